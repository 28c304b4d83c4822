/*
 * String resource ids for the home module's titles and subtitles. Code passes them to resource
 * lookups to get the displayed text, and the fields are read at run time.
 */
package com.valrera.petpal.ui_feature.home;

public final class R$string {
    public static int home_breed_identification_subtitle = 2131951767;
    public static int home_breed_identification_title = 2131951768;
    public static int home_module_name = 2131951769;
    public static int home_tab_title = 2131951770;
    public static int message_tab_title = 2131951867;
    public static int mine_tab_title = 2131951870;
    public static int pet_tab_title = 2131951956;
    public static int square_tab_title = 2131952081;
    
    private R$string() {
    }
}
