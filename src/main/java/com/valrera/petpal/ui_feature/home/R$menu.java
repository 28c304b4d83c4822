/*
 * Menu resource id for the AI data-source screen's menu.
 */
package com.valrera.petpal.ui_feature.home;

public final class R$menu {
    public static int menu_ai_data_from = 2131689472;
    
    private R$menu() {
    }
}
