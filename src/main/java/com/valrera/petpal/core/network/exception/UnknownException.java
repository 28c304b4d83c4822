/*
 * Catch-all exception that, built without arguments, carries code -99999999 and a default message.
 */
package com.valrera.petpal.core.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnknownException extends NetcException {
    public UnknownException(int i, String str, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // Same mask scheme as the sibling exceptions: bit 1 sets the code, bit 2 the message.
        this((i2 & 1) != 0 ? -99999999 : i, (i2 & 2) != 0 ? "未知错误" : str);
    }

    public UnknownException() {
        this(0, null, 3, null);
    }

    public UnknownException(int i, String msg) {
        super(i, msg);
    }
}
