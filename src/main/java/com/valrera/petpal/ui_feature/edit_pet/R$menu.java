/*
 * Holds two menu ids, 2131689473 and 2131689474, set when the class initializes.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public final class R$menu {
  public static int menu_close;

  public static int menu_mr_detail_delete;
  
  private R$menu() {}
  
  static {
    
    R$menu.menu_close = 2131689473;
    
    R$menu.menu_mr_detail_delete = 2131689474;
  }
}
