/*
 * Gives each view used by this module an int identifier, held in a public static field named after
 * the view, so code reads a value directly as R$id.name.
 */
package com.valrera.petpal.ui_feature.user;

/**
 * Fields are static but not final, so none is a compile-time constant: a Java switch cannot use
 * them as case labels, and an assignment to one changes the value every later reader sees.
 */
public final class R$id {
    /**
     * Values rise strictly down the list, so no two names here share an identifier even when the
     * names look alike.
     */
    public static int btn_bind = 2131362056;
    public static int btn_confirm = 2131362062;
    public static int btn_login = 2131362080;
    public static int btn_save = 2131362094;
    public static int btn_submit = 2131362107;
    public static int cb_ruler = 2131362185;
    public static int chip_group_character = 2131362207;
    public static int chip_group_preference = 2131362209;
    public static int chip_group_sex = 2131362213;
    /**
     * chip_sex_man, chip_sex_none and chip_sex_women are three separate ids, and chip_group_sex
     * above them is a fourth one of its own.
     */
    public static int chip_sex_man = 2131362238;
    public static int chip_sex_none = 2131362239;
    public static int chip_sex_women = 2131362240;
    public static int content_editor = 2131362288;
    public static int edit_text_invitation_code = 2131362383;
    public static int edit_text_phone = 2131362385;
    public static int edit_text_phone_ver_code = 2131362386;
    public static int edit_user_name = 2131362387;
    public static int et_nickname = 2131362430;
    public static int img_back = 2131362590;
    public static int img_front = 2131362592;
    public static int iv_avatar = 2131362690;
    public static int iv_back = 2131362691;
    public static int iv_camera = 2131362701;
    public static int iv_check_status = 2131362709;
    public static int iv_close = 2131362715;
    public static int iv_report_empty_page = 2131362840;
    public static int layout_avatar_container = 2131362916;
    public static int layout_top_bar = 2131362938;
    public static int ll_auth_before = 2131362988;
    public static int ll_auth_info = 2131362989;
    public static int ll_auth_pass = 2131362990;
    public static int ll_bottom_submit = 2131362998;
    public static int ll_main = 2131363073;
    public static int ll_middle = 2131363079;
    public static int ll_pet_character = 2131363111;
    public static int ll_pet_preference = 2131363113;
    public static int ll_ruler = 2131363134;
    public static int ll_scroll_content = 2131363137;
    public static int ll_tip_content = 2131363163;
    public static int ll_title = 2131363164;
    public static int logo = 2131363216;
    public static int pet_switch_widget = 2131363415;
    public static int photo_container = 2131363422;
    /**
     * refreshLayout and refresh_layout are two different fields with different values, not
     * aliases, so code must use the exact name its layout declares.
     */
    public static int refreshLayout = 2131363495;
    public static int refresh_layout = 2131363496;
    public static int rl_bottom = 2131363515;
    public static int rl_main = 2131363518;
    public static int rl_top = 2131363522;
    public static int rl_user_avatar = 2131363523;
    public static int rv_identification_report = 2131363570;
    public static int rv_inquiry_report = 2131363572;
    public static int rv_nutrition_report = 2131363583;
    public static int rv_stress_report = 2131363595;
    public static int rv_user_pet_tag = 2131363598;
    public static int siv_pet_photo = 2131363668;
    public static int siv_user_avatar = 2131363671;
    public static int siv_user_camera = 2131363672;
    public static int siv_video_cover = 2131363673;
    public static int space_bottom = 2131363695;
    public static int status_text_chip = 2131363732;
    /**
     * top, topbar and user_info_top are likewise three separate identifiers.
     */
    public static int top = 2131363874;
    public static int topbar = 2131363887;
    public static int tv_again_create_report_health_inquiry_track33 = 2131364029;
    public static int tv_auth_error = 2131364053;
    public static int tv_back_upload = 2131364058;
    public static int tv_create_report_health_inquiry_track34 = 2131364123;
    public static int tv_create_report_iden_track31 = 2131364124;
    public static int tv_create_report_inquiry_track31 = 2131364125;
    public static int tv_create_report_nutrition_track31 = 2131364126;
    public static int tv_desc = 2131364138;
    public static int tv_female = 2131364167;
    public static int tv_front_upload = 2131364186;
    public static int tv_gender_label = 2131364187;
    public static int tv_id_card = 2131364232;
    public static int tv_id_name = 2131364233;
    public static int tv_identification_track29 = 2131364234;
    public static int tv_inquiry_track29 = 2131364255;
    public static int tv_male = 2131364279;
    public static int tv_nutrition_track29 = 2131364321;
    public static int tv_obtain_ver_code = 2131364322;
    public static int tv_pet_name = 2131364359;
    public static int tv_report_data_time = 2131364392;
    public static int tv_report_result = 2131364393;
    public static int tv_report_source = 2131364394;
    public static int tv_report_type = 2131364395;
    public static int tv_retry_report = 2131364407;
    public static int tv_ruler = 2131364410;
    public static int tv_scan_chat = 2131364413;
    /**
     * Names that differ only by a trailing suffix, such as tv_scan_chat and tv_scan_chat_track313
     * or tv_scan_report and tv_scan_report_iden_track32, each hold their own value, so adding or
     * dropping a suffix points code at a different view.
     */
    public static int tv_scan_chat_track313 = 2131364414;
    public static int tv_scan_report = 2131364416;
    public static int tv_scan_report_health_inquiry_track35 = 2131364417;
    public static int tv_scan_report_iden_track32 = 2131364418;
    public static int tv_scan_report_inquiry_track32 = 2131364419;
    public static int tv_scan_report_nutrition_track32 = 2131364420;
    public static int tv_secret = 2131364422;
    public static int tv_stress_track29 = 2131364449;
    public static int tv_tag_title = 2131364471;
    public static int tv_title = 2131364478;
    public static int tv_upload_image_report_iden_track30 = 2131364495;
    public static int tv_upload_image_report_inquiry_track30 = 2131364496;
    public static int tv_user_name = 2131364503;
    public static int user_info_top = 2131364542;
    public static int view_gender_selector = 2131364587;
    public static int view_header_background = 2131364590;
    public static int view_pager = 2131364599;
    
    /**
     * Private constructor keeps the class from being instantiated; all access goes through the
     * static fields.
     */
    private R$id() {}
}
