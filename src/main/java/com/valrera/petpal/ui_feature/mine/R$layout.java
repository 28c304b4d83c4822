/*
 * Gives each mine-feature layout an int id for inflation, for example the fragment screens, the
 * item rows and the pet identity status view. myfragment_mine is pinned in public.xml like the
 * binding-read view ids, so its number has to agree with that file. The fields are mutable
 * statics, and the private constructor keeps the class a plain lookup table.
 */
package com.valrera.petpal.ui_feature.mine;

public final class R$layout {

	public static int fragment_about_us = 2131558532;

	public static int fragment_account_manager = 2131558533;

	public static int fragment_app_upgrade = 2131558541;

	public static int fragment_benefit_history = 2131558544;

	public static int fragment_benefit_package = 2131558545;

	public static int fragment_blacklist = 2131558547;

	public static int fragment_feedback = 2131558580;

	public static int fragment_logout_account = 2131558611;

	public static int fragment_mine = 2131558623;

	public static int fragment_notification_setting = 2131558629;

	public static int fragment_setting = 2131558655;

	public static int include_item_icon_text_arrow = 2131558687;

	public static int include_item_text_arrow = 2131558688;

	public static int include_item_text_text = 2131558689;

	public static int include_item_text_text_arrow = 2131558690;

	public static int item_benefit_history_record = 2131558695;

	public static int item_pet_info_card = 2131558794;

	public static int layout_benefit_package_save_image = 2131558830;

	public static int view_pet_identity_status = 2131558972;

	// pinned in res/values/public.xml
	public static int myfragment_mine = 2131559176;

	private R$layout() {
	}
}
