/*
 * Holds layout resource ids as public static int fields, one per layout name, read through the
 * class because the private constructor allows no instances. Values rise down the list in name
 * order up to widget_listview. The pinned field and item_search_user after it stand outside that
 * run.
 */
package com.valrera.petpal.ui_feature.square;

public final class R$layout {
  /**
   * As with the view ids, these fields are not final. They are not constant expressions, so they
   * can't serve as switch case labels.
   */
  public static int fragment_add_note = 2131558534;

  public static int fragment_add_note_bottom_sheet = 2131558535;

  public static int fragment_add_note_video = 2131558536;

  public static int fragment_address_search = 2131558538;

  public static int fragment_buy_center = 2131558554;

  public static int fragment_comment_bottom_sheet = 2131558561;

  public static int fragment_comment_more = 2131558562;

  public static int fragment_fans_enter = 2131558578;

  public static int fragment_feed = 2131558579;

  public static int fragment_follow = 2131558581;

  public static int fragment_local = 2131558609;

  public static int fragment_mine_user_center = 2131558624;

  public static int fragment_note = 2131558628;

  public static int fragment_other_user_center = 2131558631;

  public static int fragment_pet_encyclopedia = 2131558639;

  public static int fragment_pet_encyclopedia_comment = 2131558640;

  public static int fragment_post = 2131558643;

  public static int fragment_private_talk_enter = 2131558645;

  public static int fragment_report_reason_options = 2131558647;

  public static int fragment_report_submit = 2131558648;

  public static int fragment_search_enter = 2131558649;

  public static int fragment_sell_enter = 2131558654;

  public static int fragment_share_content = 2131558656;

  /**
   * The numeric ending is part of this name, so a lookup must spell it out in full.
   */
  public static int fragment_share_enter100 = 2131558657;

  public static int fragment_short_video_detail = 2131558658;

  public static int fragment_user_list = 2131558665;

  public static int fragment_user_listview = 2131558666;

  public static int fragment_video_list = 2131558671;

  public static int fragment_visible_to = 2131558672;

  public static int item_add_note_photo = 2131558692;

  public static int item_address_search = 2131558693;

  public static int item_comment = 2131558725;

  public static int item_comment_sub = 2131558726;

  public static int item_header = 2131558740;

  public static int item_note_text_tag = 2131558786;

  public static int item_recommend_post = 2131558803;

  public static int item_report_reason_option = 2131558804;

  public static int item_search_filter = 2131558805;

  public static int myfragment_square = 2131558896;

  public static int widget_listview = 2131559021;

  // pinned in res/values/public.xml
  public static int myfragment_adoption_center = 2131559174;

  /**
   * item_search_user has no pin comment of its own. Its value, 2131559175, is one above the pinned
   * myfragment_adoption_center and above every other field here.
   */
  public static int item_search_user = 2131559175;

  private R$layout() {
  }
}
