/*
 * Base checked exception that stores a numeric code beside the message and exposes it both as
 * getCode() and through NetCodeException's getNetCode().
 */
package com.valrera.petpal.core.network.exception;

import com.valrera.petpal.core.entity.network.NetCodeException;

public class NetcException extends Exception implements NetCodeException {
    private final int code;

    @Override // com.valrera.petpal.core.entity.network.NetCodeException
    public int getNetCode() {
        return this.code;
    }

    public final int getCode() {
        return this.code;
    }

    public NetcException(int code, String str) {
        super(str);
        this.code = code;
    }
}
