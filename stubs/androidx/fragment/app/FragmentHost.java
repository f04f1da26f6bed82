package androidx.fragment.app;

import android.content.Context;

/**
 * Stand-in for an AndroidX fragment host: l is its context.
 */
public class FragmentHost {
    public Context l;
}
