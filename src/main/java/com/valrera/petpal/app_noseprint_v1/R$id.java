/*
 * Holds view identifiers as public static int fields in the Android resource-class form, and the
 * private constructor blocks instantiation. Names are in alphabetical order and values rise with
 * them, but with gaps, e.g. 2131362060 then 2131362092, so the values are not contiguous.
 */
package com.valrera.petpal.app_noseprint_v1;

public final class R$id {
    /**
     * Because the fields are not final, code that reads them gets the current value at run time
     * instead of a constant copied in when it is compiled.
     */
    public static int btn_close = 2131362060;

    public static int btn_retry_recognition = 2131362092;

    public static int btn_success_accept = 2131362110;

    public static int btn_success_close = 2131362111;

    public static int fl_scanner = 2131362487;

    public static int identity_card_layer = 2131362568;

    public static int iv_background = 2131362692;

    public static int iv_identity_number = 2131362777;

    public static int iv_identity_paw = 2131362778;

    /**
     * iv_success_bottom_layer through iv_success_start_2 take five consecutive values, 2131362860
     * to 2131362864.
     */
    public static int iv_success_bottom_layer = 2131362860;

    public static int iv_success_gif = 2131362861;

    public static int iv_success_pet = 2131362862;

    public static int iv_success_start_1 = 2131362863;

    public static int iv_success_start_2 = 2131362864;

    public static int ll_focus_hint = 2131363033;

    public static int ll_scan_hint = 2131363135;

    public static int ll_shooting_guide = 2131363154;

    public static int overlay_nose_print = 2131363379;

    public static int scaler = 2131363612;

    public static int siv_face_capture = 2131363664;

    public static int success_result_container = 2131363743;

    public static int texture_preview = 2131363835;

    public static int topbar = 2131363887;

    public static int tv_analyze_desc = 2131364032;

    public static int tv_analyze_title = 2131364038;

    public static int tv_face_guide_text = 2131364162;

    public static int tv_focus_hint = 2131364176;

    public static int tv_identity_label_birthday = 2131364240;

    public static int tv_identity_label_category = 2131364241;

    public static int tv_identity_label_name = 2131364242;

    public static int tv_identity_label_sex = 2131364243;

    public static int tv_scan_progress = 2131364415;

    public static int tv_scan_subtitle = 2131364421;

    /**
     * The five tv_success fields likewise run from 2131364453 to 2131364457 without a gap.
     */
    public static int tv_success_card_no = 2131364453;

    public static int tv_success_pet_birthday = 2131364454;

    public static int tv_success_pet_category = 2131364455;

    public static int tv_success_pet_name = 2131364456;

    public static int tv_success_pet_sex = 2131364457;

    public static int view_identity_divider = 2131364591;

    public static int view_success_scrim = 2131364611;

    private R$id() {
    }
}
