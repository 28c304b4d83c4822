/*
 * Parse-failure exception whose no-argument form carries code -33333333 and a fixed default
 * message.
 */
package com.valrera.petpal.core.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataParseException extends NetcException {
    public DataParseException(int i, String str, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // With mask 3, as the no-arg constructor passes, i and str are ignored and both defaults
        // apply.
        this((i2 & 1) != 0 ? -33333333 : i, (i2 & 2) != 0 ? "数据解析失败" : str);
    }

    public DataParseException() {
        this(0, null, 3, null);
    }

    public DataParseException(int i, String msg) {
        super(i, msg);
    }
}
