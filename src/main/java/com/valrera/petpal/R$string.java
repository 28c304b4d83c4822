/*
 * Maps each string resource name to its int identifier, through which Context.getString or
 * Resources.getString returns the text in the current locale. The class holds only names and
 * numbers; the text lives in the packaged resources.
 */
package com.valrera.petpal;

public final class R$string {
    /**
     * The private constructor keeps this holder of static fields from being instantiated.
     */
    private R$string() {}

    /**
     * Because these fields are static but not final, each reference reads the field at run time
     * rather than inlining a constant, and no field can serve as a case label in a switch.
     */
    public static int app_name = 2131951677;
    public static int get_v_code = 2131951738;
    public static int input_phone = 2131951773;
    public static int input_v_code = 2131951774;
    public static int login_rule = 2131951806;
    public static int medical_data_reference = 2131951865;
    public static int medical_data_reference_loading = 2131951866;
    /**
     * The value is an identifier, not text: concatenating it into a string yields its digits,
     * while setText(int) and getString(int) resolve it to the text.
     */
    public static int petai_page_name = 2131951957;
    public static int switch_msg = 2131952106;
    public static int text_add_pet = 2131952109;
    /**
     * All resource identifiers share one Java type, so passing a string identifier where a color
     * or layout identifier is expected compiles, and fails only at run time with another resource
     * or a Resources.NotFoundException.
     */
    public static int text_agent_chat_history = 2131952110;
    public static int text_agent_click_speak = 2131952111;
    public static int text_agent_confirm_submit = 2131952112;
    public static int text_agent_edit_feedback_hint = 2131952113;
    public static int text_agent_feedback_title = 2131952114;
    public static int text_agent_inquiry_add_medical_history = 2131952115;
    public static int text_agent_inquiry_again_create = 2131952116;
    public static int text_agent_inquiry_again_upload = 2131952117;
    public static int text_agent_inquiry_analyze_image_fail = 2131952118;
    public static int text_agent_inquiry_analyze_image_fail_desc = 2131952119;
    public static int text_agent_inquiry_analyze_loading = 2131952120;
    public static int text_agent_inquiry_analyze_loading_desc = 2131952121;
    public static int text_agent_inquiry_analyze_model_fail = 2131952122;
    public static int text_agent_inquiry_analyze_model_fail_desc = 2131952123;
    public static int text_agent_inquiry_back_main = 2131952124;
    public static int text_agent_inquiry_basic_info = 2131952125;
    public static int text_agent_inquiry_basic_info_pet_age = 2131952126;
    public static int text_agent_inquiry_basic_info_pet_category = 2131952127;
    public static int text_agent_inquiry_basic_info_pet_name = 2131952128;
    public static int text_agent_inquiry_basic_info_pet_tips = 2131952129;
    public static int text_agent_inquiry_basic_info_pet_weight = 2131952130;
    public static int text_agent_inquiry_health_plan = 2131952131;
    public static int text_agent_inquiry_history_title = 2131952132;
    public static int text_agent_inquiry_life_stage = 2131952133;
    public static int text_agent_inquiry_main_demand = 2131952134;
    public static int text_agent_inquiry_medical_records = 2131952135;
    public static int text_agent_inquiry_medical_report = 2131952136;
    public static int text_agent_inquiry_none_history_of_disease = 2131952137;
    public static int text_agent_inquiry_none_photo = 2131952138;
    public static int text_agent_inquiry_other_add = 2131952139;
    public static int text_agent_inquiry_past_medical_history = 2131952140;
    public static int text_agent_inquiry_please_select = 2131952141;
    public static int text_agent_inquiry_start_analyze = 2131952142;
    public static int text_agent_inquiry_summary_of_the_condition = 2131952143;
    public static int text_agent_inquiry_tips_title = 2131952144;
    public static int text_agent_inquiry_title = 2131952145;
    public static int text_agent_inquiry_title_desc = 2131952146;
    public static int text_agent_inquiry_upload_photo = 2131952147;
    public static int text_agent_network_error = 2131952148;
    public static int text_agent_please_input = 2131952149;
    public static int text_agent_problem_des = 2131952150;
    public static int text_agent_select_pet = 2131952151;
    /**
     * A value that no packaged string carries makes getString throw Resources.NotFoundException,
     * so each number must match the one the resource table assigns to its name.
     */
    public static int text_cancel = 2131952152;
    public static int text_confirm = 2131952153;
    /**
     * getString(id, args) passes the extra arguments to String.format, which only changes the text
     * if the stored string contains format specifiers.
     */
    public static int text_diagnostic_report_analyze_fail = 2131952154;
    public static int text_diagnostic_report_analyze_fail_health_plan = 2131952155;
    public static int text_diagnostic_report_analyze_loading = 2131952156;
    public static int text_diagnostic_report_analyze_result = 2131952157;
    public static int text_diagnostic_report_analyze_source = 2131952158;
    public static int text_diagnostic_report_analyze_success = 2131952159;
    public static int text_diagnostic_report_create_again_health_plan = 2131952160;
    public static int text_diagnostic_report_create_again_report = 2131952161;
    public static int text_diagnostic_report_create_health_plan = 2131952162;
    public static int text_diagnostic_report_list_title = 2131952163;
    public static int text_diagnostic_report_scan_health_plan = 2131952164;
    public static int text_diagnostic_report_scan_report = 2131952165;
    public static int text_diagnostic_report_upload_again_image = 2131952166;
    /**
     * getText returns a CharSequence that keeps any styling spans in the stored text, while
     * getString returns a plain String without them.
     */
    public static int text_home_ask_bao = 2131952167;
    public static int text_home_cute_pet_diary = 2131952168;
    public static int text_home_cute_pet_encyclopedia = 2131952169;
    public static int text_home_cute_pet_recognition = 2131952170;
    public static int text_home_cute_pet_translator = 2131952171;
    public static int text_home_intelligent_consultation = 2131952172;
    public static int text_home_notice_daily = 2131952173;
    public static int text_home_train_day = 2131952174;
    /**
     * These are plain string resources, so getQuantityString does not apply to them; quantity
     * strings have their own resource type.
     */
    public static int text_main_home_tab = 2131952175;
    public static int text_main_message_tab = 2131952176;
    public static int text_main_mine_tab = 2131952177;
    public static int text_main_square_tab = 2131952178;
    public static int text_mine_attention = 2131952179;
    public static int text_mine_edit_information = 2131952180;
    public static int text_mine_fans = 2131952181;
    public static int text_mine_get_zan = 2131952182;
    /**
     * Resolving an identifier gives the text for the configuration in effect at the call, so text
     * fetched once and cached stays in the old language after a locale change.
     */
    public static int text_pet_description_format = 2131952183;
    public static int text_pet_recognition_analyze_loading_desc = 2131952184;
    public static int text_pet_recognition_analyze_loading_result_desc = 2131952185;
    public static int text_pet_recognition_analyze_loading_result_desc_gene = 2131952186;
    public static int text_pet_recognition_analyze_loading_result_desc_gene_image = 2131952187;
    public static int text_pet_recognition_analyze_loading_result_title = 2131952188;
    public static int text_pet_recognition_analyze_loading_result_title_gene = 2131952189;
    public static int text_pet_recognition_analyze_loading_result_title_gene_image = 2131952190;
    public static int text_pet_recognition_desc = 2131952191;
    public static int text_pet_recognition_gene = 2131952192;
    public static int text_pet_recognition_health = 2131952193;
    public static int text_pet_recognition_history = 2131952194;
    public static int text_pet_recognition_list_analyze_result = 2131952195;
    public static int text_pet_recognition_list_match = 2131952196;
    public static int text_pet_recognition_list_title = 2131952197;
    public static int text_pet_recognition_title = 2131952198;
    /**
     * Throughout this class, the values increase in the same order as the names sort.
     */
    public static int text_phone_check = 2131952199;
    public static int text_rule_check = 2131952200;
    public static int text_verification_code_sent = 2131952201;
    public static int text_voice_times = 2131952202;
}
