/*
 * Timeout exception that, when built without arguments, gets code -22222222 and a fixed message.
 */
package com.valrera.petpal.core.network.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkTimeoutException extends NetcException {
    public NetworkTimeoutException(int i, String str, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 of the mask replaces i and bit 2 replaces str; mask 0 keeps both caller values.
        this((i2 & 1) != 0 ? -22222222 : i, (i2 & 2) != 0 ? "网络请求超时" : str);
    }

    public NetworkTimeoutException() {
        this(0, null, 3, null);
    }

    public NetworkTimeoutException(int i, String msg) {
        super(i, msg);
    }
}
