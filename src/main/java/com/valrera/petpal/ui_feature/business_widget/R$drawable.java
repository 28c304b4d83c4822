/*
 * Holds the integer IDs of four drawable resources, loaded through calls such as
 * Context.getDrawable or View.setBackgroundResource.
 */
package com.valrera.petpal.ui_feature.business_widget;

public final class R$drawable {
    private R$drawable() {
    }

    public static int bg_archive_panel_gradient = 2131230910;

    public static int bg_message_read_count_indicator = 2131230925;

    public static int ic_message_read_receipt_check = 2131231241;

    public static int shape_mr_delete_btn_bg = 2131231646;
}
