package androidx.fragment.app;

/**
 * Stand-in for an AndroidX fragment: k() is the manager it was added to.
 */
public class x_2 {
    private final o0_2 manager;

    public x_2(o0_2 manager) {
        this.manager = manager;
    }

    public o0_2 k() {
        return manager;
    }
}
