/*
 * Holds the integer id of one boolean resource; the private constructor blocks instances.
 */
package com.valrera.petai;

public final class R$bool {
    public static int init_emoji_assets_enabled = 2131034121;

    private R$bool() {
    }
}
