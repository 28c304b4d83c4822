/*
 * Holds one drawable resource id, assigned once when the class first initializes.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public final class R$drawable {
  public static int bg_mr_dialog_card;

  private R$drawable() {
  }

  static {
    R$drawable.bg_mr_dialog_card = 2131230935;
  }
}
