/*
 * Lets an implementing type report an integer network code through getNetCode.
 */
package com.valrera.petpal.core.entity.network;

public interface NetCodeException {
    int getNetCode();
}
