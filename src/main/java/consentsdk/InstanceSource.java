/*
 * Wraps the host the build was given so that the host can take part in the wiring.
 */
package consentsdk;

/**
 * Supplies the consent host.
 */
public class InstanceSource implements ValueSource {
    public final ConsentHost host;

    public InstanceSource(ConsentHost host) {
        this.host = host;
    }
}
