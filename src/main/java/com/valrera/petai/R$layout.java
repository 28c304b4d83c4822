/*
 * Holds the integer id of one layout resource; the private constructor blocks instances.
 */
package com.valrera.petai;

public final class R$layout {
    public static int fragment_group_qr_code = 2131558595;

    private R$layout() {
    }
}
