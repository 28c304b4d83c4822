/*
 * Abstract base for network failures that carry a message and an optional cause; the public
 * constructors funnel into the private one, which hands both to Exception.
 */
package com.valrera.petpal.core.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NetworkException extends Exception {
    public NetworkException(String str, Throwable th, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, th);
    }

    private NetworkException(String str, Throwable th) {
        super(str, th);
    }

    // A set 2 flag in the mask means no cause was given
    public NetworkException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A mask of 2 passes a null cause, and a mask of 0 keeps th.
        this(str, (i & 2) != 0 ? null : th, (DefaultConstructorMarker) null);
    }
}
