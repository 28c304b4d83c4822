/*
 * Integer resource IDs of the two views the binding looks up.
 */
package com.valrera.petpal.appim;

public final class R$id {
    public static int fragment_container = 0x7f0a02cb;
    public static int top = 0x7f0a0822;

    private R$id() {
    }
}
