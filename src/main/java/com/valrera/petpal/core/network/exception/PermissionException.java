/*
 * Exception built like its siblings: every constructor reaches NetcException(code, message).
 */
package com.valrera.petpal.core.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 权限不足
 * 默认 Code: 403
 */
public final class PermissionException extends NetcException {
    public PermissionException(int i, String str, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // The bits are tested independently, so mask 2 keeps the caller's code; for example, (500,
        // null, 2, null) gives code 500 with the default message.
        this((i2 & 1) != 0 ? 403 : i, (i2 & 2) != 0 ? "权限不足" : str);
    }

    public PermissionException() {
        this(0, null, 3, null);
    }

    public PermissionException(int i, String msg) {
        super(i, msg);
    }
}
