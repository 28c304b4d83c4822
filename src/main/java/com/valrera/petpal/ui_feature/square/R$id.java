/*
 * Holds integer view ids as public static int fields, one per id name, with no methods and only a
 * private constructor. Code finds a view by reading one of these fields. Two fields whose names
 * differ only in case style or underscores are still separate ids with separate values. The fields
 * are not final, so they are not compile-time constants: they can't label a switch case, and
 * callers read their values at run time instead of having them copied in.
 */
package com.valrera.petpal.ui_feature.square;

/**
 * Nothing in this class writes a field after its initializer. Because the fields are public and
 * not final, any code can still assign them, and such a write would change the id that every later
 * reader sees.
 */
public final class R$id {
  /**
   * Values grow strictly down the list through wv_note_content, in the same order as the names.
   * For example, action_more is 2131361881 and the next field, bottom, is 2131361981. Only the
   * pinned field at the end breaks that run.
   */
  public static int action_more = 2131361881;

  public static int bottom = 2131361981;

  public static int btnDownloadImage = 2131362018;

  public static int btnFollow = 2131362021;

  public static int btnMoments = 2131362025;

  public static int btnPrivateMessage = 2131362031;

  public static int btnReset = 2131362035;

  public static int btnWeChatFriends = 2131362044;

  /**
   * Names ending in a track number, such as this one, are kept as they stand. A lookup must use
   * the full name, suffix included.
   */
  public static int btn_add_note_track51 = 2131362049;

  public static int btn_buy_message_track52 = 2131362057;

  public static int btn_next = 2131362084;

  public static int btn_sell_message_track47 = 2131362097;

  public static int btn_submit = 2131362107;

  /**
   * cardView (2131362137) and card_view (2131362178) are two ids, not two spellings of one id. A
   * view declared with one is not found by a lookup that uses the other.
   */
  public static int cardView = 2131362137;

  public static int card_view = 2131362178;

  /**
   * This is the same kind of split: chipGroup is 2131362202 and chip_group is 2131362203. They are
   * one apart only because their names sort next to each other.
   */
  public static int chipGroup = 2131362202;

  public static int chip_group = 2131362203;

  public static int chip_group_buy_life = 2131362204;

  public static int chip_group_buy_personal_info = 2131362205;

  public static int chip_group_buy_pet_type = 2131362206;

  public static int chip_group_note = 2131362208;

  public static int chip_group_sell_health_info = 2131362210;

  public static int chip_group_sell_sex = 2131362211;

  public static int chip_group_sell_source = 2131362212;

  public static int chip_group_tag = 2131362214;

  public static int chip_note_buy_life_run = 2131362216;

  public static int chip_note_buy_life_stand = 2131362217;

  public static int chip_note_buy_life_walk = 2131362218;

  /**
   * Each chip_note_ field has its own value even where only the last word differs. For example,
   * the _cat, _dog and _other trio runs from 2131362221 to 2131362223.
   */
  public static int chip_note_buy_personal_info_rookie = 2131362219;

  public static int chip_note_buy_personal_info_veteran = 2131362220;

  public static int chip_note_buy_pet_type_cat = 2131362221;

  public static int chip_note_buy_pet_type_dog = 2131362222;

  public static int chip_note_buy_pet_type_other = 2131362223;

  /**
   * chip_note_buy_track49, chip_note_sell_track49 and chip_note_share_track49 share the track49
   * ending but hold three values: 2131362224, 2131362234 and 2131362235.
   */
  public static int chip_note_buy_track49 = 2131362224;

  public static int chip_note_sell_health_info_Deworming = 2131362225;

  public static int chip_note_sell_health_info_other = 2131362226;

  public static int chip_note_sell_health_info_sterilization = 2131362227;

  public static int chip_note_sell_health_info_vaccine = 2131362228;

  public static int chip_note_sell_sex_man = 2131362229;

  public static int chip_note_sell_sex_women = 2131362230;

  public static int chip_note_sell_source_home = 2131362231;

  public static int chip_note_sell_source_organization = 2131362232;

  public static int chip_note_sell_source_personal = 2131362233;

  public static int chip_note_sell_track49 = 2131362234;

  public static int chip_note_share_track49 = 2131362235;

  public static int cl_comment_user_avatar_container = 2131362247;

  public static int cl_note_user_avatar_container = 2131362255;

  public static int cl_video_upload_progress = 2131362260;

  public static int clearBtn = 2131362261;

  public static int container = 2131362280;

  public static int content = 2131362282;

  public static int corner_round_layout = 2131362300;

  public static int custom_indicator = 2131362308;

  public static int divider = 2131362345;

  public static int edit = 2131362377;

  public static int empty_view = 2131362402;

  public static int etSearch = 2131362414;

  public static int et_add_comment = 2131362415;

  public static int et_buy_note_content = 2131362417;

  /**
   * et_note_sell_health_info_other and the same name with _count are adjacent, at 2131362432 and
   * 2131362433, and are two separate ids.
   */
  public static int et_note_sell_health_info_other = 2131362432;

  public static int et_note_sell_health_info_other_count = 2131362433;

  public static int et_sell_note_content = 2131362436;

  public static int et_share_note_content = 2131362437;

  public static int fansBtn = 2131362445;

  public static int filterLayout = 2131362459;

  public static int fl_comment = 2131362472;

  /**
   * followBtn, followUserBtn, btnFollow and tvFollow are four distinct ids with values 2131362503,
   * 2131362504, 2131362021 and 2131363995. The names alone don't tell which one a layout declares.
   */
  public static int followBtn = 2131362503;

  public static int followUserBtn = 2131362504;

  public static int frameLayoutContent = 2131362509;

  public static int image_carousel = 2131362579;

  public static int invite_poster_container = 2131362623;

  public static int ivAddIcon = 2131362629;

  /**
   * ivBack (2131362632) and iv_back (2131362691) are separate ids. The same holds further down for
   * ivClose and iv_close, ivSearch and iv_search, and ivUserAvatar and iv_user_avatar.
   */
  public static int ivBack = 2131362632;

  public static int ivClose = 2131362638;

  public static int ivComment = 2131362639;

  public static int ivFilter = 2131362641;

  public static int ivHeaderBtn1 = 2131362643;

  public static int ivHeaderBtn2 = 2131362644;

  public static int ivHeaderBtn3 = 2131362645;

  public static int ivLocation = 2131362648;

  public static int ivMoreOptions = 2131362650;

  public static int ivSearch = 2131362659;

  public static int ivUserAvatar = 2131362663;

  public static int iv_add_comment_photo = 2131362667;

  public static int iv_add_note = 2131362669;

  public static int iv_back = 2131362691;

  public static int iv_buy_pet_sex = 2131362700;

  public static int iv_card = 2131362703;

  public static int iv_close = 2131362715;

  public static int iv_comment_empty_page = 2131362716;

  public static int iv_comment_image = 2131362717;

  public static int iv_empty_page = 2131362733;

  public static int iv_image1 = 2131362780;

  public static int iv_invite_poster_bg = 2131362785;

  public static int iv_invite_qr_code = 2131362786;

  public static int iv_pic = 2131362825;

  public static int iv_qr_code = 2131362834;

  public static int iv_search = 2131362848;

  public static int iv_sell_pet_sex = 2131362850;

  public static int iv_share = 2131362851;

  public static int iv_share_image_mode = 2131362852;

  public static int iv_upload_video = 2131362886;

  public static int iv_user_avatar = 2131362887;

  public static int iv_vip_level_tag = 2131362901;

  public static int layoutActions = 2131362911;

  public static int layout_city_selector = 2131362917;

  public static int layout_search_input = 2131362935;

  public static int likeBtn = 2131362946;

  public static int linear = 2131362951;

  /**
   * llBottom and ll_bottom are likewise a distinct pair, at 2131362966 and 2131362996. So are
   * llTop and ll_top, at 2131362976 and 2131363165.
   */
  public static int llBottom = 2131362966;

  public static int llFilter = 2131362967;

  public static int llFirstRow = 2131362968;

  public static int llNiceNameSex = 2131362971;

  public static int llTag = 2131362974;

  public static int llTop = 2131362976;

  public static int llTopbar = 2131362977;

  public static int llUserCenter = 2131362978;

  public static int ll_add = 2131362982;

  public static int ll_add_comment = 2131362983;

  public static int ll_black = 2131362991;

  public static int ll_bottom = 2131362996;

  public static int ll_buy = 2131363001;

  public static int ll_buy_breed = 2131363002;

  public static int ll_buy_life = 2131363003;

  public static int ll_buy_location = 2131363004;

  public static int ll_buy_personal_info = 2131363005;

  public static int ll_buy_pet_type = 2131363006;

  public static int ll_buy_visible_to = 2131363007;

  public static int ll_draft = 2131363019;

  public static int ll_edit = 2131363020;

  public static int ll_level_tag = 2131363069;

  public static int ll_more_replies = 2131363084;

  public static int ll_report_reason_option = 2131363130;

  public static int ll_sell = 2131363141;

  public static int ll_sell_breed = 2131363142;

  public static int ll_sell_health_info = 2131363143;

  public static int ll_sell_location = 2131363144;

  public static int ll_sell_sex = 2131363145;

  public static int ll_sell_source = 2131363146;

  public static int ll_sell_source_and_health_info = 2131363147;

  public static int ll_sell_visible_to = 2131363148;

  public static int ll_share = 2131363150;

  public static int ll_share_location = 2131363152;

  public static int ll_share_visible_to = 2131363153;

  public static int ll_top = 2131363165;

  public static int ll_upload_image = 2131363179;

  public static int ll_upload_video = 2131363180;

  public static int llinner = 2131363200;

  public static int loadMoreContainer = 2131363208;

  public static int navigation = 2131363304;

  public static int nestedScrollView = 2131363317;

  public static int niceNameSexWidget = 2131363325;

  public static int nine_image_layout = 2131363328;

  public static int petList = 2131363407;

  public static int pev_add_comment_photo = 2131363420;

  public static int photoContainer = 2131363421;

  public static int photo_editor = 2131363423;

  public static int post_pet_card = 2131363438;

  /**
   * privateMessageBtn (2131363446) and btnPrivateMessage (2131362031) are two ids. Their values
   * are far apart because the names sort far apart.
   */
  public static int privateMessageBtn = 2131363446;

  public static int progress_indicator = 2131363453;

  public static int recyclerView = 2131363489;

  public static int recycler_view_addresses = 2131363494;

  /**
   * refreshLayout (2131363495) and swipeRefreshLayout (2131363751) are separate ids. In a layout
   * that declares only one of them, a lookup using the other finds no view.
   */
  public static int refreshLayout = 2131363495;

  public static int resultLayout = 2131363500;

  public static int rl_buy_info = 2131363516;

  public static int rl_sell_info = 2131363519;

  public static int root33_track50 = 2131363525;

  public static int rvList = 2131363554;

  public static int rv_comment = 2131363564;

  public static int rv_note_image_list = 2131363581;

  public static int rv_report_reasons = 2131363589;

  public static int rv_sub_comments = 2131363596;

  public static int searchLayout = 2131363627;

  public static int shapeableImageView = 2131363653;

  public static int swipeRefreshLayout = 2131363751;

  public static int system_bottom = 2131363768;

  public static int tabLayout = 2131363769;

  public static int tagChip1 = 2131363778;

  public static int tagChip2 = 2131363779;

  public static int text_count = 2131363821;

  public static int tiv_reason_toggle = 2131363860;

  public static int toggleComment = 2131363865;

  public static int toggleLike = 2131363866;

  /**
   * toggleLike, toggleLike_note and toggleLike_note_track44 take the consecutive values 2131363866
   * to 2131363868 because their names sort next to each other. Each is still its own id.
   */
  public static int toggleLike_note = 2131363867;

  public static int toggleLike_note_track44 = 2131363868;

  public static int toggleShare = 2131363869;

  public static int toggleStart_note_track46 = 2131363870;

  public static int toggle_comment_like = 2131363871;

  public static int toolbar = 2131363872;

  public static int top = 2131363874;

  public static int topTabBar = 2131363878;

  public static int topbar = 2131363887;

  public static int track103 = 2131363894;

  public static int track104 = 2131363895;

  public static int track111 = 2131363903;

  /**
   * tvCancel (2131363981) and tv_cancel (2131364076) are separate ids. So are tvUserName and
   * tv_user_name, at 2131364023 and 2131364503.
   */
  public static int tvCancel = 2131363981;

  public static int tvCommentCount = 2131363984;

  public static int tvCopyComment = 2131363987;

  public static int tvDeleteComment = 2131363990;

  public static int tvEmptyHint = 2131363994;

  public static int tvFollow = 2131363995;

  public static int tvLikeCount = 2131363999;

  public static int tvLocal = 2131364001;

  public static int tvPostContent = 2131364009;

  public static int tvPostTime = 2131364010;

  public static int tvPullLoadHint = 2131364011;

  public static int tvPullRefreshHint = 2131364012;

  public static int tvReplyComment = 2131364013;

  public static int tvReportComment = 2131364014;

  public static int tvSearch = 2131364015;

  public static int tvUserName = 2131364023;

  public static int tv_address_detail = 2131364026;

  public static int tv_address_title = 2131364027;

  public static int tv_author_tag = 2131364055;

  public static int tv_black_text = 2131364068;

  public static int tv_buy_address = 2131364072;

  public static int tv_buy_breed = 2131364073;

  public static int tv_buy_person_info = 2131364074;

  public static int tv_buy_visible_to = 2131364075;

  public static int tv_cancel = 2131364076;

  public static int tv_close = 2131364089;

  public static int tv_comment_all_total_count = 2131364108;

  public static int tv_comment_content = 2131364109;

  public static int tv_comment_position = 2131364110;

  public static int tv_comment_reply = 2131364111;

  public static int tv_comment_send_note_track45 = 2131364112;

  public static int tv_comment_time = 2131364113;

  public static int tv_comment_user_name = 2131364114;

  public static int tv_content = 2131364117;

  public static int tv_current_city = 2131364128;

  public static int tv_distance = 2131364148;

  public static int tv_invite_description = 2131364258;

  public static int tv_level_tag = 2131364270;

  public static int tv_note_content = 2131364312;

  public static int tv_note_date = 2131364313;

  public static int tv_note_nick_name = 2131364315;

  public static int tv_note_position_desc = 2131364316;

  public static int tv_note_status = 2131364317;

  public static int tv_note_title = 2131364318;

  public static int tv_note_visible_to = 2131364319;

  public static int tv_open = 2131364323;

  public static int tv_reason_text = 2131364380;

  public static int tv_sell_address = 2131364425;

  public static int tv_sell_breed = 2131364426;

  public static int tv_sell_pet_breed = 2131364427;

  public static int tv_sell_pet_tag_string = 2131364428;

  public static int tv_sell_visible_to = 2131364429;

  public static int tv_share_address = 2131364432;

  public static int tv_share_visible_to = 2131364433;

  public static int tv_tag_title = 2131364471;

  public static int tv_type = 2131364485;

  public static int tv_user_name = 2131364503;

  public static int type_card = 2131364519;

  /**
   * uaw_comment_user_avatar and uaw_note_user_avatar are adjacent, at 2131364520 and 2131364521.
   * Both are separate from userAvatarWidget at 2131364539.
   */
  public static int uaw_comment_user_avatar = 2131364520;

  public static int uaw_note_user_avatar = 2131364521;

  public static int userAvatarWidget = 2131364539;

  public static int video_editor = 2131364571;

  public static int video_upload_progress = 2131364574;

  public static int viewPager = 2131364578;

  public static int view_bottom = 2131364582;

  public static int view_overlay = 2131364598;

  /**
   * This is the last field in the ascending run. The pinned field after it sits outside that run,
   * and its value is larger than every other value here. That field is the only place where order
   * by value and order in the list could be confused.
   */
  public static int wv_note_content = 2131364670;

  // pinned in res/values/public.xml
  public static int userItemWidget = 2131364877;

  /**
   * The constructor is private and empty so the holder can't be instantiated. Every field is read
   * through the class itself.
   */
  private R$id() {
  }
}
