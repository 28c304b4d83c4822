/*
 * Holds three style resource ids as non-final static ints; the private constructor blocks
 * instances.
 */
package com.valrera.petpal.ui_feature.vocalization;

public final class R$style {
    public static int TextInputCounterNormal = 2132017808;
    public static int TextInputCounterOverflow = 2132017809;
    public static int Video_Image_CircleImageView = 2132018173;

    private R$style() {
    }
}
