package androidx.fragment.app;

import consent.ui.ConsentHelper;

/**
 * Stand-in for an AndroidX fragment manager: l is its lifecycle dispatcher, v its parent fragment
 * (null at the root) and t its host.
 */
public class o0_2 {
    public final ConsentHelper l;

    public final x_2 v;

    public final FragmentHost t;

    public o0_2(x_2 parent, FragmentHost host) {
        v = parent;
        t = host;
        l = new ConsentHelper(this);
    }
}
