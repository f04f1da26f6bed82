package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's load error.
 */
public class x8 extends Exception {
    public x8(String message) {
        super(message);
    }
}
