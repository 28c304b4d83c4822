/*
 * Server-error exception whose code is always supplied by the caller.
 */
package com.valrera.petpal.core.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServerException extends NetcException {
    public ServerException(int i, String str, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // Only bit 2 is tested, so i passes through unchanged and only the message can fall back
        // to the default.
        this(i, (i2 & 2) != 0 ? "服务器异常" : str);
    }

    public ServerException(int i, String msg) {
        super(i, msg);
    }
}
