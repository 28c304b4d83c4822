/*
 * Gives the mine feature's drawables int resource ids that code passes to drawable lookups.
 * Examples are the benefit buttons, card, QR frame and record tab, and the pet identity chip,
 * label and arrow. The private constructor leaves only the static fields in use.
 */
package com.valrera.petpal.ui_feature.mine;

public final class R$drawable {

	public static int bg_benefit_button_disabled = 2131230911;

	public static int bg_benefit_button_outline = 2131230912;

	public static int bg_benefit_button_primary = 2131230913;

	public static int bg_benefit_card = 2131230914;

	public static int bg_benefit_qr_frame = 2131230915;

	public static int bg_benefit_record_tab_selected = 2131230916;

	public static int bg_mine_pet_identity_chip = 2131230932;

	public static int bg_mine_pet_identity_label = 2131230933;

	public static int ic_mine_pet_identity_arrow_right = 2131231242;

	private R$drawable() {
	}
}
