/*
 * Holds the integer IDs that name layout resources. These IDs are passed to LayoutInflater.inflate
 * or Activity.setContentView to build a view tree from that layout. Each field is a public static
 * int, and the values rise strictly down the file, so every name has its own number. The names
 * fall into groups by prefix, such as dialog_, item_, quote_preview_type_ and widget_. The prefix
 * only affects where a field sorts; the class records no link between a layout and the code that
 * inflates it.
 */
package com.valrera.petpal.ui_feature.business_widget;

public final class R$layout {
    /**
     * Private, so code outside the class cannot create an instance; the IDs are read statically.
     */
    private R$layout() {
    }

    /**
     * agent_voice_record_layout (2131558452) and voice_record_layout (2131558974) are two separate
     * layouts. Inflating one does not inflate the other, and findViewById on the result searches
     * only what that layout declared.
     */
    public static int agent_voice_record_layout = 2131558452;

    /**
     * The dialog_ entries run from 2131558476 to 2131558529 with gaps. For example,
     * dialog_create_pet is 2131558480 and dialog_delete_contact_confirm is 2131558482, so no entry
     * can be reached by adding an offset to another.
     */
    public static int dialog_app_upgrade = 2131558476;

    public static int dialog_camera_and_storage_permission = 2131558477;

    public static int dialog_clear_search_history = 2131558478;

    public static int dialog_clipboard_permission = 2131558479;

    public static int dialog_create_pet = 2131558480;

    public static int dialog_delete_contact_confirm = 2131558482;

    public static int dialog_delete_medical_record = 2131558483;

    public static int dialog_delete_pet = 2131558484;

    public static int dialog_delete_pet_daily_record = 2131558485;

    public static int dialog_delete_post = 2131558486;

    public static int dialog_exit_confirm = 2131558487;

    public static int dialog_file_size_limit = 2131558488;

    public static int dialog_group_message_filter_error = 2131558489;

    public static int dialog_leave_group = 2131558492;

    public static int dialog_location_permission = 2131558493;

    public static int dialog_logout_account = 2131558494;

    public static int dialog_microphone_permission = 2131558499;

    public static int dialog_notification_permission = 2131558500;

    public static int dialog_pet_medical_history_choose = 2131558502;

    public static int dialog_privacy_center = 2131558503;

    public static int dialog_resend_file = 2131558510;

    public static int dialog_resend_image = 2131558511;

    public static int dialog_restore_draft = 2131558512;

    public static int dialog_revoke_message = 2131558513;

    public static int dialog_save_draft = 2131558514;

    public static int dialog_select_image_permission = 2131558515;

    public static int dialog_share = 2131558517;

    public static int dialog_storage_write_permission = 2131558518;

    public static int dialog_take_medicine_box = 2131558520;

    /**
     * The three dialog_teen_mode_ layouts are consecutive, 2131558521 to 2131558523, and so is the
     * widget_teen_mode_ trio, 2131559096 to 2131559098. Each is still a layout of its own to
     * inflate.
     */
    public static int dialog_teen_mode_agreement_confirm = 2131558521;

    public static int dialog_teen_mode_loading = 2131558522;

    public static int dialog_teen_mode_prompt = 2131558523;

    public static int dialog_unbind_douyin = 2131558525;

    public static int dialog_unbind_wechat = 2131558526;

    public static int dialog_vocalization_translate_switch = 2131558528;

    public static int dialog_voice_call_permission = 2131558529;

    public static int fragment_basic_list_bottom_sheet = 2131558543;

    public static int item_image_preview = 2131558746;

    public static int item_pdf_upload = 2131558788;

    public static int item_pdf_upload_add = 2131558789;

    /**
     * item_pet_medical_history_first and item_pet_medical_history_second are consecutive
     * (2131558795, 2131558796) yet distinct. Code that needs both inflates each through its own
     * field.
     */
    public static int item_pet_medical_history_first = 2131558795;

    public static int item_pet_medical_history_second = 2131558796;

    public static int item_photo_upload_add = 2131558797;

    public static int item_photo_upload_photo = 2131558798;

    public static int item_text_list_bottom_sheet = 2131558809;

    /**
     * item_three_list_first_level, _second_level and _third_level take the values 2131558810 to
     * 2131558812. The numbers carry no level meaning, so code must not derive a level from the ID
     * value.
     */
    public static int item_three_list_first_level = 2131558810;

    public static int item_three_list_second_level = 2131558811;

    public static int item_three_list_third_level = 2131558812;

    /**
     * The eleven quote_preview_type_ layouts, from default to work, take the consecutive values
     * 2131558943 to 2131558953. Eight of their suffixes match the tv_quote_ view IDs, while
     * default, file and image have no matching view ID.
     */
    public static int quote_preview_type_default = 2131558943;

    public static int quote_preview_type_feed = 2131558944;

    public static int quote_preview_type_file = 2131558945;

    public static int quote_preview_type_goods = 2131558946;

    public static int quote_preview_type_image = 2131558947;

    public static int quote_preview_type_merge_forward = 2131558948;

    public static int quote_preview_type_text = 2131558949;

    public static int quote_preview_type_user_card = 2131558950;

    public static int quote_preview_type_voice = 2131558951;

    public static int quote_preview_type_wiki = 2131558952;

    public static int quote_preview_type_work = 2131558953;

    public static int voice_record_layout = 2131558974;

    /**
     * widget_age_stage and widget_age_stage_slider_with_labels are two layouts, 2131558976 and
     * 2131558977, not variants selected by one ID.
     */
    public static int widget_age_stage = 2131558976;

    public static int widget_age_stage_slider_with_labels = 2131558977;

    public static int widget_archive_panel = 2131558978;

    public static int widget_cat_body_image = 2131558979;

    public static int widget_chat_empty_state = 2131558980;

    public static int widget_chat_panel = 2131558981;

    public static int widget_circle_view = 2131558982;

    public static int widget_close_chip = 2131558983;

    public static int widget_close_chip_group = 2131558984;

    public static int widget_contacts_list_button = 2131558985;

    public static int widget_conversation_action_bar = 2131558986;

    public static int widget_conversation_bar = 2131558987;

    public static int widget_count_done_action = 2131558988;

    public static int widget_department_card = 2131558989;

    public static int widget_drug_search_box = 2131558990;

    public static int widget_empty_state = 2131558991;

    public static int widget_end_consultation_button = 2131558992;

    public static int widget_follow_message_bar = 2131558994;

    public static int widget_group_bar = 2131558999;

    public static int widget_group_join_application_item = 2131559000;

    public static int widget_group_member_limit_card = 2131559001;

    public static int widget_group_search_box = 2131559002;

    /**
     * widget_home_loading_dialog sorts with the widget_ group because of its prefix, even though
     * its name ends in dialog.
     */
    public static int widget_home_loading_dialog = 2131559003;

    public static int widget_huanxin_connection_status = 2131559005;

    public static int widget_image_preview_list = 2131559007;

    public static int widget_image_text_video_item = 2131559008;

    public static int widget_inquiry_count = 2131559010;

    public static int widget_inquiry_record_button = 2131559011;

    public static int widget_item_forward_conversation_item = 2131559012;

    public static int widget_like_message_bar = 2131559020;

    public static int widget_medical_record_pdf_preview = 2131559022;

    public static int widget_medical_record_upload_button = 2131559023;

    /**
     * The six widget_merge_forward_ layouts are consecutive, 2131559024 to 2131559029, and each is
     * inflated by its own field.
     */
    public static int widget_merge_forward_bubble_card = 2131559024;

    public static int widget_merge_forward_conversation_item = 2131559025;

    public static int widget_merge_forward_preview_message_item = 2131559026;

    public static int widget_merge_forward_preview_text_content = 2131559027;

    public static int widget_merge_forward_preview_top_bar = 2131559028;

    public static int widget_merge_forward_preview_voice_content = 2131559029;

    public static int widget_message_all_read_receipt = 2131559030;

    public static int widget_message_content_max_width = 2131559031;

    public static int widget_message_disturb_unread = 2131559032;

    public static int widget_message_filter_keyword_chip = 2131559033;

    public static int widget_message_link_preview = 2131559034;

    public static int widget_message_long_press_bubble_menu = 2131559035;

    public static int widget_message_long_press_menu_action_button = 2131559036;

    public static int widget_message_multi_select_action_button = 2131559037;

    public static int widget_message_partial_read_receipt = 2131559038;

    public static int widget_message_read_count_tab = 2131559039;

    public static int widget_message_read_detail_top_bar = 2131559040;

    public static int widget_message_text_content = 2131559041;

    /**
     * widget_message_text_content and widget_message_text_message are different layouts,
     * 2131559041 and 2131559042, despite their near-identical names.
     */
    public static int widget_message_text_message = 2131559042;

    public static int widget_message_unread_receipt = 2131559043;

    public static int widget_message_voice_play_lottie = 2131559044;

    public static int widget_message_voice_text_state = 2131559045;

    public static int widget_mini_pet_card = 2131559046;

    /**
     * The six widget_mr_ layouts run consecutively from 2131559047 to 2131559052.
     */
    public static int widget_mr_file_preview_card = 2131559047;

    public static int widget_mr_form_card = 2131559048;

    public static int widget_mr_list_item = 2131559049;

    public static int widget_mr_preview_card = 2131559050;

    public static int widget_mr_recognize_fail_preview = 2131559051;

    public static int widget_mr_unscramble_view = 2131559052;

    public static int widget_multi_tab = 2131559054;

    public static int widget_network_error_bar = 2131559055;

    public static int widget_network_state_switch = 2131559056;

    public static int widget_network_status = 2131559057;

    public static int widget_new_friend_accept_loading_view = 2131559058;

    public static int widget_new_friend_agree_text_button = 2131559059;

    public static int widget_number_picker = 2131559060;

    public static int widget_online_status_label = 2131559061;

    public static int widget_pdf_upload_list = 2131559062;

    public static int widget_pet_archive_header = 2131559064;

    public static int widget_pet_archive_hero = 2131559065;

    public static int widget_pet_archive_info_bar = 2131559066;

    public static int widget_pet_multi_checkbox_card = 2131559072;

    /**
     * widget_pet_nice_name_sex (2131559073) and widget_user_nice_name_sex_horizontal (2131559109)
     * are unrelated values despite their similar names.
     */
    public static int widget_pet_nice_name_sex = 2131559073;

    public static int widget_pet_switch = 2131559074;

    public static int widget_photo_editor = 2131559075;

    public static int widget_photo_upload_list = 2131559076;

    public static int widget_post = 2131559080;

    public static int widget_post_pet_card = 2131559081;

    public static int widget_quote_preview = 2131559086;

    public static int widget_search_phone_action = 2131559087;

    public static int widget_search_show_id_action = 2131559088;

    public static int widget_search_user_input_box = 2131559089;

    public static int widget_select_multi = 2131559090;

    public static int widget_single_pdf_upload = 2131559092;

    public static int widget_small_pet_card_view = 2131559093;

    public static int widget_switch_pet_button = 2131559094;

    public static int widget_symptom_search_box = 2131559095;

    public static int widget_teen_mode_agreement = 2131559096;

    public static int widget_teen_mode_pin_input = 2131559097;

    public static int widget_teen_mode_state_content = 2131559098;

    public static int widget_three_list_view = 2131559099;

    public static int widget_title_subtitle_top_toast = 2131559101;

    public static int widget_toggle_card_view = 2131559102;

    public static int widget_user_avatar_nickname = 2131559104;

    public static int widget_user_avatar_profile_info = 2131559105;

    public static int widget_user_avatar_with_add = 2131559106;

    public static int widget_user_bar = 2131559107;

    public static int widget_user_item = 2131559108;

    public static int widget_user_nice_name_sex_horizontal = 2131559109;

    public static int widget_user_remaining_count = 2131559112;

    /**
     * The five video vertical count button layouts (comment, favorite, like, more, share) hold
     * 2131559117, 2131559120, 2131559122, 2131559124 and 2131559127. Other widget_video_ layouts
     * sit between them in name order.
     */
    public static int widget_video_comment_vertical_count_button = 2131559117;

    public static int widget_video_editor = 2131559118;

    public static int widget_video_expand_text = 2131559119;

    public static int widget_video_favorite_vertical_count_button = 2131559120;

    public static int widget_video_item = 2131559121;

    public static int widget_video_like_vertical_count_button = 2131559122;

    public static int widget_video_location = 2131559123;

    public static int widget_video_more_vertical_count_button = 2131559124;

    public static int widget_video_pet_info = 2131559125;

    public static int widget_video_seek_bar = 2131559126;

    public static int widget_video_share_vertical_count_button = 2131559127;

    public static int widget_vocalization_pet_mode_switch = 2131559128;

    public static int widget_vocalization_talk_exchange = 2131559129;

    /**
     * This is the largest value in the file; every layout ID here lies between 2131558452 and
     * 2131559130.
     */
    public static int widget_zchat_main_navigation_tab = 2131559130;
}
