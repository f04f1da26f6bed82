package consentsdk;

/**
 * The consent component's host; handed in by the caller.
 */
public interface ConsentHost {
}
