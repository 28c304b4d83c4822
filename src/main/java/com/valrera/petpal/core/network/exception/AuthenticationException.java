/*
 * Exception type whose constructors all end in NetcException(code, message).
 */
package com.valrera.petpal.core.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 鉴权失败
 * 默认 Code: 401
 */
public final class AuthenticationException extends NetcException {
    public AuthenticationException(int i, String str, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // Mask bit 1 picks the default code and bit 2 the default message, so mask 3 replaces
        // both.
        this((i2 & 1) != 0 ? 401 : i, (i2 & 2) != 0 ? "认证失败" : str);
    }

    public AuthenticationException() {
        this(0, null, 3, null);
    }

    public AuthenticationException(int i, String msg) {
        super(i, msg);
    }
}
