/*
 * Gives each layout of this module an int identifier in a public static field, read directly as
 * R$layout.name.
 */
package com.valrera.petpal.ui_feature.user;

/**
 * As with the view ids, the fields are not final, so they cannot serve as switch case labels;
 * values rise down the list, so no two layouts share one.
 */
public final class R$layout {
    public static int fragment_bind_phone = 2131558546;
    public static int fragment_identification_report = 2131558601;
    public static int fragment_inquiry_report = 2131558605;
    public static int fragment_login_phone = 2131558610;
    public static int fragment_nutrition_report = 2131558630;
    public static int fragment_stress_report = 2131558660;
    public static int fragment_user_info = 2131558663;
    public static int fragment_user_profile_editor = 2131558667;
    public static int fragment_user_real_name_auth = 2131558668;
    public static int fragment_user_report = 2131558669;
    public static int fragment_user_tag = 2131558670;
    public static int item_identification_report = 2131558745;
    public static int item_inquiry_report = 2131558748;
    public static int item_nutrition_report = 2131558787;
    public static int item_stress_report = 2131558806;
    public static int item_user_pet_tag = 2131558813;
    public static int item_user_pet_text_tag = 2131558814;
    public static int widget_user_profile_editor_content = 2131559110;
    public static int widget_user_profile_gender_selector = 2131559111;
    
    /**
     * Private constructor: the class is only used through its static fields.
     */
    private R$layout() {}
}
