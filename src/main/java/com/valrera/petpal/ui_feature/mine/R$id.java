/*
 * Gives the views in the mine feature's layouts int ids. Code that looks up views and generated
 * binding classes reads these fields. A lookup finds a view only when a field's number equals the
 * id compiled into that layout, so the number is what matters and not the field name or its place
 * in the file. The fields are public static but not final, so a write to any of them changes what
 * every later lookup in the process resolves to.
 */
package com.valrera.petpal.ui_feature.mine;

public final class R$id {

	public static int action = 2131361858;

	/**
	 * Generic ids such as bottom, top, title, root and toolbar can be declared by several layouts.
	 * A lookup by one of them returns the match inside whichever view hierarchy it searches, so
	 * the search has to start from the right root view.
	 */
	public static int bottom = 2131361981;

	public static int btn_ignore = 2131362079;

	public static int btn_logout = 2131362081;

	public static int btn_submit = 2131362107;

	public static int btn_upgrade = 2131362115;

	public static int button_area = 2131362120;

	public static int card = 2131362134;

	public static int cb_ruler = 2131362185;

	public static int chip_group_types = 2131362215;

	public static int cl_user_avatar_container = 2131362258;

	public static int cl_user_level = 2131362259;

	public static int container_action = 2131362281;

	public static int empty_pet_info_box = 2131362401;

	public static int empty_view = 2131362402;

	public static int et_description = 2131362418;

	public static int identity_action = 2131362563;

	public static int identity_card_box = 2131362567;

	public static int identity_status_content = 2131362570;

	public static int image_picker = 2131362580;

	/**
	 * Each include_ id is a separate number, so code that reaches a row by one of these ids gets
	 * only the view carrying that exact id.
	 */
	public static int include_about_us = 2131362597;

	public static int include_account_manager_track20 = 2131362598;

	public static int include_address_manager = 2131362599;

	public static int include_blacklist = 2131362600;

	public static int include_douyin_account = 2131362601;

	public static int include_feedback = 2131362602;

	public static int include_logout_account = 2131362603;

	public static int include_notification = 2131362604;

	public static int include_phone_number = 2131362605;

	public static int include_privacy_policy = 2131362606;

	public static int include_real_name_auth = 2131362607;

	public static int include_user_agreement = 2131362608;

	public static int include_wechat_account = 2131362609;

	public static int iv_copy_user_show_id = 2131362721;

	public static int iv_exchanged = 2131362740;

	public static int iv_icon = 2131362773;

	public static int iv_identity_action_arrow = 2131362774;

	public static int iv_mine_scan = 2131362808;

	public static int iv_pet_avatar = 2131362819;

	public static int iv_qr = 2131362833;

	public static int iv_qr_code = 2131362834;

	public static int iv_save_bg = 2131362846;

	public static int iv_save_qr = 2131362847;

	public static int iv_user_avatar = 2131362887;

	public static int iv_user_level_name = 2131362888;

	public static int iv_user_member_buy_tag = 2131362889;

	public static int iv_vip_level_tag = 2131362901;

	public static int layout_generated_buttons = 2131362922;

	public static int layout_qr_result = 2131362929;

	public static int list_blacklist = 2131362957;

	public static int ll_about_us = 2131362980;

	public static int ll_app_version = 2131362987;

	public static int ll_blacklist_feedback = 2131362992;

	public static int ll_cs = 2131363014;

	public static int ll_growth_value_info = 2131363048;

	public static int ll_identity_address_label = 2131363055;

	public static int ll_identity_owner_label = 2131363056;

	public static int ll_integral_click_1 = 2131363058;

	public static int ll_integral_click_2 = 2131363059;

	public static int ll_invite_app = 2131363060;

	public static int ll_invite_wx_mini_program = 2131363061;

	public static int ll_level_tag = 2131363069;

	public static int ll_main = 2131363073;

	public static int ll_manage_pet = 2131363074;

	public static int ll_mine_note = 2131363081;

	public static int ll_mine_redeem_code = 2131363082;

	public static int ll_mini_b = 2131363083;

	public static int ll_nav = 2131363086;

	public static int ll_report_list_doctor_inquiry = 2131363127;

	public static int ll_report_list_track18 = 2131363128;

	public static int ll_report_list_user_inquiry = 2131363129;

	public static int ll_ruler = 2131363134;

	public static int ll_setting = 2131363149;

	public static int logout_rule_desc_tv = 2131363217;

	public static int logout_section_consult_desc_tv = 2131363218;

	public static int logout_section_privacy_desc_tv = 2131363219;

	public static int pageIndicatorView = 2131363382;

	public static int pet_archive_content_container = 2131363410;

	public static int pet_info_view_pager = 2131363411;

	public static int photo_editor = 2131363423;

	/**
	 * These three fields sit together although their values are far apart: iv_empty is 2131364705,
	 * progress is 2131363447 and tv_empty is 2131364151. Order in this class never affects which
	 * view a lookup returns.
	 */
	public static int iv_empty = 2131364705;
	public static int progress = 2131363447;
	public static int tv_empty = 2131364151;

	public static int progress_bar = 2131363449;

	public static int progress_indicator = 2131363453;

	public static int qr_box = 2131363483;

	public static int root = 2131363524;

	public static int root_about_us = 2131363530;

	public static int root_blacklist = 2131363533;

	public static int rv_records = 2131363588;

	public static int scroll_view = 2131363621;

	public static int sections_container = 2131363645;

	public static int siv_user_avatar = 2131363671;

	public static int sub_title = 2131363735;

	public static int swipeRefreshLayout = 2131363751;

	/**
	 * Each switch_ field names a distinct toggle id. Code reading the toggles must look each one
	 * up by its own id, because no shared id covers the group.
	 */
	public static int switch_ai_diagnosis = 2131363753;

	public static int switch_comment = 2131363755;

	public static int switch_daily_care = 2131363756;

	public static int switch_favorite = 2131363758;

	public static int switch_follow = 2131363759;

	public static int switch_follow_up = 2131363760;

	public static int switch_like = 2131363761;

	public static int switch_pet_recognition = 2131363763;

	public static int switch_system_activity = 2131363765;

	public static int switch_vaccine = 2131363767;

	public static int title = 2131363846;

	public static int toolbar = 2131363872;

	public static int top = 2131363874;

	public static int top_bg = 2131363881;

	public static int topbar = 2131363887;

	public static int tv_all = 2131364030;

	public static int tv_app_version = 2131364042;

	public static int tv_create_time = 2131364127;

	public static int tv_day = 2131364133;

	public static int tv_empty_pet_action = 2131364152;

	public static int tv_empty_pet_desc = 2131364153;

	public static int tv_empty_pet_title = 2131364154;

	public static int tv_energy_total = 2131364158;

	public static int tv_fee_hint = 2131364164;

	public static int tv_generate = 2131364188;

	public static int tv_growth_need = 2131364224;

	public static int tv_growth_value = 2131364225;

	public static int tv_history = 2131364229;

	public static int tv_identity_action = 2131364235;

	public static int tv_identity_address = 2131364236;

	public static int tv_identity_card_no = 2131364237;

	public static int tv_identity_label = 2131364239;

	public static int tv_identity_owner = 2131364244;

	public static int tv_identity_stamp = 2131364246;

	public static int tv_level_tag = 2131364270;

	public static int tv_member_expire_time = 2131364283;

	public static int tv_month = 2131364299;

	public static int tv_package_desc = 2131364342;

	public static int tv_package_name = 2131364343;

	public static int tv_pet_archive_title = 2131364348;

	public static int tv_pet_details = 2131364356;

	public static int tv_pet_name = 2131364359;

	public static int tv_quit = 2131364368;

	public static int tv_regenerate = 2131364387;

	public static int tv_ruler = 2131364410;

	public static int tv_save = 2131364411;

	public static int tv_save_image = 2131364412;

	public static int tv_text = 2131364472;

	public static int tv_text1 = 2131364473;

	public static int tv_text2 = 2131364474;

	public static int tv_total_count = 2131364481;

	public static int tv_user_member_buy = 2131364502;

	public static int tv_user_show_id = 2131364504;

	public static int user_nice_name_sex_widget = 2131364543;

	public static int view_divider = 2131364585;

	public static int view_growth_progress = 2131364589;

	public static int view_indicator = 2131364592;

	public static int view_qr_placeholder = 2131364604;

	public static int view_red_dot = 2131364606;

	public static int webView = 2131364640;

	// pinned in res/values/public.xml; read by databinding/MyfragmentMineBinding
	public static int include_biji = 2131364878;
	/**
	 * The pinned run is consecutive, from include_biji at 2131364878 through tv_stars_number at
	 * 2131364894, one step per field. Changing a number here without the matching public.xml entry
	 * makes the binding ask for an id that no view carries.
	 */
	public static int include_notify = 2131364879;
	public static int include_setting = 2131364880;
	public static int include_user_real_name = 2131364881;
	public static int iv_pet_big_paw = 2131364882;
	public static int iv_pet_paw = 2131364883;
	public static int iv_user_sex = 2131364884;
	public static int ll_fans = 2131364885;
	public static int ll_follow = 2131364886;
	public static int ll_report_list = 2131364887;
	public static int ll_stars = 2131364888;
	public static int tv_edit_user_info = 2131364889;
	public static int tv_fans_number = 2131364890;
	public static int tv_follow_number = 2131364891;
	public static int tv_petCharacter = 2131364892;
	public static int tv_petPreference = 2131364893;
	public static int tv_stars_number = 2131364894;
	/**
	 * tv_user_name is placed with the pinned group, but its value 2131364503 lies between
	 * tv_user_member_buy (2131364502) and tv_user_show_id (2131364504) rather than after
	 * 2131364894.
	 */
	public static int tv_user_name = 2131364503;

	/**
	 * The constructor is private and empty, so the class cannot be instantiated from outside and
	 * every use goes through its static fields.
	 */
	private R$id() {
	}
}
