/*
 * Holds one integer resource id for this package.
 */
package com.valrera.petpal.ui_feature.message;

public final class R$integer {
  /**
   * Non-final, so this value is read at runtime rather than inlined by the compiler.
   */
  public static int merge_forward_detail_supported_version = 0x7f0b0056;

  /**
   * The private constructor means no instance is ever created.
   */
  private R$integer() {
  }
}
