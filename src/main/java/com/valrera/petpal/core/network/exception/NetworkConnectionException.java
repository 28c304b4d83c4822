/*
 * Connection-failure exception whose default code is -11111111, with a default message applied
 * through the mask constructor.
 */
package com.valrera.petpal.core.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkConnectionException extends NetcException {
    public NetworkConnectionException(int i, String str, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // Mask 1 keeps str but forces the code; mask 3 forces both.
        this((i2 & 1) != 0 ? -11111111 : i, (i2 & 2) != 0 ? "网络连接失败" : str);
    }

    public NetworkConnectionException() {
        this(0, null, 3, null);
    }

    public NetworkConnectionException(int i, String msg) {
        super(i, msg);
    }
}
