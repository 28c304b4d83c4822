/*
 * Holds two xml resource ids, set to consecutive values when the class initializes.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public final class R$xml {
  public static int backup_rules;

  public static int data_extraction_rules;

  private R$xml() {
  }

  static {
    R$xml.backup_rules = 2132148224;
    R$xml.data_extraction_rules = 2132148225;
  }
}
