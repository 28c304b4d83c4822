package com.valrera.petpal.ui_feature.square;

/** String ids of this module, pinned in res/values/public.xml. */
public final class R$string {
  public static int square_share_enter_tab_hottest = 2131952254;

  public static int square_share_enter_tab_newest = 2131952253;

  private R$string() {}
}
