/*
 * Holds four style resource ids as public static int fields, listed in ascending value order, with
 * no instances allowed.
 */
package com.valrera.petpal.ui_feature.square;

public final class R$style {
  public static int Comment_ImageView = 2132017460;

  public static int Comment_ImageView_Shape = 2132017461;

  public static int add_note_TextInputCounterNormal = 2132018597;

  public static int add_note_TextInputCounterOverflow = 2132018598;

  private R$style() {
  }
}
