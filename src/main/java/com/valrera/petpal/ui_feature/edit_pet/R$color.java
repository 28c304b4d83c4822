/*
 * Holds one color resource id, assigned once when the class first initializes.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public final class R$color {
  public static int search_stroke_color;

  private R$color() {
  }

  static {
    R$color.search_stroke_color = 2131101091;
  }
}
