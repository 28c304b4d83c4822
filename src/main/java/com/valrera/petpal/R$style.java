/*
 * Maps style and theme names to identifiers passed to setTheme or to dialog and view constructors
 * that take a style.
 */
package com.valrera.petpal;

public final class R$style {
    private R$style() {}

    /**
     * setTheme only affects views inflated after the call, so it has to come before
     * setContentView.
     */
    public static int TextInputCounterNormal = 2132017808;
    public static int TextInputCounterOverflow = 2132017809;
    public static int Theme_PetPal_Java = 2132018036;
    public static int Theme_PetPal_Java_DialogBridge = 2132018037;
    public static int Theme_PetPal_Java_FullScreen = 2132018038;
    public static int Theme_PetPal_Java_MediaPickerBridge = 2132018039;
    public static int Theme_PetPal_Java_SplashTheme = 2132018040;
    public static int TopSheetDialog = 2132018169;
    public static int TopSheetDialog_Animation = 2132018170;
}
