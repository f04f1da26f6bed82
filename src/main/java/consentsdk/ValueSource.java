package consentsdk;

/**
 * Marks every source of the consent component.
 */
public interface ValueSource {
}
