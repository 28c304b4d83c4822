/*
 * Maps layout names to the ints used to inflate this package's screens and list rows. Names are in
 * ASCII order and values rise strictly with them, so each layout has its own id. The fields are
 * public static but not final, so the compiler does not inline them and they cannot serve as
 * switch case labels.
 */
package com.valrera.petpal.ui_feature.message;

/**
 * Every value in this class begins with 0x7f0d, the shared prefix for this resource type.
 */
public final class R$layout {
  public static int dialog_item_forward_confirm = 0x7f0d005b;

  public static int fragment_apply_add_friend = 0x7f0d008e;

  public static int fragment_chat_list_v2 = 0x7f0d009f;

  public static int fragment_contacts_list = 0x7f0d00a3;

  public static int fragment_conversation_list = 0x7f0d00a4;

  public static int fragment_core_conversation_list = 0x7f0d00a5;

  public static int fragment_edit_friend_remark = 0x7f0d00b0;

  public static int fragment_edit_group_info = 0x7f0d00b1;

  public static int fragment_group_announcement = 0x7f0d00b6;

  public static int fragment_group_announcement_list = 0x7f0d00b7;

  /**
   * fragment_group_chat_menu (0x00b8) and fragment_group_chat_menu_v2 (0x00b9) are separate
   * layouts. Choosing the wrong one inflates a different view tree, and a later lookup by view id
   * may then return null.
   */
  public static int fragment_group_chat_menu = 0x7f0d00b8;

  public static int fragment_group_chat_menu_v2 = 0x7f0d00b9;

  public static int fragment_group_chat_setting = 0x7f0d00ba;

  /**
   * fragment_group_chat_v2_setting sorts after fragment_group_chat_setting because 'v' comes after
   * 's'. The same rule places fragment_group_v2_management (0x00c5) after
   * fragment_group_type_select (0x00c4).
   */
  public static int fragment_group_chat_v2_setting = 0x7f0d00bb;

  public static int fragment_group_create = 0x7f0d00bc;

  public static int fragment_group_join_application = 0x7f0d00bd;

  public static int fragment_group_join_application_list = 0x7f0d00be;

  public static int fragment_group_management = 0x7f0d00bf;

  public static int fragment_group_member_remove = 0x7f0d00c0;

  public static int fragment_group_members = 0x7f0d00c1;

  public static int fragment_group_message_filter = 0x7f0d00c2;

  public static int fragment_group_qr_code = 0x7f0d00c3;

  public static int fragment_group_type_select = 0x7f0d00c4;

  public static int fragment_group_v2_management = 0x7f0d00c5;

  public static int fragment_item_forward_preview = 0x7f0d00ce;

  public static int fragment_joined_group_list = 0x7f0d00cf;

  public static int fragment_like_message_list = 0x7f0d00d0;

  public static int fragment_message_chat = 0x7f0d00d8;

  public static int fragment_message_chat_more = 0x7f0d00d9;

  public static int fragment_message_child = 0x7f0d00da;

  public static int fragment_message_parent = 0x7f0d00db;

  public static int fragment_message_read_detail_enter = 0x7f0d00dc;

  public static int fragment_message_read_detail_list = 0x7f0d00dd;

  public static int fragment_message_v2_private_chat_more = 0x7f0d00de;

  public static int fragment_new_friends = 0x7f0d00e1;

  public static int fragment_pet_ai_enter_message2 = 0x7f0d00e9;

  public static int fragment_quote_text_full_screen = 0x7f0d00f6;

  public static int fragment_search_group_enter = 0x7f0d00fa;

  public static int fragment_search_user = 0x7f0d00fb;

  public static int fragment_select_group_invite_contacts = 0x7f0d00fc;

  public static int fragment_select_group_members = 0x7f0d00fd;

  /**
   * The item_directory_ layouts run from 0x014a to 0x014e without a gap, five row layouts.
   */
  public static int item_directory_action = 0x7f0d014a;

  public static int item_directory_footer = 0x7f0d014b;

  public static int item_directory_section = 0x7f0d014c;

  public static int item_directory_selectable_user = 0x7f0d014d;

  public static int item_directory_user = 0x7f0d014e;

  public static int item_emoji_panel = 0x7f0d0151;

  public static int item_group_announcement = 0x7f0d0152;

  public static int item_group_type_option = 0x7f0d0153;

  public static int item_joined_group_list_footer = 0x7f0d015d;

  public static int item_joined_group_list_group = 0x7f0d015e;

  public static int item_joined_group_list_section = 0x7f0d015f;

  public static int item_message = 0x7f0d0164;

  public static int item_message_child = 0x7f0d0165;

  public static int item_message_child_member = 0x7f0d0166;

  /**
   * The item_message_content_ layouts run without a gap from 0x0167 to 0x0173. That is 0x0173 −
   * 0x0167 + 1 = 13 entries, one per content name.
   */
  public static int item_message_content_cmd = 0x7f0d0167;

  public static int item_message_content_feed = 0x7f0d0168;

  public static int item_message_content_file = 0x7f0d0169;

  public static int item_message_content_goods = 0x7f0d016a;

  public static int item_message_content_group_invite = 0x7f0d016b;

  public static int item_message_content_image = 0x7f0d016c;

  public static int item_message_content_pet = 0x7f0d016d;

  public static int item_message_content_system = 0x7f0d016e;

  public static int item_message_content_user = 0x7f0d016f;

  public static int item_message_content_voice_call = 0x7f0d0170;

  /**
   * item_message_content_voice_left and item_message_content_voice_right are adjacent (0x0171,
   * 0x0172), as are item_message_left (0x0174) and item_message_right (0x017f) with the quote
   * layouts sorting between them.
   */
  public static int item_message_content_voice_left = 0x7f0d0171;

  public static int item_message_content_voice_right = 0x7f0d0172;

  public static int item_message_content_work = 0x7f0d0173;

  public static int item_message_left = 0x7f0d0174;

  /**
   * The item_message_quote_ layouts occupy 0x0175 to 0x017e, ten consecutive ids with no gap.
   */
  public static int item_message_quote_feed = 0x7f0d0175;

  public static int item_message_quote_file = 0x7f0d0176;

  public static int item_message_quote_goods = 0x7f0d0177;

  public static int item_message_quote_image = 0x7f0d0178;

  public static int item_message_quote_merge_forward = 0x7f0d0179;

  public static int item_message_quote_text = 0x7f0d017a;

  public static int item_message_quote_user_card = 0x7f0d017b;

  public static int item_message_quote_voice = 0x7f0d017c;

  public static int item_message_quote_wiki = 0x7f0d017d;

  public static int item_message_quote_work = 0x7f0d017e;

  public static int item_message_right = 0x7f0d017f;

  public static int item_message_top = 0x7f0d0180;

  public static int item_new_friend_request = 0x7f0d0181;

  /**
   * The merge_forward_ layouts run without a gap from 0x01ca to 0x01cf, six entries.
   * dialog_confirm sorts first because 'd' comes before 'p'.
   */
  public static int merge_forward_dialog_confirm = 0x7f0d01ca;

  public static int merge_forward_preview_fragment = 0x7f0d01cb;

  public static int merge_forward_preview_item_content_image = 0x7f0d01cc;

  public static int merge_forward_preview_item_content_label = 0x7f0d01cd;

  public static int merge_forward_preview_message_list_fragment = 0x7f0d01ce;

  public static int merge_forward_preview_title_fragment = 0x7f0d01cf;

  /**
   * The private constructor means no instance is ever created, so layouts are referenced only as
   * static fields.
   */
  private R$layout() {
  }
}
