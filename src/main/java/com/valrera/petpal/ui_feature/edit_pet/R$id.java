/*
 * Holds the integer ids of views as public static int fields and fills each one in the static
 * block below when the class first initializes. No field is final, so a read fetches the field's
 * current value at run time instead of a constant folded into the caller, and any code may
 * overwrite it. The values rise strictly from the first assignment to the last, so no two names
 * here share an id. The private constructor keeps code outside the class from creating instances,
 * so it serves only as a holder of static fields.
 */
package com.valrera.petpal.ui_feature.edit_pet;

/**
 * Because these ints are not compile-time constants, none of them can serve as a case label in a
 * switch statement, so matching an id against several of them needs if/else comparisons instead.
 */
public final class R$id {
  /**
   * Like any int field it holds 0 until the static block runs, but the first outside read of a
   * field triggers class initialization first, so readers see 2131361870 rather than 0.
   */
  public static int action_close;

  public static int action_delete;

  /**
   * add_pet_button and btn_add_pet are separate names with separate values, 2131361887 and
   * 2131362050, so they never compare equal even though the names read alike.
   */
  public static int add_pet_button;

  public static int age_stage_widget;

  /**
   * appearance_info_layout and appearance_title_bar are adjacent at 2131361919 and 2131361920.
   */
  public static int appearance_info_layout;

  public static int appearance_title_bar;

  public static int archive_panel;

  public static int attribute_tags_layout;

  /**
   * basic_info_layout and basic_info_section take the adjacent values 2131361964 and 2131361965.
   */
  public static int basic_info_layout;

  public static int basic_info_section;

  /**
   * bcs, bcs_score and bcsbar take the consecutive values 2131361967 to 2131361969, and bcs_score
   * sorts before bcsbar because the underscore comes before the letter b in character order, with
   * the values following that same order.
   */
  public static int bcs;

  public static int bcs_score;

  public static int bcsbar;

  public static int birthday;

  public static int body_info;

  /**
   * bottom (2131361981) and top (2131363874) lie far apart because position in the list follows
   * only the name, and the same holds for first (2131362461) and second (2131363643).
   */
  public static int bottom;

  public static int bottom_actions;

  public static int breed;

  /**
   * Camel-case names sort ahead of underscore names with the same start because an upper-case
   * letter precedes the underscore in character order, so btnAddRecord gets 2131362006, below
   * btn_add_pet at 2131362050.
   */
  public static int btnAddRecord;

  public static int btn_add_pet;

  /**
   * btn_add_record (2131362051) and btnAddRecord (2131362006) are two distinct ids, so code
   * matching one will not match the other.
   */
  public static int btn_add_record;

  public static int btn_confirm;

  public static int btn_container;

  public static int btn_delete;

  public static int btn_edit;

  public static int btn_edit_profile;

  /**
   * The three filter ids take the consecutive values 2131362074, 2131362075 and 2131362076, with
   * no other name in between.
   */
  public static int btn_filter_all;

  public static int btn_filter_medical;

  public static int btn_filter_report;

  /**
   * btn_prev (2131362085) and btn_save (2131362094) are neighbours in name order but nine apart in
   * value, so gaps in value do not track gaps between names.
   */
  public static int btn_prev;

  public static int btn_save;

  public static int btn_unscramble;

  public static int btn_upload_record;

  public static int btn_view_plan;

  /**
   * card_bcs (2131362138) and bcs (2131361967) are distinct ids, and sharing part of a name
   * creates no link between fields.
   */
  public static int card_bcs;

  public static int card_breed;

  public static int card_deworming;

  public static int card_image;

  public static int card_insecticide;

  public static int card_jueyu;

  public static int card_medical;

  /**
   * card_option_a, card_option_b and card_option_c take 2131362163, 2131362164 and 2131362165 in
   * that order.
   */
  public static int card_option_a;

  public static int card_option_b;

  public static int card_option_c;

  public static int card_pet;

  public static int card_post_diagnosis_tracker;

  public static int card_sex;

  public static int card_special;

  public static int card_vaccine;

  public static int card_view_days;

  public static int card_weight;

  public static int chip_question_index;

  public static int chip_root;

  public static int civ_avatar;

  public static int content_panel;

  public static int content_scroll;

  public static int deworming_card;

  /**
   * divider takes 2131362345, and the eight divider_ names after it run up to 2131362356, while
   * 2131362346, 2131362350 and 2131362352 in that span belong to no name in this class.
   */
  public static int divider;

  public static int divider_arrive_home_neuter;

  public static int divider_birthday_arrive_home;

  public static int divider_breed_birthday;

  public static int divider_gender_breed;

  public static int divider_identity_photos_bcs;

  public static int divider_neuter_weight;

  public static int divider_nickname_gender;

  public static int divider_weight_identity_photos;

  /**
   * Its value, 2131362378, falls between divider_weight_identity_photos (2131362356) and
   * empty_layout (2131362400), matching its place in name order.
   */
  public static int editTextSearch;

  public static int empty_layout;

  public static int empty_view;

  public static int et_description;

  public static int et_nickname;

  public static int feature_cards_container;

  /**
   * female (2131362450) and male (2131363227) are not adjacent, since their places come only from
   * name order.
   */
  public static int female;

  public static int file_preview_card;

  public static int filter_bar;

  public static int first;

  public static int form_card;

  public static int fragment_container;

  public static int gender;

  public static int head_left;

  public static int header_widget;

  public static int icon;

  public static int identity_action_group;

  public static int identity_card;

  public static int identity_card_block;

  /**
   * identity_action_group, identity_card and identity_card_block take 2131362564, 2131362565 and
   * 2131362566, while identity_photos jumps to 2131362569.
   */
  public static int identity_photos;

  public static int image;

  public static int imageViewBreed;

  public static int indexBar;

  public static int info_card;

  /**
   * ivClose (2131362638) and iv_close (2131362715) are separate ids that never compare equal.
   */
  public static int ivClearSearch;

  public static int ivClose;

  public static int iv_add_pet;

  public static int iv_bcs_arrow;

  public static int iv_bcs_scale;

  public static int iv_birthday_arrow;

  public static int iv_breed_arrow;

  public static int iv_camera;

  public static int iv_card_icon;

  public static int iv_chip_bg;

  public static int iv_close;

  public static int iv_cover;

  public static int iv_empty_image;

  public static int iv_fail_icon;

  public static int iv_front_photo;

  public static int iv_identity_action_arrow;

  public static int iv_identity_icon;

  public static int iv_identity_image;

  public static int iv_image;

  public static int iv_pet_avatar;

  public static int iv_pet_gender;

  public static int iv_side_photo;

  public static int iv_wave_loading;

  public static int iv_weight_arrow;

  /**
   * searchList and searchListEmptyView take the adjacent values 2131363628 and 2131363629, while
   * editTextSearch (2131362378) and layoutSearchInput (2131362912) sit elsewhere in name order.
   */
  public static int layoutSearchInput;

  /**
   * The eleven ll_ ids run from 2131362996 to 2131363133 with gaps between every pair, so none of
   * them sits next to another in value.
   */
  public static int ll_bottom;

  public static int ll_camera_upload;

  public static int ll_deworming_type;

  public static int ll_file_upload;

  public static int ll_options;

  public static int ll_org;

  public static int ll_pet;

  public static int ll_pet_info;

  public static int ll_photo_upload;

  public static int ll_record_time;

  public static int ll_right_content;

  public static int male;

  public static int neuter_group;

  public static int pdf_view;

  public static int pet_action;

  public static int pet_view_pager;

  /**
   * petweight has no underscore and sorts after pet_view_pager, so it takes 2131363419, above
   * pet_view_pager's 2131363417.
   */
  public static int petweight;

  public static int photo_container;

  /**
   * photo_editor_back and photo_editor_front are adjacent at 2131363424 and 2131363425, with back
   * first in name order.
   */
  public static int photo_editor_back;

  public static int photo_editor_front;

  public static int postDiagnosisTracker;

  public static int preview;

  public static int preview_card;

  public static int progress_loading;

  /**
   * recyclerView, recyclerViewMain and recyclerViewPopularBreeds take the consecutive values
   * 2131363489 to 2131363491, and rv_medical_record and rv_pet_list are separate ids further on.
   */
  public static int recyclerView;

  public static int recyclerViewMain;

  public static int recyclerViewPopularBreeds;

  public static int refresh_layout;

  public static int riv_pet_photo;

  public static int rv_medical_record;

  public static int rv_pet_list;

  public static int scroll_content;

  public static int searchList;

  public static int searchListEmptyView;

  public static int second;

  public static int sv_right_content;

  public static int tabLayout;

  public static int textViewAlphabet;

  public static int textViewBreedName;

  public static int textViewLetter;

  public static int title_bar;

  public static int toolbar;

  public static int top;

  public static int top_bg;

  public static int topbar;

  /**
   * track100 takes 2131363891, the highest value below the tv-prefixed names, which begin at
   * tvDays with 2131363989.
   */
  public static int track100;

  /**
   * tvDays (2131363989) and tv_days (2131364134) are distinct, as are tvTitle (2131364021) and
   * tv_title (2131364478), so each pair differs in value despite the similar names.
   */
  public static int tvDays;

  public static int tvNextDate;

  public static int tvNextDateTitle;

  public static int tvNextTitle;

  public static int tvTabTitle;

  public static int tvTitle;

  /**
   * The three appearance title ids take 2131364043, 2131364044 and 2131364045 in declaration
   * order.
   */
  public static int tv_appearance_title;

  public static int tv_appearance_title2;

  public static int tv_appearance_title3;

  /**
   * tv_bcs through tv_birthday_label are six names on the six consecutive values 2131364062 to
   * 2131364067.
   */
  public static int tv_bcs;

  public static int tv_bcs_label;

  public static int tv_bcs_score;

  public static int tv_birth_date;

  public static int tv_birthday;

  public static int tv_birthday_label;

  public static int tv_breed;

  public static int tv_breed_age;

  public static int tv_breed_label;

  public static int tv_card_date;

  public static int tv_card_hint;

  public static int tv_card_number;

  public static int tv_card_title;

  public static int tv_card_value;

  public static int tv_char_count;

  public static int tv_content;

  public static int tv_date;

  public static int tv_days;

  public static int tv_desc;

  public static int tv_description;

  public static int tv_deworming_type_hint;

  public static int tv_empty_title;

  public static int tv_flag;

  public static int tv_gender_label;

  public static int tv_identity_action;

  public static int tv_identity_desc;

  public static int tv_identity_photos_title;

  public static int tv_identity_title;

  public static int tv_main_title;

  public static int tv_month_title;

  /**
   * The four tv_neuter_ names hold 2131364305 to 2131364308, ordered label, no, unknown, yes as
   * their names sort.
   */
  public static int tv_neuter_label;

  public static int tv_neuter_no;

  public static int tv_neuter_unknown;

  public static int tv_neuter_yes;

  public static int tv_nickname_label;

  public static int tv_number;

  /**
   * The option text and prefix ids interleave: tv_option_a 2131364325, tv_option_a_prefix
   * 2131364326, tv_option_b 2131364327, tv_option_b_prefix 2131364328, tv_option_c 2131364329,
   * tv_option_c_prefix 2131364330.
   */
  public static int tv_option_a;

  public static int tv_option_a_prefix;

  public static int tv_option_b;

  public static int tv_option_b_prefix;

  public static int tv_option_c;

  public static int tv_option_c_prefix;

  public static int tv_org_label;

  public static int tv_org_value;

  public static int tv_page_indicator;

  public static int tv_pet_desc;

  public static int tv_pet_info;

  public static int tv_pet_name;

  public static int tv_question;

  public static int tv_question_index;

  public static int tv_reason;

  public static int tv_record_time_hint;

  public static int tv_status;

  public static int tv_subtitle;

  public static int tv_time;

  public static int tv_title;

  public static int tv_type;

  public static int tv_type_name;

  public static int tv_weight;

  public static int tv_weight_label;

  /**
   * unscramble_area and unscramble_view are adjacent at 2131364530 and 2131364531, while
   * btn_unscramble is a separate id at 2131362114.
   */
  public static int unscramble_area;

  public static int unscramble_view;

  public static int vaccine_card;

  public static int viewPager;

  /**
   * viewTabIndicator is the last name and gets the highest value, 2131364579.
   */
  public static int viewTabIndicator;
  
  /**
   * The only constructor is private and empty, so code outside this class cannot create an
   * instance.
   */
  private R$id() {}
  
  static {
    
    // Each of the 235 declared fields gets exactly one assignment in this block, in the same order
    // as the declarations, and a field declared above with no line here would stay 0.
    R$id.action_close = 2131361870;
    
    R$id.action_delete = 2131361873;
    
    R$id.add_pet_button = 2131361887;
    
    R$id.age_stage_widget = 2131361901;
    
    R$id.appearance_info_layout = 2131361919;
    
    R$id.appearance_title_bar = 2131361920;
    
    R$id.archive_panel = 2131361923;
    
    R$id.attribute_tags_layout = 2131361926;
    
    R$id.basic_info_layout = 2131361964;
    
    R$id.basic_info_section = 2131361965;
    
    R$id.bcs = 2131361967;
    
    R$id.bcs_score = 2131361968;
    
    R$id.bcsbar = 2131361969;
    
    R$id.birthday = 2131361976;
    
    R$id.body_info = 2131361980;
    
    R$id.bottom = 2131361981;
    
    R$id.bottom_actions = 2131361984;
    
    R$id.breed = 2131362003;
    
    R$id.btnAddRecord = 2131362006;
    
    R$id.btn_add_pet = 2131362050;
    
    R$id.btn_add_record = 2131362051;
    
    R$id.btn_confirm = 2131362062;
    
    R$id.btn_container = 2131362063;
    
    R$id.btn_delete = 2131362065;
    
    R$id.btn_edit = 2131362071;
    
    R$id.btn_edit_profile = 2131362072;
    
    R$id.btn_filter_all = 2131362074;
    
    R$id.btn_filter_medical = 2131362075;
    
    R$id.btn_filter_report = 2131362076;
    
    R$id.btn_prev = 2131362085;
    
    R$id.btn_save = 2131362094;
    
    R$id.btn_unscramble = 2131362114;
    
    R$id.btn_upload_record = 2131362116;
    
    R$id.btn_view_plan = 2131362117;
    
    R$id.card_bcs = 2131362138;
    
    R$id.card_breed = 2131362140;
    
    R$id.card_deworming = 2131362143;
    
    R$id.card_image = 2131362154;
    
    R$id.card_insecticide = 2131362157;
    
    R$id.card_jueyu = 2131362158;
    
    R$id.card_medical = 2131362160;
    
    R$id.card_option_a = 2131362163;
    
    R$id.card_option_b = 2131362164;
    
    R$id.card_option_c = 2131362165;
    
    R$id.card_pet = 2131362166;
    
    R$id.card_post_diagnosis_tracker = 2131362168;
    
    R$id.card_sex = 2131362173;
    
    R$id.card_special = 2131362175;
    
    R$id.card_vaccine = 2131362176;
    
    R$id.card_view_days = 2131362179;
    
    R$id.card_weight = 2131362181;
    
    R$id.chip_question_index = 2131362236;
    
    R$id.chip_root = 2131362237;
    
    R$id.civ_avatar = 2131362245;
    
    R$id.content_panel = 2131362290;
    
    R$id.content_scroll = 2131362291;
    
    R$id.deworming_card = 2131362333;
    
    R$id.divider = 2131362345;
    
    R$id.divider_arrive_home_neuter = 2131362347;
    
    R$id.divider_birthday_arrive_home = 2131362348;
    
    R$id.divider_breed_birthday = 2131362349;
    
    R$id.divider_gender_breed = 2131362351;
    
    R$id.divider_identity_photos_bcs = 2131362353;
    
    R$id.divider_neuter_weight = 2131362354;
    
    R$id.divider_nickname_gender = 2131362355;
    
    R$id.divider_weight_identity_photos = 2131362356;
    
    R$id.editTextSearch = 2131362378;
    
    R$id.empty_layout = 2131362400;
    
    R$id.empty_view = 2131362402;
    
    R$id.et_description = 2131362418;
    
    R$id.et_nickname = 2131362430;
    
    R$id.feature_cards_container = 2131362449;
    
    R$id.female = 2131362450;
    
    R$id.file_preview_card = 2131362451;
    
    R$id.filter_bar = 2131362460;
    
    R$id.first = 2131362461;
    
    R$id.form_card = 2131362506;
    
    R$id.fragment_container = 2131362507;
    
    R$id.gender = 2131362513;
    
    R$id.head_left = 2131362536;
    
    R$id.header_widget = 2131362538;
    
    R$id.icon = 2131362555;
    
    R$id.identity_action_group = 2131362564;
    
    R$id.identity_card = 2131362565;
    
    R$id.identity_card_block = 2131362566;
    
    R$id.identity_photos = 2131362569;
    
    R$id.image = 2131362574;
    
    R$id.imageViewBreed = 2131362578;
    
    R$id.indexBar = 2131362612;
    
    R$id.info_card = 2131362618;
    
    R$id.ivClearSearch = 2131362637;
    
    R$id.ivClose = 2131362638;
    
    R$id.iv_add_pet = 2131362671;
    
    R$id.iv_bcs_arrow = 2131362693;
    
    R$id.iv_bcs_scale = 2131362694;
    
    R$id.iv_birthday_arrow = 2131362695;
    
    R$id.iv_breed_arrow = 2131362699;
    
    R$id.iv_camera = 2131362701;
    
    R$id.iv_card_icon = 2131362705;
    
    R$id.iv_chip_bg = 2131362710;
    
    R$id.iv_close = 2131362715;
    
    R$id.iv_cover = 2131362722;
    
    R$id.iv_empty_image = 2131362732;
    
    R$id.iv_fail_icon = 2131362741;
    
    R$id.iv_front_photo = 2131362753;
    
    R$id.iv_identity_action_arrow = 2131362774;
    
    R$id.iv_identity_icon = 2131362775;
    
    R$id.iv_identity_image = 2131362776;
    
    R$id.iv_image = 2131362779;
    
    R$id.iv_pet_avatar = 2131362819;
    
    R$id.iv_pet_gender = 2131362820;
    
    R$id.iv_side_photo = 2131362853;
    
    R$id.iv_wave_loading = 2131362904;
    
    R$id.iv_weight_arrow = 2131362905;
    
    R$id.layoutSearchInput = 2131362912;
    
    R$id.ll_bottom = 2131362996;
    
    R$id.ll_camera_upload = 2131363008;
    
    R$id.ll_deworming_type = 2131363018;
    
    R$id.ll_file_upload = 2131363032;
    
    R$id.ll_options = 2131363091;
    
    R$id.ll_org = 2131363094;
    
    R$id.ll_pet = 2131363107;
    
    R$id.ll_pet_info = 2131363112;
    
    R$id.ll_photo_upload = 2131363116;
    
    R$id.ll_record_time = 2131363122;
    
    R$id.ll_right_content = 2131363133;
    
    R$id.male = 2131363227;
    
    R$id.neuter_group = 2131363320;
    
    R$id.pdf_view = 2131363400;
    
    R$id.pet_action = 2131363409;
    
    R$id.pet_view_pager = 2131363417;
    
    R$id.petweight = 2131363419;
    
    R$id.photo_container = 2131363422;
    
    R$id.photo_editor_back = 2131363424;
    
    R$id.photo_editor_front = 2131363425;
    
    R$id.postDiagnosisTracker = 2131363436;
    
    R$id.preview = 2131363440;
    
    R$id.preview_card = 2131363441;
    
    R$id.progress_loading = 2131363454;
    
    R$id.recyclerView = 2131363489;
    
    R$id.recyclerViewMain = 2131363490;
    
    R$id.recyclerViewPopularBreeds = 2131363491;
    
    R$id.refresh_layout = 2131363496;
    
    R$id.riv_pet_photo = 2131363514;
    
    R$id.rv_medical_record = 2131363577;
    
    R$id.rv_pet_list = 2131363585;
    
    R$id.scroll_content = 2131363618;
    
    R$id.searchList = 2131363628;
    
    R$id.searchListEmptyView = 2131363629;
    
    R$id.second = 2131363643;
    
    R$id.sv_right_content = 2131363747;
    
    R$id.tabLayout = 2131363769;
    
    R$id.textViewAlphabet = 2131363816;
    
    R$id.textViewBreedName = 2131363817;
    
    R$id.textViewLetter = 2131363819;
    
    R$id.title_bar = 2131363851;
    
    R$id.toolbar = 2131363872;
    
    R$id.top = 2131363874;
    
    R$id.top_bg = 2131363881;
    
    R$id.topbar = 2131363887;
    
    R$id.track100 = 2131363891;
    
    R$id.tvDays = 2131363989;
    
    R$id.tvNextDate = 2131364004;
    
    R$id.tvNextDateTitle = 2131364005;
    
    R$id.tvNextTitle = 2131364006;
    
    R$id.tvTabTitle = 2131364018;
    
    R$id.tvTitle = 2131364021;
    
    R$id.tv_appearance_title = 2131364043;
    
    R$id.tv_appearance_title2 = 2131364044;
    
    R$id.tv_appearance_title3 = 2131364045;
    
    R$id.tv_bcs = 2131364062;
    
    R$id.tv_bcs_label = 2131364063;
    
    R$id.tv_bcs_score = 2131364064;
    
    R$id.tv_birth_date = 2131364065;
    
    R$id.tv_birthday = 2131364066;
    
    R$id.tv_birthday_label = 2131364067;
    
    R$id.tv_breed = 2131364069;
    
    R$id.tv_breed_age = 2131364070;
    
    R$id.tv_breed_label = 2131364071;
    
    R$id.tv_card_date = 2131364079;
    
    R$id.tv_card_hint = 2131364081;
    
    R$id.tv_card_number = 2131364082;
    
    R$id.tv_card_title = 2131364083;
    
    R$id.tv_card_value = 2131364084;
    
    R$id.tv_char_count = 2131364086;
    
    R$id.tv_content = 2131364117;
    
    R$id.tv_date = 2131364132;
    
    R$id.tv_days = 2131364134;
    
    R$id.tv_desc = 2131364138;
    
    R$id.tv_description = 2131364139;
    
    R$id.tv_deworming_type_hint = 2131364141;
    
    R$id.tv_empty_title = 2131364156;
    
    R$id.tv_flag = 2131364175;
    
    R$id.tv_gender_label = 2131364187;
    
    R$id.tv_identity_action = 2131364235;
    
    R$id.tv_identity_desc = 2131364238;
    
    R$id.tv_identity_photos_title = 2131364245;
    
    R$id.tv_identity_title = 2131364247;
    
    R$id.tv_main_title = 2131364278;
    
    R$id.tv_month_title = 2131364300;
    
    R$id.tv_neuter_label = 2131364305;
    
    R$id.tv_neuter_no = 2131364306;
    
    R$id.tv_neuter_unknown = 2131364307;
    
    R$id.tv_neuter_yes = 2131364308;
    
    R$id.tv_nickname_label = 2131364311;
    
    R$id.tv_number = 2131364320;
    
    R$id.tv_option_a = 2131364325;
    
    R$id.tv_option_a_prefix = 2131364326;
    
    R$id.tv_option_b = 2131364327;
    
    R$id.tv_option_b_prefix = 2131364328;
    
    R$id.tv_option_c = 2131364329;
    
    R$id.tv_option_c_prefix = 2131364330;
    
    R$id.tv_org_label = 2131364337;
    
    R$id.tv_org_value = 2131364338;
    
    R$id.tv_page_indicator = 2131364344;
    
    R$id.tv_pet_desc = 2131364350;
    
    R$id.tv_pet_info = 2131364358;
    
    R$id.tv_pet_name = 2131364359;
    
    R$id.tv_question = 2131364364;
    
    R$id.tv_question_index = 2131364365;
    
    R$id.tv_reason = 2131364379;
    
    R$id.tv_record_time_hint = 2131364385;
    
    R$id.tv_status = 2131364446;
    
    R$id.tv_subtitle = 2131364452;
    
    R$id.tv_time = 2131364476;
    
    R$id.tv_title = 2131364478;
    
    R$id.tv_type = 2131364485;
    
    R$id.tv_type_name = 2131364486;
    
    R$id.tv_weight = 2131364516;
    
    R$id.tv_weight_label = 2131364517;
    
    R$id.unscramble_area = 2131364530;
    
    R$id.unscramble_view = 2131364531;
    
    R$id.vaccine_card = 2131364560;
    
    R$id.viewPager = 2131364578;
    
    // The span from 2131361870 to 2131364579 covers 2710 values but only 235 are used here, so a
    // number inside that range is not by itself one of these ids.
    R$id.viewTabIndicator = 2131364579;
  }
}
