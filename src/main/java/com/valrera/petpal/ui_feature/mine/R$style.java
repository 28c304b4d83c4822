/*
 * Supplies int ids for four mine-feature styles, covering avatar images and the text-input counter
 * states.
 */
package com.valrera.petpal.ui_feature.mine;

public final class R$style {

	public static int mine_AvaterImageViewStyle = 2132018613;

	public static int mine_CircleImageView = 2132018614;

	public static int mine_TextInputCounterNormal = 2132018615;

	public static int mine_TextInputCounterOverflow = 2132018616;

	private R$style() {
	}
}
