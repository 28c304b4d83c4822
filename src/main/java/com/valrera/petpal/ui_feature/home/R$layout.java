/*
 * Layout resource ids for inflating the home module's screens, list items, refresh header and
 * footer, and body-part popup. The fields are non-final and are read at run time.
 */
package com.valrera.petpal.ui_feature.home;

public final class R$layout {
  public static int myhome = 2131559168;

    public static int fragment_ai_data_from = 2131558540;
    public static int fragment_home = 2131558599;
    public static int fragment_home_more = 2131558600;
    public static int item_home_big_card = 2131558742;
    public static int item_home_more = 2131558743;
    public static int item_home_small_card = 2131558744;
    public static int layout_home_refresh_footer = 2131558831;
    public static int layout_home_refresh_header = 2131558832;
    public static int popup_pet_body_part_selector = 2131558915;
    
    /**
     * Private constructor; the class only holds static fields.
     */
    private R$layout() {
    }
}
