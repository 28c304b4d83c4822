/*
 * Holds the integer id of one XML resource describing shortcuts; the private constructor blocks
 * instances.
 */
package com.valrera.petai;

public final class R$xml {
    public static int petai_shortcuts = 2132148233;

    private R$xml() {
    }
}
