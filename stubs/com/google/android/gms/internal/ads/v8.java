package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's load-error listener.
 */
public interface v8 {
    void f(x8 error);
}
