package com.google.android.gms.common.api;

/**
 * Stand-in for the services' API status: a code and a message.
 */
public class Status {
    /**
     * Play services' Status hides its code behind getStatusCode(); this stub exposes code and
     * message as public fields.
     */
    public final int code;

    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
