/*
 * Maps each view id name to the int that layout lookups and view bindings in this package use. The
 * names appear in ASCII order and the values rise strictly with them, so no two names here share
 * an id. The fields are public static but not final, so they are not compile-time constants. The
 * compiler cannot inline them into callers, and code that switches on a view id must use if/else
 * comparisons instead of case labels.
 */
package com.valrera.petpal.ui_feature.message;

/**
 * Every value in this class begins with 0x7f0a, so an id outside that range did not come from this
 * table.
 */
public final class R$id {
  /**
   * Android packs a package byte, a type byte and a 16-bit entry index into each resource id. For
   * 0x7f0a00b7 that gives a package byte of 0x7f, a type byte of 0x0a and an entry of 0x00b7,
   * which is 183.
   */
  public static int bg_layout = 0x7f0a00b7;

  public static int blv_group_members = 0x7f0a00ba;

  /**
   * bottom, bottom_bar, bottom_edit and the other bottom_ names are separate ids (0x00bd, 0x00c1,
   * 0x00c3 and so on). A lookup with one of them never returns a view tagged with another.
   */
  public static int bottom = 0x7f0a00bd;

  public static int bottom_bar = 0x7f0a00c1;

  public static int bottom_edit = 0x7f0a00c3;

  public static int bottom_message = 0x7f0a00c5;

  public static int bottom_sound = 0x7f0a00ca;

  public static int bottom_space = 0x7f0a00cb;

  /**
   * btnFollow (0x00e5) sorts ahead of every btn_ name because 'F' (0x46) comes before '_' (0x5f)
   * in ASCII. The same rule places ivAvatar, ivBack and ivChoose ahead of the iv_ group and
   * tvFooter ahead of tv_.
   */
  public static int btnFollow = 0x7f0a00e5;

  public static int btn_accept_text = 0x7f0a00fd;

  public static int btn_add = 0x7f0a00fe;

  public static int btn_add_contact = 0x7f0a00ff;

  public static int btn_add_friend = 0x7f0a0100;

  public static int btn_all_stop_talk = 0x7f0a0106;

  public static int btn_back = 0x7f0a0107;

  public static int btn_camera = 0x7f0a010a;

  public static int btn_cancel = 0x7f0a010b;

  public static int btn_confirm = 0x7f0a010e;

  public static int btn_create_group = 0x7f0a0110;

  public static int btn_delete_and_quit = 0x7f0a0112;

  public static int btn_disband_group = 0x7f0a0113;

  public static int btn_disturb_free = 0x7f0a0114;

  public static int btn_done = 0x7f0a0115;

  public static int btn_forbid_private_chat = 0x7f0a011d;

  public static int btn_group_create = 0x7f0a011e;

  public static int btn_login = 0x7f0a0120;

  /**
   * btn_multi_select_forward and btn_multi_select_merge_forward are adjacent entries (0x0122 and
   * 0x0123). Their names differ only in the merge_ segment, so a wrong choice still compiles and
   * finds a different view.
   */
  public static int btn_multi_select_forward = 0x7f0a0122;

  public static int btn_multi_select_merge_forward = 0x7f0a0123;

  public static int btn_reload_user = 0x7f0a012b;

  public static int btn_save = 0x7f0a012e;

  public static int btn_send = 0x7f0a0132;

  public static int btn_send_message = 0x7f0a0133;

  public static int btn_top_chat = 0x7f0a0141;

  public static int card_black = 0x7f0a015b;

  public static int card_content = 0x7f0a015e;

  public static int card_disturb_and_pin = 0x7f0a0160;

  public static int card_edit_remark = 0x7f0a0162;

  public static int card_forbid_group_add_friend = 0x7f0a0163;

  public static int card_forward_detail = 0x7f0a0164;

  public static int card_group_add_friend = 0x7f0a0165;

  public static int card_group_management = 0x7f0a0166;

  public static int card_group_message_filter = 0x7f0a0167;

  public static int card_group_type = 0x7f0a0168;

  public static int card_group_type_option = 0x7f0a0169;

  /**
   * card_left_bubble (0x016f) and card_right_bubble (0x017b) are a left/right pair. Their values
   * are not adjacent because card_message_bubble, card_quote_content and card_report sort between
   * them.
   */
  public static int card_left_bubble = 0x7f0a016f;

  public static int card_message_bubble = 0x7f0a0171;

  public static int card_quote_content = 0x7f0a0179;

  public static int card_report = 0x7f0a017a;

  public static int card_right_bubble = 0x7f0a017b;

  public static int card_vip_upgrade = 0x7f0a0184;

  public static int chat_panel = 0x7f0a0195;

  /**
   * The cl_left_ and cl_right_ avatar container ids differ by 3 (0x01cd and 0x01d0). Code that
   * picks a side must reference each name explicitly, because no arithmetic relation between the
   * two can be relied on.
   */
  public static int cl_left_avatar_container = 0x7f0a01cd;

  public static int cl_right_avatar_container = 0x7f0a01d0;

  public static int clearBtn = 0x7f0a01d5;

  public static int consultation_input_mask = 0x7f0a01e7;

  public static int container = 0x7f0a01e8;

  public static int content_container = 0x7f0a01ef;

  public static int conversation_action_bar = 0x7f0a01fa;

  public static int cv_group_avatar = 0x7f0a0207;

  public static int cv_group_category = 0x7f0a0208;

  public static int divider_forbid_private_chat = 0x7f0a022e;

  public static int divider_group_announcement = 0x7f0a0230;

  public static int edit_text = 0x7f0a024d;

  public static int emoji_panel = 0x7f0a025d;

  public static int emptyLayout = 0x7f0a025f;

  public static int empty_view = 0x7f0a0262;

  public static int end_consultation_button = 0x7f0a0267;

  /**
   * etSearch (0x026e) and et_search (0x0283) are distinct ids despite their similar names. A view
   * declared with one is not found by findViewById with the other, and that lookup yields null.
   */
  public static int etSearch = 0x7f0a026e;

  public static int et_announcement = 0x7f0a0270;

  public static int et_greeting = 0x7f0a0276;

  public static int et_group_intro = 0x7f0a0277;

  /**
   * et_group_intro and et_group_intro_content, like et_group_name and et_group_name_content, are
   * consecutive entries (0x0277/0x0278 and 0x0279/0x027a). Each suffix names a separate view.
   */
  public static int et_group_intro_content = 0x7f0a0278;

  public static int et_group_name = 0x7f0a0279;

  public static int et_group_name_content = 0x7f0a027a;

  public static int et_keyword = 0x7f0a027d;

  public static int et_note_name = 0x7f0a027f;

  public static int et_remark = 0x7f0a0282;

  public static int et_search = 0x7f0a0283;

  public static int fab_new_message_indicator = 0x7f0a028b;

  public static int fcv_message_list = 0x7f0a028f;

  public static int fcv_title = 0x7f0a0290;

  public static int fl_bottom = 0x7f0a02a6;

  public static int fl_bottom_input_container = 0x7f0a02a7;

  public static int fl_file_icon_container = 0x7f0a02ab;

  /**
   * The fl_left_ and fl_right_ container names form matching groups. The right side also has
   * read-receipt and sub-content entries that have no left counterpart in this table.
   */
  public static int fl_left_content_container = 0x7f0a02ac;

  public static int fl_left_quote_container = 0x7f0a02ad;

  public static int fl_message_list_container = 0x7f0a02ae;

  public static int fl_quote_preview_container = 0x7f0a02b2;

  public static int fl_right_content_container = 0x7f0a02b3;

  public static int fl_right_quote_container = 0x7f0a02b4;

  public static int fl_right_read_receipt_container = 0x7f0a02b5;

  public static int fl_right_sub_content_container = 0x7f0a02b6;

  public static int fragment_container = 0x7f0a02cb;

  public static int group_member_limit_card = 0x7f0a02db;

  public static int hs_bottom = 0x7f0a02f9;

  public static int huanxinConnectionStatusWidget = 0x7f0a02fa;

  public static int img_all_members = 0x7f0a031d;

  public static int img_feed_cover = 0x7f0a031f;

  public static int img_goods_cover = 0x7f0a0321;

  public static int img_more = 0x7f0a0322;

  public static int img_user_avatar = 0x7f0a0323;

  public static int inquiry_count = 0x7f0a033c;

  public static int inquiry_record_button = 0x7f0a033d;

  /**
   * ivAvatar (0x0347) and iv_avatar (0x0382) are separate ids, and so are ivBack (0x0348) and
   * iv_back (0x0383). The spelling in the layout must match the spelling in code.
   */
  public static int ivAvatar = 0x7f0a0347;

  public static int ivBack = 0x7f0a0348;

  public static int ivChoose = 0x7f0a034c;

  public static int iv_announcement_empty = 0x7f0a0377;

  public static int iv_author = 0x7f0a0381;

  public static int iv_avatar = 0x7f0a0382;

  public static int iv_back = 0x7f0a0383;

  public static int iv_category_arrow = 0x7f0a0392;

  public static int iv_chat_add = 0x7f0a0393;

  public static int iv_chat_emoji = 0x7f0a0394;

  public static int iv_clear_search = 0x7f0a039a;

  public static int iv_content_image = 0x7f0a039f;

  /**
   * iv_deleted_user_avatar and layout_deleted_user both exist, and their values are far apart
   * (0x03a4 and 0x0468) because the iv_ and layout_ prefixes sort apart.
   */
  public static int iv_deleted_user_avatar = 0x7f0a03a4;

  public static int iv_edit = 0x7f0a03a8;

  public static int iv_emoji = 0x7f0a03aa;

  public static int iv_empty_forward = 0x7f0a03ab;

  public static int iv_empty_page = 0x7f0a03ad;

  public static int iv_file_icon = 0x7f0a03bd;

  public static int iv_goods_image = 0x7f0a03c3;

  public static int iv_group_avatar = 0x7f0a03d1;

  public static int iv_group_camera = 0x7f0a03d2;

  public static int iv_image = 0x7f0a03db;

  /**
   * iv_left_avatar and iv_left_avatar_frame are consecutive (0x03e4, 0x03e5), and so are their
   * iv_right_ counterparts (0x041b, 0x041c). A shorter name always sorts before a longer name that
   * extends it.
   */
  public static int iv_left_avatar = 0x7f0a03e4;

  public static int iv_left_avatar_frame = 0x7f0a03e5;

  public static int iv_message_icon = 0x7f0a03f3;

  public static int iv_message_photo = 0x7f0a03f4;

  public static int iv_message_select = 0x7f0a03f5;

  public static int iv_new_message_arrow = 0x7f0a03fb;

  public static int iv_pet_avatar = 0x7f0a0403;

  public static int iv_qr_code = 0x7f0a0412;

  public static int iv_quote_image = 0x7f0a0416;

  public static int iv_report_icon = 0x7f0a0419;

  public static int iv_right_avatar = 0x7f0a041b;

  public static int iv_right_avatar_frame = 0x7f0a041c;

  /**
   * iv_right_error_icon (0x041d) has no iv_left_ counterpart here.
   */
  public static int iv_right_error_icon = 0x7f0a041d;

  public static int iv_switch_voice = 0x7f0a0432;

  public static int iv_user_avatar = 0x7f0a0447;

  public static int iv_video_image = 0x7f0a0450;

  public static int iv_vip_icon = 0x7f0a0454;

  public static int iv_voice_call_icon = 0x7f0a0457;

  public static int layout_accept_action = 0x7f0a0461;

  public static int layout_author = 0x7f0a0463;

  public static int layout_contact_action = 0x7f0a0466;

  public static int layout_content = 0x7f0a0467;

  public static int layout_deleted_user = 0x7f0a0468;

  public static int layout_editor = 0x7f0a0469;

  public static int layout_keyword_content = 0x7f0a046b;

  public static int layout_keyword_input = 0x7f0a046c;

  public static int layout_keywords = 0x7f0a046d;

  public static int layout_left_sender = 0x7f0a046e;

  public static int layout_qr_card = 0x7f0a0470;

  public static int layout_search = 0x7f0a0474;

  public static int layout_search_empty = 0x7f0a0476;

  public static int layout_search_phone = 0x7f0a0478;

  public static int layout_search_show_id = 0x7f0a0479;

  public static int layout_user_load_error = 0x7f0a047b;

  /**
   * layoutm2 (0x047c) sorts after layout_user_load_error (0x047b) because 'm' (0x6d) comes after
   * '_' (0x5f).
   */
  public static int layoutm2 = 0x7f0a047c;

  public static int list_conversations = 0x7f0a048e;

  public static int list_horizontal = 0x7f0a0490;

  public static int list_members = 0x7f0a0492;

  public static int list_users = 0x7f0a0493;

  public static int list_vertical = 0x7f0a0494;

  public static int list_view = 0x7f0a0495;

  public static int ll_black = 0x7f0a04af;

  public static int ll_block_comment = 0x7f0a04b1;

  public static int ll_block_follow = 0x7f0a04b2;

  public static int ll_block_likes = 0x7f0a04b3;

  /**
   * ll_bottom (0x04b4) comes directly before ll_bottom2 (0x04b5), following the
   * shorter-prefix-first ordering.
   */
  public static int ll_bottom = 0x7f0a04b4;

  public static int ll_bottom2 = 0x7f0a04b5;

  public static int ll_bottom_tips = 0x7f0a04b7;

  public static int ll_content_root = 0x7f0a04c5;

  public static int ll_edit_remark = 0x7f0a04cd;

  public static int ll_emoji_actions = 0x7f0a04ce;

  public static int ll_emoji_delete = 0x7f0a04cf;

  public static int ll_file_info = 0x7f0a04d6;

  public static int ll_forbid_group_add_friend = 0x7f0a04db;

  public static int ll_forbid_private_chat = 0x7f0a04dc;

  public static int ll_group_announcement = 0x7f0a04e3;

  public static int ll_group_management = 0x7f0a04e4;

  public static int ll_group_message_filter = 0x7f0a04e5;

  public static int ll_group_rules = 0x7f0a04e6;

  public static int ll_group_type = 0x7f0a04e7;

  public static int ll_inquiry_report = 0x7f0a04f1;

  public static int ll_join_application = 0x7f0a04f7;

  public static int ll_join_type = 0x7f0a04fc;

  public static int ll_member_limit = 0x7f0a0506;

  public static int ll_multi_select_actions = 0x7f0a050d;

  public static int ll_nav = 0x7f0a050e;

  public static int ll_new_message_join_group = 0x7f0a050f;

  public static int ll_pet_card = 0x7f0a0526;

  public static int ll_pet_info = 0x7f0a0528;

  public static int ll_related_notes = 0x7f0a0534;

  public static int ll_report = 0x7f0a0536;

  public static int ll_share_invitation = 0x7f0a054f;

  public static int ll_switch_pet = 0x7f0a0556;

  public static int ll_vip_upgrade_btn = 0x7f0a0576;

  public static int ll_vip_upgrade_content = 0x7f0a0577;

  public static int ll_voice_call_container = 0x7f0a057b;

  public static int ll_voice_right_bubble = 0x7f0a057e;

  /**
   * message is a one-word id, separate from every tv_message_ and iv_message_ id. It sits at
   * 0x05bb between the ll_ and n names.
   */
  public static int message = 0x7f0a05bb;

  public static int networkStatusWidget = 0x7f0a05f7;

  public static int nick_name = 0x7f0a05ff;

  public static int online_status_label = 0x7f0a0612;

  public static int outLayout = 0x7f0a062e;

  public static int pb_forward_loading = 0x7f0a063f;

  public static int pb_loading = 0x7f0a0640;

  public static int pb_send_progress = 0x7f0a0641;

  /**
   * petaiLayout (0x065a) sorts before progress (0x0677) because "pe" comes before "pr".
   */
  public static int petaiLayout = 0x7f0a065a;

  public static int progress = 0x7f0a0677;

  public static int recyclerView = 0x7f0a06a1;

  public static int refreshLayout = 0x7f0a06a7;

  public static int right_top_btn = 0x7f0a06b8;

  /**
   * root34 and root45 are consecutive entries (0x06c6, 0x06c7) that sort before root_announcement,
   * since digits come before '_' in ASCII.
   */
  public static int root34 = 0x7f0a06c6;

  public static int root45 = 0x7f0a06c7;

  public static int root_announcement = 0x7f0a06cb;

  public static int root_announcement_list = 0x7f0a06cc;

  public static int root_contacts = 0x7f0a06ce;

  public static int root_conversation_list = 0x7f0a06cf;

  public static int root_joined_group_list = 0x7f0a06d1;

  public static int root_management = 0x7f0a06d2;

  public static int root_members = 0x7f0a06d3;

  public static int root_message_filter = 0x7f0a06d4;

  public static int root_new_friends = 0x7f0a06d5;

  public static int root_qr_code = 0x7f0a06d6;

  /**
   * rvConversations (0x06df) sorts ahead of every rv_ name for the same
   * uppercase-before-underscore reason.
   */
  public static int rvConversations = 0x7f0a06df;

  public static int rv_announcement = 0x7f0a06e6;

  public static int rv_directory = 0x7f0a06ee;

  public static int rv_emoji = 0x7f0a06ef;

  public static int rv_group_types = 0x7f0a06f1;

  public static int rv_messages = 0x7f0a06fb;

  public static int rv_requests = 0x7f0a0706;

  public static int rv_search_result = 0x7f0a0709;

  public static int scroll_keywords = 0x7f0a0723;

  public static int searchBar = 0x7f0a0728;

  public static int search_input_box = 0x7f0a0735;

  public static int search_overlay = 0x7f0a0737;

  public static int siv_group_avatar = 0x7f0a0751;

  public static int siv_group_camera = 0x7f0a0752;

  public static int soft_panel = 0x7f0a0769;

  /**
   * swipeRefreshLayout (0x07a7) and swipe_layout (0x07a8) are adjacent but distinct, so each
   * layout must declare the one its code looks up.
   */
  public static int swipeRefreshLayout = 0x7f0a07a7;

  public static int swipe_layout = 0x7f0a07a8;

  public static int switch_black = 0x7f0a07aa;

  public static int switch_disturb = 0x7f0a07ad;

  public static int switch_pined = 0x7f0a07b4;

  public static int system_bottom = 0x7f0a07b8;

  public static int tab_layout = 0x7f0a07be;

  public static int til_group_intro = 0x7f0a0802;

  public static int til_group_name = 0x7f0a0803;

  public static int title_subtitle = 0x7f0a080d;

  public static int tiv_group_type_toggle = 0x7f0a0812;

  public static int toolbar = 0x7f0a0820;

  public static int top = 0x7f0a0822;

  public static int top_bar = 0x7f0a0828;

  /**
   * tvFooter, tvSection, tvSubtitle and tvTitle (0x089c to 0x08b5) sort before tv_action.
   * tvSubtitle and tv_subtitle (0x0a64), and tvTitle and tv_title (0x0a7e), are pairs of separate
   * ids.
   */
  public static int tvFooter = 0x7f0a089c;

  public static int tvSection = 0x7f0a08b0;

  public static int tvSubtitle = 0x7f0a08b1;

  public static int tvTitle = 0x7f0a08b5;

  public static int tv_action = 0x7f0a08b8;

  public static int tv_all_members = 0x7f0a08bf;

  public static int tv_announcement = 0x7f0a08c7;

  public static int tv_announcement_content = 0x7f0a08c8;

  public static int tv_announcement_meta = 0x7f0a08c9;

  public static int tv_author_name = 0x7f0a08d6;

  public static int tv_author_time = 0x7f0a08d8;

  public static int tv_badge_comment = 0x7f0a08db;

  public static int tv_badge_follow = 0x7f0a08dc;

  public static int tv_badge_likes = 0x7f0a08dd;

  public static int tv_cancel = 0x7f0a08ec;

  public static int tv_click_text = 0x7f0a08f7;

  /**
   * The tv_cmd_ group runs without gaps from tv_cmd_action (0x08fa) to tv_cmd_type (0x090b). That
   * is 0x090b − 0x08fa + 1 = 18 entries, one for each tv_cmd_ name declared here.
   */
  public static int tv_cmd_action = 0x7f0a08fa;

  public static int tv_cmd_basic_title = 0x7f0a08fb;

  public static int tv_cmd_call_id = 0x7f0a08fc;

  /**
   * tv_cmd_callee_dev_id (0x08fd) sorts before tv_cmd_caller_dev_id (0x08fe) because 'e' comes
   * before 'r' at the first character where the names differ.
   */
  public static int tv_cmd_callee_dev_id = 0x7f0a08fd;

  public static int tv_cmd_caller_dev_id = 0x7f0a08fe;

  public static int tv_cmd_conversation_id = 0x7f0a08ff;

  public static int tv_cmd_direction = 0x7f0a0900;

  public static int tv_cmd_ext_title = 0x7f0a0901;

  public static int tv_cmd_from = 0x7f0a0902;

  public static int tv_cmd_msg_id = 0x7f0a0903;

  public static int tv_cmd_msg_type = 0x7f0a0904;

  public static int tv_cmd_status = 0x7f0a0905;

  public static int tv_cmd_time = 0x7f0a0906;

  public static int tv_cmd_timestamp = 0x7f0a0907;

  public static int tv_cmd_title = 0x7f0a0908;

  public static int tv_cmd_to = 0x7f0a0909;

  /**
   * tv_cmd_ts (0x090a) and tv_cmd_timestamp (0x0907) are separate ids, so filling one leaves the
   * other's view untouched.
   */
  public static int tv_cmd_ts = 0x7f0a090a;

  public static int tv_cmd_type = 0x7f0a090b;

  public static int tv_count = 0x7f0a0919;

  public static int tv_create = 0x7f0a091a;

  public static int tv_delete = 0x7f0a0927;

  public static int tv_delete_contact = 0x7f0a0928;

  public static int tv_desc = 0x7f0a092a;

  public static int tv_emoji_send = 0x7f0a0936;

  public static int tv_empty = 0x7f0a0937;

  public static int tv_fans_count = 0x7f0a0943;

  public static int tv_feed_content = 0x7f0a0945;

  public static int tv_file_name = 0x7f0a094b;

  public static int tv_file_size = 0x7f0a094c;

  public static int tv_filter_tips = 0x7f0a094d;

  public static int tv_forward_summary = 0x7f0a0953;

  public static int tv_goods_name = 0x7f0a095d;

  public static int tv_goods_price = 0x7f0a095e;

  public static int tv_group_announcement = 0x7f0a0976;

  public static int tv_group_category = 0x7f0a0977;

  public static int tv_group_category_label = 0x7f0a0978;

  public static int tv_group_category_subtext = 0x7f0a0979;

  public static int tv_group_description = 0x7f0a097a;

  public static int tv_group_name = 0x7f0a097b;

  public static int tv_group_name_label = 0x7f0a097c;

  public static int tv_group_tag = 0x7f0a097d;

  /**
   * tv_group_type_name and tv_group_type_value end a gap-free run from tv_group_announcement
   * (0x0976) to 0x097f, ten ids in all.
   */
  public static int tv_group_type_name = 0x7f0a097e;

  public static int tv_group_type_value = 0x7f0a097f;

  public static int tv_info = 0x7f0a099b;

  public static int tv_inquiry_report_desc = 0x7f0a099e;

  public static int tv_join_application_badge = 0x7f0a09a4;

  public static int tv_join_type = 0x7f0a09a5;

  public static int tv_join_type_value = 0x7f0a09a6;

  public static int tv_keyword_count = 0x7f0a09a9;

  public static int tv_label = 0x7f0a09aa;

  public static int tv_left_group_owner_tag = 0x7f0a09ab;

  public static int tv_left_sender_name = 0x7f0a09ac;

  public static int tv_left_time = 0x7f0a09ad;

  /**
   * tv_member_limit_label (0x09bc) and tv_member_limit_value (0x09be) are not adjacent; 0x09bd
   * belongs to no name in this table.
   */
  public static int tv_member_limit_label = 0x7f0a09bc;

  public static int tv_member_limit_value = 0x7f0a09be;

  public static int tv_member_title = 0x7f0a09bf;

  /**
   * tv_message_content through tv_message_title run from 0x09c1 to 0x09c7 without a gap, seven
   * consecutive ids.
   */
  public static int tv_message_content = 0x7f0a09c1;

  public static int tv_message_delete = 0x7f0a09c2;

  public static int tv_message_desc = 0x7f0a09c3;

  public static int tv_message_desc_join_group = 0x7f0a09c4;

  /**
   * The spelling pined is used as written in tv_message_pined, switch_pined and
   * widget_pined_switch. Lookups must use that exact spelling.
   */
  public static int tv_message_pined = 0x7f0a09c5;

  public static int tv_message_time = 0x7f0a09c6;

  public static int tv_message_title = 0x7f0a09c7;

  public static int tv_multi_select_cancel = 0x7f0a09ce;

  public static int tv_multi_select_title = 0x7f0a09cf;

  public static int tv_name = 0x7f0a09d0;

  public static int tv_new_message_count = 0x7f0a09d5;

  public static int tv_new_message_join_group = 0x7f0a09d6;

  public static int tv_note_name_count = 0x7f0a09da;

  public static int tv_page_title = 0x7f0a09f9;

  public static int tv_pet_card_title = 0x7f0a09fd;

  public static int tv_pet_desc = 0x7f0a09fe;

  public static int tv_pet_name = 0x7f0a0a07;

  /**
   * The tv_quote_ text ids run without a gap from 0x0a11 to 0x0a1a, ten entries including
   * tv_quote_user_name.
   */
  public static int tv_quote_feed_text = 0x7f0a0a11;

  public static int tv_quote_file_text = 0x7f0a0a12;

  public static int tv_quote_goods_text = 0x7f0a0a13;

  public static int tv_quote_merge_forward_text = 0x7f0a0a14;

  public static int tv_quote_text = 0x7f0a0a15;

  public static int tv_quote_user_card_text = 0x7f0a0a16;

  public static int tv_quote_user_name = 0x7f0a0a17;

  public static int tv_quote_voice_text = 0x7f0a0a18;

  public static int tv_quote_wiki_text = 0x7f0a0a19;

  public static int tv_quote_work_text = 0x7f0a0a1a;

  public static int tv_remark_count = 0x7f0a0a26;

  public static int tv_right_failed_reason = 0x7f0a0a38;

  /**
   * tv_right_time (0x0a39) and tv_left_time (0x09ad) are a left/right pair, as are
   * tv_voice_left_content and tv_voice_right_content (0x0aa1, 0x0aa2).
   */
  public static int tv_right_time = 0x7f0a0a39;

  public static int tv_ruler = 0x7f0a0a3a;

  public static int tv_send_failed = 0x7f0a0a4e;

  public static int tv_status = 0x7f0a0a5e;

  public static int tv_subtitle = 0x7f0a0a64;

  public static int tv_system_text = 0x7f0a0a6e;

  public static int tv_system_time = 0x7f0a0a6f;

  public static int tv_text_content = 0x7f0a0a7b;

  public static int tv_title = 0x7f0a0a7e;

  public static int tv_top = 0x7f0a0a80;

  public static int tv_user_load_failed_desc = 0x7f0a0a95;

  public static int tv_user_name = 0x7f0a0a97;

  public static int tv_voice_call_text = 0x7f0a0a9f;

  public static int tv_voice_left_content = 0x7f0a0aa1;

  public static int tv_voice_right_content = 0x7f0a0aa2;

  public static int unlogin_layout = 0x7f0a0ab1;

  public static int user_remaining_count = 0x7f0a0ac0;

  public static int usercardnickname = 0x7f0a0ac1;

  /**
   * v_multi_select_mask sorts after user_ names and before view_ names because 'v' followed by '_'
   * precedes "vi".
   */
  public static int v_multi_select_mask = 0x7f0a0aca;

  public static int viewBottomDivider = 0x7f0a0ae0;

  public static int viewBottomThickDivider = 0x7f0a0ae1;

  public static int view_accept_loading = 0x7f0a0ae4;

  public static int view_divider = 0x7f0a0ae9;

  public static int view_feed_divider = 0x7f0a0aea;

  public static int view_group_management_red_dot = 0x7f0a0aec;

  public static int view_join_type_loading = 0x7f0a0af1;

  public static int view_merge_forward_card = 0x7f0a0af4;

  public static int view_pager = 0x7f0a0af7;

  public static int view_pet_divider = 0x7f0a0afa;

  public static int view_qr_code_loading = 0x7f0a0afb;

  /**
   * view_right_receipt_all, _partial and _unread are consecutive (0x0aff, 0x0b00, 0x0b01). The low
   * 16 bits simply carry from 0x0aff to 0x0b00, so consecutive names still differ by one.
   */
  public static int view_right_receipt_all = 0x7f0a0aff;

  public static int view_right_receipt_partial = 0x7f0a0b00;

  public static int view_right_receipt_unread = 0x7f0a0b01;

  public static int view_tab_read = 0x7f0a0b04;

  public static int view_tab_unread = 0x7f0a0b05;

  public static int view_top_bar = 0x7f0a0b06;

  public static int view_user_divider = 0x7f0a0b0f;

  public static int voice_left_icon = 0x7f0a0b17;

  public static int voice_right_icon = 0x7f0a0b19;

  /**
   * The widget_ switch ids from widget_all_stop_talk_switch to widget_forbid_private_chat_switch
   * run without a gap (0x0b24 to 0x0b2a, seven entries). 0x0b2b is skipped before
   * widget_pined_switch.
   */
  public static int widget_all_stop_talk_switch = 0x7f0a0b24;

  public static int widget_black_switch = 0x7f0a0b25;

  public static int widget_disturb_switch = 0x7f0a0b26;

  public static int widget_disturb_unread = 0x7f0a0b27;

  public static int widget_done = 0x7f0a0b28;

  public static int widget_forbid_group_add_friend_switch = 0x7f0a0b29;

  public static int widget_forbid_private_chat_switch = 0x7f0a0b2a;

  public static int widget_pined_switch = 0x7f0a0b2c;

  public static int widget_user_info = 0x7f0a0b2e;

  public static int widget_user_nice_name_sex = 0x7f0a0b30;

  public static int widget_voice_left_text_state = 0x7f0a0b31;

  /**
   * zchatLayout holds the highest id in this table (0x7f0a0b43), because 'z' sorts after every
   * other first letter used here.
   */
  public static int zchatLayout = 0x7f0a0b43;

  /**
   * The private constructor means R$id is never instantiated, so every id is read as a static
   * field.
   */
  private R$id() {
  }
}
