package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK marker interface.
 */
public interface wu {
}
