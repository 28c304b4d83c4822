/*
 * Holds int identifiers for four styles as static, non-final fields, read as R$style.name.
 */
package com.valrera.petpal.ui_feature.user;

public final class R$style {
    public static int Login_CircleImageView = 2132017474;
    public static int Report_AvaterImageViewStyle = 2132017533;
    public static int Report_CircleImageView = 2132017534;
    public static int User_Info_CircleImageView = 2132018172;
    
    private R$style() {}
}
