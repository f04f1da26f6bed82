package com.google.android.gms.internal.ads;

/**
 * Stand-in for the consent SDK's debug settings: i turns debugging on, j is the geography.
 */
public class o1_2 {
    public boolean i;

    public int j;

    public o1_2(int geography) {
        j = geography;
    }
}
