/*
 * Style resource ids applied to the home module's avatar and circular image views.
 */
package com.valrera.petpal.ui_feature.home;

public final class R$style {
    public static int home_AvaterImageViewStyle = 2132018611;
    public static int home_CircleImageView = 2132018612;
    
    private R$style() {
    }
}
