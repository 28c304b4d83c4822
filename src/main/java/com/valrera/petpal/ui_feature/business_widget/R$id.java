/*
 * Holds the integer IDs that name views in layouts. Lookups such as View.findViewById and
 * Activity.findViewById use these IDs, and return null when no view in the searched hierarchy
 * carries the ID. Each field is a public static int, and the values rise strictly down the file,
 * so no two names share a number. The fields are not final, so they are not compile-time
 * constants. Code cannot use them as switch case labels and must compare them with if/else
 * instead.
 */
package com.valrera.petpal.ui_feature.business_widget;

public final class R$id {
    /**
     * Private, so code outside the class cannot create an instance; every member is static and is
     * read through the class name.
     */
    private R$id() {
    }

    /**
     * Values grow down the list but not in steps of one: 2131361886 here, then 2131361888 for
     * address. Code must not compute one ID from a neighbour by adding an offset; name the field
     * instead.
     */
    public static int add_button = 2131361886;

    public static int address = 2131361888;

    /**
     * age1 and age15 hold 2131361891 and 2131361892. The names sort as text, so age15 and its
     * _above, _bg and _text variants come before age1_bg at 2131361898, because the digit 5 sorts
     * ahead of the underscore.
     */
    public static int age1 = 2131361891;

    public static int age15 = 2131361892;

    /**
     * age15_above, age15_above_bg and age15_above_text are three separate IDs, 2131361893 to
     * 2131361895. A lookup with one of them finds only the view tagged with that exact ID, not its
     * _bg or _text sibling.
     */
    public static int age15_above = 2131361893;

    public static int age15_above_bg = 2131361894;

    public static int age15_above_text = 2131361895;

    public static int age15_bg = 2131361896;

    public static int age15_text = 2131361897;

    public static int age1_bg = 2131361898;

    public static int age1_text = 2131361899;

    public static int age_stage_slider = 2131361900;

    public static int aiGeneratedLabelWidget = 2131361904;

    public static int backgroundContainer = 2131361955;

    public static int badge_view = 2131361956;

    public static int bar_age = 2131361957;

    public static int bar_breed = 2131361958;

    public static int bar_decoration = 2131361959;

    public static int bar_gender = 2131361960;

    public static int bar_sterilization = 2131361961;

    public static int basic_list_view = 2131361966;

    public static int behavior = 2131361972;

    public static int body_info = 2131361980;

    public static int bottomAction = 2131361982;

    public static int bottom_divider = 2131361986;

    public static int bottom_navigation = 2131361991;

    public static int bottom_navigation_line = 2131361992;

    public static int bottom_sheet_layout = 2131361993;

    public static int breathe = 2131362002;

    public static int btnAddBlackUserList = 2131362004;

    public static int btnAddNote = 2131362005;

    public static int btnCancelBlackUserList = 2131362008;

    public static int btnCancelToText = 2131362009;

    public static int btnClear = 2131362011;

    public static int btnComment = 2131362012;

    /**
     * btnConfirm (2131362013), btn_confirm (2131362062) and tv_confirm (2131364115) are three
     * distinct numbers. If a layout tags its view with one, findViewById returns null for either
     * of the others.
     */
    public static int btnConfirm = 2131362013;

    public static int btnCopy = 2131362014;

    public static int btnCopyLink = 2131362015;

    public static int btnDelete = 2131362016;

    public static int btnDownload = 2131362017;

    /**
     * btnEdit and btn_edit differ only in spelling style but hold 2131362019 and 2131362071. Each
     * must match the ID written in the layout being searched.
     */
    public static int btnEdit = 2131362019;

    public static int btnFavorite = 2131362020;

    public static int btnFollow = 2131362021;

    public static int btnForward = 2131362022;

    public static int btnGenerateShareImage = 2131362023;

    public static int btnLike = 2131362024;

    public static int btnMoments = 2131362025;

    public static int btnMore = 2131362026;

    public static int btnMultiSelect = 2131362027;

    public static int btnPermissionSettings = 2131362029;

    public static int btnPrivateMessage = 2131362031;

    public static int btnReply = 2131362033;

    public static int btnReport = 2131362034;

    public static int btnRevoke = 2131362036;

    public static int btnShare = 2131362039;

    public static int btnToText = 2131362042;

    public static int btnWeChatFriends = 2131362044;

    public static int btn_add_pet = 2131362050;

    public static int btn_agree = 2131362052;

    public static int btn_album = 2131362053;

    public static int btn_camera = 2131362058;

    /**
     * btn_cancel, cancel_button and tv_cancel hold 2131362059, 2131362130 and 2131364076. They are
     * not interchangeable, so use whichever one the inflated layout declares.
     */
    public static int btn_cancel = 2131362059;

    public static int btn_confirm = 2131362062;

    public static int btn_create_group = 2131362064;

    public static int btn_done = 2131362069;

    public static int btn_edit = 2131362071;

    public static int btn_file = 2131362073;

    public static int btn_primary = 2131362088;

    public static int btn_reject = 2131362090;

    public static int btn_scan_code = 2131362095;

    public static int btn_secondary = 2131362096;

    public static int btn_status = 2131362106;

    public static int btn_voice = 2131362118;

    public static int button_container = 2131362122;

    public static int cameraBtn = 2131362126;

    public static int cancel_button = 2131362130;

    public static int cancel_layout = 2131362132;

    public static int cardContainer = 2131362135;

    public static int cardView = 2131362137;

    public static int card_cat = 2131362141;

    public static int card_content = 2131362142;

    public static int card_dog = 2131362145;

    public static int card_photo_slot = 2131362167;

    public static int card_root = 2131362172;

    public static int card_video_slot = 2131362177;

    public static int cb_checked = 2131362183;

    public static int centerLayout = 2131362189;

    /**
     * chipContainer (2131362201) and chip_group (2131362203) are different IDs even though both
     * names describe a holder of chips.
     */
    public static int chipAuditBadge = 2131362200;

    public static int chipContainer = 2131362201;

    public static int chip_group = 2131362203;

    public static int choose_layout = 2131362241;

    public static int clUserAvatar = 2131362246;

    public static int clearBtn = 2131362261;

    /**
     * closeButton and close_button are neighbouring values, 2131362266 and 2131362267, yet they
     * remain different IDs. Mixing them up compiles, and fails only at run time with a null view.
     */
    public static int closeButton = 2131362266;

    public static int close_button = 2131362267;

    public static int commentIcon = 2131362273;

    public static int common = 2131362274;

    public static int container = 2131362280;

    public static int contentContainer = 2131362283;

    public static int contentLayout = 2131362284;

    public static int corner_round_layout = 2131362300;

    public static int countText = 2131362302;

    public static int cv_cover = 2131362310;

    public static int dagou = 2131362313;

    public static int deleteAllButton = 2131362321;

    public static int delete_original_message_checkbox = 2131362322;

    public static int description_text_view = 2131362326;

    public static int dialog_card = 2131362335;

    public static int digestiveTract = 2131362336;

    public static int divider = 2131362345;

    public static int divider35 = 2131362346;

    public static int doneButton = 2131362357;

    /**
     * downloadBtn (2131362358) and btnDownload (2131362017) are two unrelated IDs that share a
     * word.
     */
    public static int downloadBtn = 2131362358;

    public static int ear = 2131362371;

    public static int errorText1 = 2131362412;

    public static int et_diagnosis = 2131362419;

    public static int et_hospital = 2131362427;

    public static int et_input = 2131362428;

    public static int et_search = 2131362435;

    public static int example_container = 2131362438;

    public static int eye = 2131362442;

    public static int favoriteIcon = 2131362446;

    public static int fl_content_container = 2131362473;

    public static int fl_content_host = 2131362474;

    public static int fl_preview = 2131362479;

    public static int fl_quote_container = 2131362480;

    public static int fl_quote_content = 2131362481;

    /**
     * The seven fmb_ IDs run consecutively from 2131362495 to 2131362501, and the lmb_ group
     * further down also has seven. The two groups share six suffixes: chip_tag, iv_avatar,
     * tv_deleted_content, tv_message, tv_time and tv_username. Only fmb_ has follow_button and
     * only lmb_ has iv_right_image. Code written for one prefix cannot reuse the other's IDs.
     */
    public static int fmb_chip_tag = 2131362495;

    public static int fmb_follow_button = 2131362496;

    public static int fmb_iv_avatar = 2131362497;

    public static int fmb_tv_deleted_content = 2131362498;

    public static int fmb_tv_message = 2131362499;

    public static int fmb_tv_time = 2131362500;

    public static int fmb_tv_username = 2131362501;

    public static int frameLayoutContent = 2131362509;

    public static int frame_layout = 2131362510;

    public static int genital = 2131362514;

    public static int groupBar = 2131362521;

    /**
     * The eight IDs from h333 to h808 take the consecutive values 2131362527 to 2131362534. They
     * are ordered by name as text, which is why h34 follows h333 instead of preceding it.
     */
    public static int h333 = 2131362527;

    public static int h34 = 2131362528;

    public static int h422 = 2131362529;

    public static int h466 = 2131362530;

    public static int h588 = 2131362531;

    public static int h657 = 2131362532;

    public static int h722 = 2131362533;

    public static int h808 = 2131362534;

    public static int head_left = 2131362536;

    public static int hero_widget = 2131362539;

    public static int iconContainer = 2131362557;

    public static int iconSearch = 2131362559;

    public static int iconWarning = 2131362560;

    public static int icon_view = 2131362562;

    public static int image = 2131362574;

    public static int imageAvatar = 2131362575;

    public static int imageContainer = 2131362576;

    public static int itemRoot = 2131362627;

    public static int ivAddIcon = 2131362629;

    public static int ivArrow = 2131362630;

    /**
     * ivAvatar (2131362631) and iv_avatar (2131362690) are unrelated numbers despite the shared
     * word. The same holds for ivArrow and iv_arrow, and for ivIcon and iv_icon.
     */
    public static int ivAvatar = 2131362631;

    public static int ivCenterImage = 2131362634;

    public static int ivCheck = 2131362635;

    public static int ivClose = 2131362638;

    public static int ivComment = 2131362639;

    public static int ivFollow = 2131362642;

    public static int ivIcon = 2131362646;

    public static int ivImage = 2131362647;

    public static int ivLocationIcon = 2131362649;

    public static int ivMoreOptions = 2131362650;

    public static int ivMoreOptionsIcon = 2131362651;

    public static int ivPetAvatar = 2131362652;

    public static int ivPetSex = 2131362653;

    public static int ivPlayButton = 2131362656;

    public static int ivRealName = 2131362657;

    public static int ivSelectIndicator = 2131362660;

    public static int ivTailBottom = 2131362661;

    public static int ivTailTop = 2131362662;

    public static int ivUserAvatar = 2131362663;

    public static int ivUserAvatarFrame = 2131362664;

    public static int ivUserAvatarWithAdd = 2131362665;

    public static int ivVipLevelTag = 2131362666;

    public static int iv_add_icon = 2131362668;

    public static int iv_add_pdf = 2131362670;

    public static int iv_add_photo = 2131362672;

    public static int iv_album = 2131362678;

    public static int iv_arrow = 2131362683;

    /**
     * The four arrow IDs, left and right in long and short forms, are consecutive from 2131362684
     * to 2131362687, but each still needs its own lookup.
     */
    public static int iv_arrow_left_long = 2131362684;

    public static int iv_arrow_left_short = 2131362685;

    public static int iv_arrow_right_long = 2131362686;

    public static int iv_arrow_right_short = 2131362687;

    public static int iv_avatar = 2131362690;

    public static int iv_back = 2131362691;

    public static int iv_camera = 2131362701;

    public static int iv_choose = 2131362711;

    public static int iv_clear = 2131362712;

    /**
     * Four clear-related IDs are distinct: btnClear (2131362011), clearBtn (2131362261), iv_clear
     * (2131362712) and iv_clear_btn (2131362713).
     */
    public static int iv_clear_btn = 2131362713;

    public static int iv_cover = 2131362722;

    public static int iv_delete = 2131362723;

    public static int iv_disturb = 2131362727;

    public static int iv_edit_btn = 2131362729;

    public static int iv_empty_state = 2131362734;

    public static int iv_error = 2131362736;

    public static int iv_exchange_icon = 2131362739;

    public static int iv_file = 2131362747;

    public static int iv_file_cover = 2131362748;

    public static int iv_file_preview = 2131362750;

    public static int iv_icon = 2131362773;

    public static int iv_image_preview = 2131362782;

    public static int iv_inquiry_record = 2131362784;

    public static int iv_link_preview_image = 2131362793;

    public static int iv_pdf = 2131362815;

    public static int iv_pdf_icon = 2131362816;

    public static int iv_pet = 2131362817;

    public static int iv_pet_sex = 2131362821;

    public static int iv_photo = 2131362823;

    public static int iv_photo_slot = 2131362824;

    public static int iv_play_button = 2131362828;

    public static int iv_preview = 2131362832;

    public static int iv_quote_close = 2131362837;

    public static int iv_quote_thumb = 2131362839;

    public static int iv_retry = 2131362842;

    public static int iv_second_image = 2131362849;

    public static int iv_share = 2131362851;

    public static int iv_switch_pet = 2131362865;

    public static int iv_tab_cat = 2131362867;

    public static int iv_tab_dog = 2131362868;

    public static int iv_tab_health_bg = 2131362869;

    public static int iv_tab_medical_bg = 2131362870;

    public static int iv_tag = 2131362871;

    public static int iv_top_bg = 2131362876;

    public static int iv_top_icon = 2131362877;

    public static int iv_unscramble_icon = 2131362883;

    public static int iv_upload_icon = 2131362884;

    public static int iv_video_slot = 2131362897;

    public static int iv_vip_benefits_icon = 2131362899;

    public static int iv_voice = 2131362902;

    public static int layoutActions = 2131362911;

    public static int layout_search_container = 2131362933;

    /**
     * container, contentContainer, contentLayout and fl_content_container hold 2131362280,
     * 2131362283, 2131362284 and 2131362473, so each names its own view.
     */
    public static int leftContentContainer = 2131362942;

    public static int likeIcon = 2131362947;

    public static int linear_layout = 2131362952;

    public static int listContainer = 2131362954;

    public static int list_members = 2131362962;

    public static int llFirstRow = 2131362968;

    public static int llLevelTag = 2131362969;

    public static int llMenu = 2131362970;

    public static int llPetInfo = 2131362972;

    public static int llSecondRow = 2131362973;

    public static int llTexts = 2131362975;

    public static int llUserNameContainer = 2131362979;

    public static int ll_action = 2131362981;

    public static int ll_buttons = 2131363000;

    public static int ll_content = 2131363012;

    public static int ll_current_pet = 2131363015;

    public static int ll_delete_bg = 2131363016;

    public static int ll_detection_date = 2131363017;

    public static int ll_file_preview = 2131363031;

    public static int ll_none_pet = 2131363088;

    public static int ll_org = 2131363094;

    public static int ll_repeat_tip = 2131363125;

    public static int ll_title = 2131363164;

    /**
     * ll_unscramble_fail, ll_unscramble_loading, ll_unscramble_pending and ll_unscramble_success
     * are four IDs, 2131363175 to 2131363178. Each resolves to its own view and must be looked up
     * separately.
     */
    public static int ll_unscramble_fail = 2131363175;

    public static int ll_unscramble_loading = 2131363176;

    public static int ll_unscramble_pending = 2131363177;

    public static int ll_unscramble_success = 2131363178;

    public static int ll_voice_record_button = 2131363197;

    public static int ll_voice_wave = 2131363199;

    public static int lmb_chip_tag = 2131363201;

    public static int lmb_iv_avatar = 2131363202;

    public static int lmb_iv_right_image = 2131363203;

    public static int lmb_tv_deleted_content = 2131363204;

    public static int lmb_tv_message = 2131363205;

    public static int lmb_tv_time = 2131363206;

    public static int lmb_tv_username = 2131363207;

    /**
     * loadingView, loading_view, view_loading, pb_loading and progress_loading are five distinct
     * IDs. A lookup returns null unless the layout in hand uses that exact one.
     */
    public static int loadingView = 2131363210;

    public static int loading_view = 2131363214;

    public static int lottieVoice = 2131363220;

    public static int nerve = 2131363315;

    public static int nestedScrollViewExpandText = 2131363318;

    public static int nickNameSexWidget = 2131363326;

    public static int nose = 2131363334;

    public static int number_picker = 2131363342;

    public static int oropharynx = 2131363372;

    public static int other = 2131363373;

    public static int outLayout = 2131363374;

    public static int pb_loading = 2131363392;

    public static int pcvAvatar = 2131363394;

    public static int pcvBreed = 2131363395;

    /**
     * pcvNiceNameSex, petNiceNameSexWidget, nickNameSexWidget and widget_user_name_sex are four
     * separate IDs, and none stands in for another.
     */
    public static int pcvNiceNameSex = 2131363396;

    public static int pdf_upload_item = 2131363398;

    /**
     * pet1 to pet3 (2131363404 to 2131363406) count from one, while stage_name_0 to stage_name_2
     * count from zero. Code that picks one of these by a loop index maps index 0 to pet1, but maps
     * index 0 to stage_name_0.
     */
    public static int pet1 = 2131363404;

    public static int pet2 = 2131363405;

    public static int pet3 = 2131363406;

    public static int petNiceNameSexWidget = 2131363408;

    public static int pet_layout = 2131363412;

    public static int pet_switch_scroll = 2131363414;

    public static int pet_tab_container = 2131363416;

    public static int primary_button = 2131363445;

    public static int progressBarContainer = 2131363448;

    public static int progress_loading = 2131363454;

    public static int retry_container = 2131363502;

    public static int rightButtonContainer = 2131363506;

    public static int rl_switch_edit = 2131363520;

    public static int root = 2131363524;

    public static int root_members = 2131363539;

    /**
     * rvFirst and rvFirstLevel (2131363552, 2131363553) are separate IDs, and so are rvSecond and
     * rvSecondLevel (2131363555, 2131363556). Each name finds only the view declared with it.
     */
    public static int rvFirst = 2131363552;

    public static int rvFirstLevel = 2131363553;

    public static int rvSecond = 2131363555;

    public static int rvSecondLevel = 2131363556;

    public static int rvThirdLevel = 2131363557;

    public static int rv_image_preview = 2131363571;

    public static int rv_pdf_upload = 2131363584;

    public static int rv_photo_upload = 2131363587;

    public static int sampleChip = 2131363605;

    public static int searchContainer = 2131363625;

    public static int searchInput = 2131363626;

    public static int secondary_button = 2131363644;

    public static int seekBar = 2131363646;

    public static int shareIcon = 2131363654;

    public static int shareText = 2131363655;

    public static int siv_pet_avatar = 2131363667;

    public static int skin = 2131363677;

    public static int sl_pdf_preview = 2131363680;

    public static int space_buttons = 2131363696;

    public static int sport = 2131363703;

    public static int stage_name_0 = 2131363717;

    public static int stage_name_1 = 2131363718;

    public static int stage_name_2 = 2131363719;

    public static int subtitle_text_view = 2131363740;

    public static int swipeRefreshLayout = 2131363751;

    public static int switch_toggle = 2131363766;

    public static int tab_archive = 2131363771;

    public static int tab_health = 2131363773;

    public static int tab_medical = 2131363775;

    public static int tagText1 = 2131363780;

    public static int take_photo_button = 2131363796;

    public static int textHint = 2131363805;

    public static int textMessage = 2131363808;

    public static int textNickname = 2131363809;

    /**
     * textView and text_view hold 2131363815 and 2131363825. The same split applies to tvTitle and
     * tv_title, tvName and tv_name, tvContent and tv_content, and tvTime and tv_time, where each
     * pair is two IDs.
     */
    public static int textView = 2131363815;

    public static int text_view = 2131363825;

    public static int titleContainer = 2131363848;

    public static int titleText = 2131363850;

    public static int title_bar = 2131363851;

    public static int title_text_view = 2131363856;

    public static int tiv_normal_group = 2131363859;

    public static int tiv_vip_group = 2131363861;

    public static int toggleLike = 2131363866;

    /**
     * toolbar, title_bar and titleContainer are three separate IDs, 2131363872, 2131363851 and
     * 2131363848.
     */
    public static int toolbar = 2131363872;

    public static int top = 2131363874;

    public static int topLine = 2131363876;

    public static int touch = 2131363888;

    public static int trashIcon = 2131363978;

    public static int tvContent = 2131363986;

    public static int tvDate = 2131363988;

    public static int tvDepartmentName = 2131363991;

    public static int tvDescription = 2131363992;

    public static int tvDiseaseList = 2131363993;

    public static int tvLevelTag = 2131363998;

    public static int tvLoadingText = 2131364000;

    public static int tvLocationText = 2131364002;

    public static int tvName = 2131364003;

    public static int tvNickname = 2131364007;

    public static int tvPetName = 2131364008;

    public static int tvPostContent = 2131364009;

    public static int tvPostTime = 2131364010;

    public static int tvSubtitle = 2131364017;

    public static int tvText = 2131364019;

    public static int tvTime = 2131364020;

    public static int tvTitle = 2131364021;

    public static int tvUserName = 2131364023;

    public static int tv_action = 2131364024;

    public static int tv_add_pet = 2131364025;

    public static int tv_adult = 2131364028;

    public static int tv_cancel = 2131364076;

    public static int tv_click_voice = 2131364088;

    public static int tv_close = 2131364089;

    public static int tv_confirm = 2131364115;

    public static int tv_content = 2131364117;

    public static int tv_content_text = 2131364119;

    public static int tv_count = 2131364121;

    public static int tv_date = 2131364132;

    public static int tv_delete = 2131364135;

    public static int tv_deleted = 2131364137;

    public static int tv_desc = 2131364138;

    public static int tv_detection_date = 2131364140;

    public static int tv_diagnosis = 2131364142;

    public static int tv_diagnosis_label = 2131364143;

    /**
     * tv_digit_1 to tv_digit_4 happen to be consecutive, 2131364144 to 2131364147, and are
     * numbered from one. Code that holds them in an array should list the four fields explicitly.
     * Adding an index to tv_digit_1 relies on a spacing that the rest of the file does not keep.
     */
    public static int tv_digit_1 = 2131364144;

    public static int tv_digit_2 = 2131364145;

    public static int tv_digit_3 = 2131364146;

    public static int tv_digit_4 = 2131364147;

    public static int tv_empty_state = 2131364155;

    public static int tv_end_consultation = 2131364157;

    public static int tv_exchange_text = 2131364161;

    public static int tv_file_label = 2131364170;

    public static int tv_footer = 2131364178;

    public static int tv_hint_text = 2131364228;

    public static int tv_hospital = 2131364231;

    public static int tv_info = 2131364251;

    public static int tv_inquiry_count = 2131364252;

    public static int tv_inquiry_record = 2131364253;

    public static int tv_juvenile = 2131364263;

    public static int tv_keyword = 2131364264;

    public static int tv_link_preview_desc = 2131364272;

    public static int tv_link_preview_title = 2131364273;

    public static int tv_main_title = 2131364278;

    public static int tv_member_limit_title = 2131364285;

    public static int tv_message = 2131364288;

    public static int tv_name = 2131364304;

    public static int tv_org_label = 2131364337;

    public static int tv_org_value = 2131364338;

    public static int tv_original_nick_name = 2131364339;

    public static int tv_page_title = 2131364345;

    public static int tv_pdf_file_name = 2131364346;

    public static int tv_pdf_file_size = 2131364347;

    public static int tv_pet_name = 2131364359;

    public static int tv_photo_label = 2131364363;

    /**
     * The eight tv_quote_ IDs (feed, goods, merge_forward, text, user_card, voice, wiki, work)
     * share their suffixes with eight of the quote_preview_type_ layouts. Nothing in this class
     * links an ID to a layout.
     */
    public static int tv_quote_feed_text = 2131364369;

    public static int tv_quote_goods_text = 2131364371;

    public static int tv_quote_merge_forward_text = 2131364372;

    public static int tv_quote_text = 2131364373;

    public static int tv_quote_user_card_text = 2131364374;

    public static int tv_quote_voice_text = 2131364376;

    public static int tv_quote_wiki_text = 2131364377;

    public static int tv_quote_work_text = 2131364378;

    public static int tv_remaining_count = 2131364388;

    public static int tv_repeat_tip = 2131364391;

    public static int tv_retry = 2131364406;

    public static int tv_senior = 2131364431;

    public static int tv_status = 2131364446;

    public static int tv_status_label = 2131364447;

    public static int tv_subtitle = 2131364452;

    public static int tv_summary = 2131364458;

    public static int tv_switch_pet = 2131364459;

    public static int tv_tab_health = 2131364465;

    public static int tv_tab_medical = 2131364466;

    public static int tv_tag01 = 2131364469;

    public static int tv_tag02 = 2131364470;

    public static int tv_text = 2131364472;

    public static int tv_time = 2131364476;

    public static int tv_title = 2131364478;

    public static int tv_type_name = 2131364486;

    public static int tv_type_value = 2131364487;

    public static int tv_unit = 2131364488;

    public static int tv_unread_count = 2131364490;

    public static int tv_unscramble_fail_message = 2131364491;

    public static int tv_unscramble_result = 2131364492;

    public static int tv_unscramble_title = 2131364493;

    public static int tv_upload_date = 2131364494;

    public static int tv_upload_text = 2131364498;

    public static int tv_user_info = 2131364500;

    public static int tv_value = 2131364506;

    public static int tv_voice_content = 2131364512;

    public static int tv_voice_wave_status = 2131364515;

    public static int tv_yeshi_id = 2131364518;

    public static int upload_progress = 2131364533;

    public static int urinary = 2131364534;

    public static int userBar = 2131364540;

    public static int userInfoContainer = 2131364541;

    /**
     * v092 to v921 are six consecutive values, 2131364546 to 2131364551, listed in the text order
     * of their names.
     */
    public static int v092 = 2131364546;

    public static int v184 = 2131364547;

    public static int v311 = 2131364548;

    public static int v469 = 2131364549;

    public static int v709 = 2131364550;

    public static int v921 = 2131364551;

    public static int v_divider = 2131364553;

    public static int v_status_bar = 2131364555;

    public static int v_unread_dot = 2131364559;

    public static int videoExpandTextWidget = 2131364565;

    public static int videoLocationWidget = 2131364566;

    public static int videoPetCardWidget = 2131364567;

    /**
     * videoSeekBar (2131364568) and seekBar (2131363646) are different IDs.
     */
    public static int videoSeekBar = 2131364568;

    public static int view_indicator = 2131364592;

    public static int view_loading = 2131364595;

    public static int view_pager = 2131364599;

    /**
     * view_red_dot (2131364606) and v_unread_dot (2131364559) are distinct, and neither is the
     * same as tv_unread_count.
     */
    public static int view_red_dot = 2131364606;

    public static int view_upload_mask = 2131364622;

    public static int voice_icon = 2131364629;

    public static int voice_panel = 2131364632;

    public static int voice_wave = 2131364634;

    public static int vp_archive = 2131364635;

    public static int widget_link_preview = 2131364651;

    public static int widget_text_content = 2131364653;

    /**
     * This is the largest value in the file. Because every value is distinct and rising, a number
     * outside 2131361886 to 2131364655 cannot match any field here.
     */
    public static int widget_user_name_sex = 2131364655;
}
