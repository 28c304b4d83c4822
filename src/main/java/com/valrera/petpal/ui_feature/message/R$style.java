/*
 * Style resource ids for this package. The capitalised names sort before the lowercase
 * group_create_ pair because uppercase precedes lowercase in ASCII.
 */
package com.valrera.petpal.ui_feature.message;

public final class R$style {
  public static int Chat_Image_CircleImageView = 0x7f140131;

  public static int Group_Info_CircleImageView = 0x7f140140;

  public static int PhotoEditView_Button = 0x7f140164;

  public static int PhotoEditView_ClearButton = 0x7f140165;

  public static int group_create_TextInputCounterNormal = 0x7f1405b1;

  public static int group_create_TextInputCounterOverflow = 0x7f1405b2;

  /**
   * The private constructor means no instance is ever created.
   */
  private R$style() {
  }
}
