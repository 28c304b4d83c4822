/*
 * Android resource ids for the drawables this package uses, as public non-final ints, with values
 * rising in the same order as the names are sorted.
 */
package com.valrera.petpal.ui_feature.message;

/**
 * Values here all share the 0x7f08 prefix, so each name maps to its own id in one resource type.
 */
public final class R$drawable {
  public static int bg_directory_action_icon = 0x7f0800c6;

  public static int ic_directory_group = 0x7f0801f6;

  public static int ic_directory_new_friend = 0x7f0801f7;

  public static int ic_search_user_phone = 0x7f08022e;

  public static int ic_search_user_show_id = 0x7f08022f;

  public static int shape_search_user_action_icon_bg = 0x7f0803b7;

  public static int shape_search_user_divider = 0x7f0803b8;

  /**
   * The private constructor means no instance is ever created, so every field is read statically.
   */
  private R$drawable() {
  }
}
