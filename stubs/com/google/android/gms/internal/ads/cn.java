package com.google.android.gms.internal.ads;

/**
 * Stand-in for an empty ads SDK holder that ConsentHelper.create() stores.
 */
public class cn {
}
