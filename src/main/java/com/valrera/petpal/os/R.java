package com.valrera.petpal.os;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int top_sheet_enter = 2130772042;
        public static int top_sheet_exit = 2130772043;
    }

    public static final class attr {
        private attr() {}

        public static int asvColor = 2130968644;
        public static int asvDirection = 2130968645;
        public static int backgroundSelected = 2130968668;
        public static int backgroundUnselected = 2130968673;
        public static int bannerNextIcon = 2130968697;
        public static int bannerPrevIcon = 2130968698;
        public static int cardBackgroundColor = 2130968789;
        public static int cardElevation = 2130968791;
        public static int cpb_background_progressbar_color = 2130969044;
        public static int cpb_background_progressbar_width = 2130969048;
        public static int cpb_progress = 2130969050;
        public static int cpb_progress_max = 2130969052;
        public static int cpb_progressbar_color = 2130969053;
        public static int cpb_progressbar_width = 2130969057;
        public static int cpb_round_border = 2130969058;
        public static int cpb_show_text = 2130969059;
        public static int cpb_start_angle = 2130969060;
        public static int cpb_text_color = 2130969061;
        public static int cpb_text_size = 2130969062;
        public static int crlBottomLeftRadius = 2130969063;
        public static int crlBottomRadius = 2130969064;
        public static int crlBottomRightRadius = 2130969065;
        public static int crlCornerRadius = 2130969066;
        public static int crlLeftRadius = 2130969067;
        public static int crlRightRadius = 2130969068;
        public static int crlTopLeftRadius = 2130969069;
        public static int crlTopRadius = 2130969070;
        public static int crlTopRightRadius = 2130969071;
        public static int defaultIcon = 2130969095;
        public static int descriptionLabelText = 2130969104;
        public static int descriptionLabelTextColor = 2130969105;
        public static int descriptionLabelTextSize = 2130969106;
        public static int descriptionLabelTextStyle = 2130969107;
        public static int descriptionValueText = 2130969108;
        public static int descriptionValueTextColor = 2130969109;
        public static int descriptionValueTextSize = 2130969110;
        public static int descriptionValueTextStyle = 2130969111;
        public static int errorIcon = 2130969205;
        public static int featureIcon = 2130969262;
        public static int featureSubtitle = 2130969263;
        public static int featureTitle = 2130969264;
        public static int gtv_color_end = 2130969346;
        public static int gtv_color_start = 2130969347;
        public static int gtv_gradient_node = 2130969348;
        public static int hitbIconSize = 2130969369;
        public static int hitbIconSrc = 2130969370;
        public static int hitbIconTextSpacing = 2130969371;
        public static int hitbText = 2130969372;
        public static int hitbTextColor = 2130969373;
        public static int hitbTextSize = 2130969374;
        public static int iconSize = 2130969391;
        public static int isSelected = 2130969463;
        public static int itbIconSize = 2130969465;
        public static int itbIconSrc = 2130969466;
        public static int itbIconTextSpacing = 2130969467;
        public static int itbText = 2130969468;
        public static int itbTextColor = 2130969469;
        public static int itbTextSize = 2130969470;
        public static int loadingIcon = 2130969626;
        public static int marqueeEnabled = 2130969663;
        public static int navIconNormal = 2130969805;
        public static int navIconSelected = 2130969806;
        public static int navTextNormal = 2130969807;
        public static int navTextSelected = 2130969808;
        public static int placeholderIcon = 2130969881;
        public static int rippleColor = 2130969936;
        public static int scBackgroundColorSelected = 2130969955;
        public static int scBackgroundColorUnselected = 2130969956;
        public static int scMinWidth = 2130969957;
        public static int scOnlySelect = 2130969958;
        public static int scSelected = 2130969959;
        public static int scText = 2130969960;
        public static int scTextColorSelected = 2130969961;
        public static int scTextColorUnselected = 2130969962;
        public static int scTextSize = 2130969963;
        public static int scToggleEnabled = 2130969964;
        public static int scaleRingWidth = 2130969967;
        public static int scgIsSingle = 2130969970;
        public static int scgIsStartAlignment = 2130969971;
        public static int scgItemHorizontalSpacing = 2130969972;
        public static int scgItemMinWidth = 2130969973;
        public static int scgItemVerticalSpacing = 2130969974;
        public static int scgShowUnlimitedOption = 2130969975;
        public static int scgTitle = 2130969976;
        public static int scgTitleTextColor = 2130969977;
        public static int scgTitleTextSize = 2130969978;
        public static int scgUnlimitedOptionText = 2130969979;
        public static int selected = 2130969993;
        public static int selectedIcon = 2130969994;
        public static int sl_background_color = 2130970055;
        public static int sl_corner_radius = 2130970056;
        public static int sl_corner_radius_bottom_left = 2130970057;
        public static int sl_corner_radius_bottom_right = 2130970058;
        public static int sl_corner_radius_top_left = 2130970059;
        public static int sl_corner_radius_top_right = 2130970060;
        public static int sl_shadow_color = 2130970061;
        public static int sl_shadow_dx = 2130970062;
        public static int sl_shadow_dy = 2130970063;
        public static int sl_shadow_hidden = 2130970064;
        public static int sl_shadow_hidden_bottom = 2130970065;
        public static int sl_shadow_hidden_left = 2130970066;
        public static int sl_shadow_hidden_right = 2130970067;
        public static int sl_shadow_hidden_top = 2130970068;
        public static int sl_shadow_overflow = 2130970069;
        public static int sl_shadow_radius = 2130970070;
        public static int sl_shadow_symmetry = 2130970071;
        public static int sl_stroke_color = 2130970072;
        public static int sl_stroke_width = 2130970073;
        public static int strokeColor = 2130970182;
        public static int strokeWidth = 2130970183;
        public static int subtitleTextColor = 2130970196;
        public static int subtitleTextSize = 2130970197;
        public static int subtitleTextStyle = 2130970198;
        public static int tabIconSelected = 2130970210;
        public static int tabIconSize = 2130970211;
        public static int tabIconUnselected = 2130970214;
        public static int tabText = 2130970236;
        public static int textColorSelected = 2130970308;
        public static int textColorUnselected = 2130970309;
        public static int textSize = 2130970325;
        public static int titleTextColor = 2130970381;
        public static int titleTextSize = 2130970383;
        public static int titleTextStyle = 2130970384;
        public static int toggleEnabled = 2130970386;
        public static int ttbLabelText = 2130970435;
        public static int ttbLabelTextColor = 2130970436;
        public static int ttbLabelTextSize = 2130970437;
        public static int ttbNumberLabelSpacing = 2130970438;
        public static int ttbNumberText = 2130970439;
        public static int ttbNumberTextColor = 2130970440;
        public static int ttbNumberTextSize = 2130970441;
        public static int ttbOrientation = 2130970442;
        public static int unselectedIcon = 2130970460;
        public static int userSubtitleEllipsize = 2130970466;
        public static int userSubtitleMaxLines = 2130970467;
        public static int userSubtitleText = 2130970468;
        public static int userSubtitleTextAppearance = 2130970469;
        public static int userSubtitleTextColor = 2130970470;
        public static int userSubtitleTextSize = 2130970471;
        public static int userTitleEllipsize = 2130970472;
        public static int userTitleMaxLines = 2130970473;
        public static int userTitleText = 2130970474;
        public static int userTitleTextAppearance = 2130970475;
        public static int userTitleTextColor = 2130970476;
        public static int userTitleTextSize = 2130970477;
        public static int whiteBorderWidth = 2130970520;
    }

    public static final class drawable {
        private drawable() {}

        // The nav-loop pager's chevrons: the same drawables as business_widget_nav_loop_chevron_*_24.
        public static int shape_chevron_left_24 = 2131230966;
        public static int shape_chevron_right_24 = 2131230967;
        public static int shape_bg_badge_capsule = 2131231575;
        public static int shape_bg_badge_material = 2131231576;
        // PetAttributeCard's background: the same drawable as business_widget_pet_attribute_card_rounded_rect.
        public static int shape_rounded_rectangle01 = 2131230968;
    }

    public static final class mipmap {
        private mipmap() {}

        // PhotoEditorView's default edit icon: the pet_camera_btn image, which res/ holds as a drawable.
        public static int pet_camera_btn = 2131231452;
    }

    public static final class id {
        private id() {}

        // pinned in res/values/public.xml; read by the os/databinding classes
        public static int add_button = 2131361886;
        public static int bottom_navigation = 2131361991;
        public static int bottom_navigation_line = 2131361992;
        public static int card_photo_slot = 2131362167;
        public static int chipContainer = 2131362201;
        public static int chip_group = 2131362203;
        public static int deleteAllButton = 2131362321;
        public static int divider = 2131362345;
        public static int doneButton = 2131362357;
        public static int frameLayoutContent = 2131362509;
        public static int frame_layout = 2131362510;
        public static int ivAddIcon = 2131362629;
        public static int ivComment = 2131362639;
        public static int ivMoreOptions = 2131362650;
        public static int ivUserAvatar = 2131362663;
        public static int iv_clear_btn = 2131362713;
        public static int iv_edit_btn = 2131362729;
        public static int iv_icon = 2131362773;
        public static int iv_photo_slot = 2131362824;
        public static int layoutActions = 2131362911;
        public static int sampleChip = 2131363605;
        public static int shapeableImageView = 2131363653;
        public static int titleContainer = 2131363848;
        public static int titleText = 2131363850;
        public static int toggleLike = 2131363866;
        public static int trashIcon = 2131363978;
        public static int tvCommentCount = 2131363984;
        public static int tvLikeCount = 2131363999;
        public static int tvPostContent = 2131364009;
        public static int tvPostTime = 2131364010;
        public static int tvUserName = 2131364023;
        public static int tv_main_title = 2131364278;
        public static int tv_photo_label = 2131364363;
        public static int tv_subtitle = 2131364452;
        public static int view_pager = 2131364599;

        // pinned in res/values/public.xml; read by os/databinding WidgetCloseChipBinding / WidgetAgeStageBinding
        public static int closeButton = 2131362266;
        public static int textView = 2131363815;
        public static int tv_adult = 2131364028;
        public static int tv_juvenile = 2131364263;
        public static int tv_senior = 2131364431;

        public static int age1 = 2131361891;
        public static int age15 = 2131361892;
        public static int age15_above = 2131361893;
        public static int age15_above_bg = 2131361894;
        public static int age15_above_text = 2131361895;
        public static int age15_bg = 2131361896;
        public static int age15_text = 2131361897;
        public static int age1_bg = 2131361898;
        public static int age1_text = 2131361899;
        public static int age_stage_slider = 2131361900;
        public static int stage_name_0 = 2131363717;
        public static int stage_name_1 = 2131363718;
        public static int stage_name_2 = 2131363719;
        public static int badge_view = 2131361956;
        public static int text_view = 2131363825;
        public static int basic_list_view = 2131361966;
        public static int bottom_divider = 2131361986;
        public static int bottom_sheet_layout = 2131361993;
        public static int button_container = 2131362122;
        public static int cancel_button = 2131362130;
        public static int cancel_layout = 2131362132;
        public static int card_image1 = 2131362155;
        public static int card_image2 = 2131362156;
        public static int card_more_images = 2131362162;
        public static int card_single_image = 2131362174;
        public static int cgFlexboxLayout = 2131362192;
        public static int cgTitle = 2131362193;
        public static int close_button = 2131362267;
        public static int content_text = 2131362292;
        public static int description_label_text = 2131362325;
        public static int description_value_text = 2131362327;
        public static int dialog_card = 2131362335;
        public static int end = 2131362405;
        public static int fragment_container = 2131362507;
        public static int iconImageView = 2131362558;
        public static int icon_view = 2131362562;
        public static int image_view = 2131362582;
        public static int ivAvatar = 2131362631;
        public static int ivFollow = 2131362642;
        public static int iv_image1 = 2131362780;
        public static int iv_image2 = 2131362781;
        public static int iv_more_icon = 2131362810;
        public static int iv_single_image = 2131362854;
        public static int layout_more_images = 2131362927;
        public static int left = 2131362941;
        public static int linear_layout = 2131362952;
        public static int llTexts = 2131362975;
        public static int marquee = 2131363231;
        public static int middle = 2131363262;
        public static int none = 2131363331;
        public static int np_day = 2131363339;
        public static int np_month = 2131363340;
        public static int np_year = 2131363341;
        public static int number_picker = 2131363342;
        public static int primary_button = 2131363445;
        public static int right = 2131363505;
        public static int secondary_button = 2131363644;
        public static int start = 2131363721;
        public static int subtitle_text = 2131363739;
        public static int subtitle_text_view = 2131363740;
        public static int textTextView = 2131363813;
        public static int title_text = 2131363855;
        public static int title_text_view = 2131363856;
        public static int toolbar = 2131363872;
        public static int tvSubtitle = 2131364017;
        public static int tvTitle = 2131364021;
        public static int tv_cancel = 2131364076;
        public static int tv_confirm = 2131364115;
        public static int tv_more_count = 2131364301;
        public static int tv_title = 2131364478;
        public static int tv_unit = 2131364488;
        public static int tv_value = 2131364506;
    }

    public static final class layout {
        private layout() {}

        // pinned in res/values/public.xml; read by the os/databinding classes
        public static int widget_close_chip_group = 2131558984;
        public static int widget_multi_tab = 2131559054;
        public static int widget_pet_multi_checkbox_card = 2131559072;
        public static int widget_photo_editor = 2131559075;
        public static int widget_post = 2131559080;

        // pinned in res/values/public.xml; read by os/databinding WidgetCloseChipBinding / WidgetAgeStageBinding
        public static int widget_age_stage = 2131558976;
        public static int widget_close_chip = 2131558983;

        public static int widget_age_stage_slider_with_labels = 2131558977;
        public static int widget_circle_view = 2131558982;
        public static int widget_toggle_card_view = 2131559102;
        public static int dialog_custom_center = 2131558481;
        public static int dialog_image_display = 2131558490;
        public static int dialog_top_popup_window = 2131558524;
        public static int fragment_basic_list_bottom_sheet = 2131558543;
        public static int widget_feature_card = 2131558993;
        public static int widget_horizontal_icon_text_button = 2131559004;
        public static int widget_icon_text_button = 2131559006;
        public static int widget_info_card = 2131559009;
        public static int widget_multi_image_display = 2131559053;
        public static int widget_number_picker = 2131559060;
        public static int widget_selectable_chip_group = 2131559091;
        public static int widget_time_picker = 2131559100;
        public static int widget_toggle_icon_view = 2131559103;
        public static int widget_user_item = 2131559108;
    }

    public static final class style {
        private style() {}

        public static int Animation_PetPal_TopSheet = 2132017163;
        public static int IconTextButton_Icon = 2132017473;
        public static int PostWidget_Avatar = 2132017532;
        public static int TimePicker_Item = 2132018167;
        public static int TopPopupWindow_BottomRounded16 = 2132018168;
        public static int UserItemWidget_Avatar = 2132018171;
    }

    public static final class styleable {
        private styleable() {}

        public static int AudioStatusView_asvColor = 0;
        public static int AudioStatusView_asvDirection = 1;
        public static int BottomNavigationView_android_minHeight = 0;
        public static int BottomNavigationView_compatShadowEnabled = 1;
        public static int BottomNavigationView_itemHorizontalTranslationEnabled = 2;
        public static int BottomNavigationView_navIconNormal = 3;
        public static int BottomNavigationView_navIconSelected = 4;
        public static int BottomNavigationView_navTextNormal = 5;
        public static int BottomNavigationView_navTextSelected = 6;
        public static int BottomNavigationView_shapeAppearance = 7;
        public static int BottomNavigationView_shapeAppearanceOverlay = 8;
        public static int CircularImageWithScale_scaleRingWidth = 0;
        public static int CircularImageWithScale_whiteBorderWidth = 1;
        public static int CircularProgressBar_cpb_background_progressbar_color = 0;
        public static int CircularProgressBar_cpb_background_progressbar_color_direction = 1;
        public static int CircularProgressBar_cpb_background_progressbar_color_end = 2;
        public static int CircularProgressBar_cpb_background_progressbar_color_start = 3;
        public static int CircularProgressBar_cpb_background_progressbar_width = 4;
        public static int CircularProgressBar_cpb_indeterminate_mode = 5;
        public static int CircularProgressBar_cpb_progress = 6;
        public static int CircularProgressBar_cpb_progress_direction = 7;
        public static int CircularProgressBar_cpb_progress_max = 8;
        public static int CircularProgressBar_cpb_progressbar_color = 9;
        public static int CircularProgressBar_cpb_progressbar_color_direction = 10;
        public static int CircularProgressBar_cpb_progressbar_color_end = 11;
        public static int CircularProgressBar_cpb_progressbar_color_start = 12;
        public static int CircularProgressBar_cpb_progressbar_width = 13;
        public static int CircularProgressBar_cpb_round_border = 14;
        public static int CircularProgressBar_cpb_show_text = 15;
        public static int CircularProgressBar_cpb_start_angle = 16;
        public static int CircularProgressBar_cpb_text_color = 17;
        public static int CircularProgressBar_cpb_text_size = 18;
        public static int CornerRoundLayout_crlBottomLeftRadius = 0;
        public static int CornerRoundLayout_crlBottomRadius = 1;
        public static int CornerRoundLayout_crlBottomRightRadius = 2;
        public static int CornerRoundLayout_crlCornerRadius = 3;
        public static int CornerRoundLayout_crlLeftRadius = 4;
        public static int CornerRoundLayout_crlRightRadius = 5;
        public static int CornerRoundLayout_crlTopLeftRadius = 6;
        public static int CornerRoundLayout_crlTopRadius = 7;
        public static int CornerRoundLayout_crlTopRightRadius = 8;
        public static int FeatureCard_descriptionLabelText = 0;
        public static int FeatureCard_descriptionLabelTextColor = 1;
        public static int FeatureCard_descriptionLabelTextSize = 2;
        public static int FeatureCard_descriptionLabelTextStyle = 3;
        public static int FeatureCard_descriptionValueText = 4;
        public static int FeatureCard_descriptionValueTextColor = 5;
        public static int FeatureCard_descriptionValueTextSize = 6;
        public static int FeatureCard_descriptionValueTextStyle = 7;
        public static int FeatureCard_featureIcon = 8;
        public static int FeatureCard_featureSubtitle = 9;
        public static int FeatureCard_featureTitle = 10;
        public static int FeatureCard_iconSize = 11;
        public static int FeatureCard_marqueeEnabled = 12;
        public static int FeatureCard_subtitleTextColor = 13;
        public static int FeatureCard_subtitleTextSize = 14;
        public static int FeatureCard_subtitleTextStyle = 15;
        public static int FeatureCard_titleTextColor = 16;
        public static int FeatureCard_titleTextSize = 17;
        public static int FeatureCard_titleTextStyle = 18;
        public static int GradientTextView_gtv_color_end = 0;
        public static int GradientTextView_gtv_color_start = 1;
        public static int GradientTextView_gtv_gradient_node = 2;
        public static int HorizontalIconTextButton_hitbIconSize = 0;
        public static int HorizontalIconTextButton_hitbIconSrc = 1;
        public static int HorizontalIconTextButton_hitbIconTextSpacing = 2;
        public static int HorizontalIconTextButton_hitbText = 3;
        public static int HorizontalIconTextButton_hitbTextColor = 4;
        public static int HorizontalIconTextButton_hitbTextSize = 5;
        public static int IconTextButton_itbIconSize = 0;
        public static int IconTextButton_itbIconSrc = 1;
        public static int IconTextButton_itbIconTextSpacing = 2;
        public static int IconTextButton_itbText = 3;
        public static int IconTextButton_itbTextColor = 4;
        public static int IconTextButton_itbTextSize = 5;
        public static int MaterialBannerViewPager_bannerNextIcon = 0;
        public static int MaterialBannerViewPager_bannerPrevIcon = 1;
        public static int SceneIconView_defaultIcon = 0;
        public static int SceneIconView_errorIcon = 1;
        public static int SceneIconView_loadingIcon = 2;
        public static int SceneIconView_placeholderIcon = 3;
        public static int SceneIconView_selectedIcon = 4;
        public static int SceneIconView_unselectedIcon = 5;
        public static int SelectableChipGroup_scgIsSingle = 0;
        public static int SelectableChipGroup_scgIsStartAlignment = 1;
        public static int SelectableChipGroup_scgItemHorizontalSpacing = 2;
        public static int SelectableChipGroup_scgItemMinWidth = 3;
        public static int SelectableChipGroup_scgItemVerticalSpacing = 4;
        public static int SelectableChipGroup_scgShowUnlimitedOption = 5;
        public static int SelectableChipGroup_scgTitle = 6;
        public static int SelectableChipGroup_scgTitleTextColor = 7;
        public static int SelectableChipGroup_scgTitleTextSize = 8;
        public static int SelectableChipGroup_scgUnlimitedOptionText = 9;
        public static int SelectableChip_scBackgroundColorSelected = 0;
        public static int SelectableChip_scBackgroundColorUnselected = 1;
        public static int SelectableChip_scMinWidth = 2;
        public static int SelectableChip_scOnlySelect = 3;
        public static int SelectableChip_scSelected = 4;
        public static int SelectableChip_scText = 5;
        public static int SelectableChip_scTextColorSelected = 6;
        public static int SelectableChip_scTextColorUnselected = 7;
        public static int SelectableChip_scTextSize = 8;
        public static int SelectableChip_scToggleEnabled = 9;
        public static int ShadowLayout_sl_background_color = 0;
        public static int ShadowLayout_sl_corner_radius = 1;
        public static int ShadowLayout_sl_corner_radius_bottom_left = 2;
        public static int ShadowLayout_sl_corner_radius_bottom_right = 3;
        public static int ShadowLayout_sl_corner_radius_top_left = 4;
        public static int ShadowLayout_sl_corner_radius_top_right = 5;
        public static int ShadowLayout_sl_shadow_color = 6;
        public static int ShadowLayout_sl_shadow_dx = 7;
        public static int ShadowLayout_sl_shadow_dy = 8;
        public static int ShadowLayout_sl_shadow_hidden = 9;
        public static int ShadowLayout_sl_shadow_hidden_bottom = 10;
        public static int ShadowLayout_sl_shadow_hidden_left = 11;
        public static int ShadowLayout_sl_shadow_hidden_right = 12;
        public static int ShadowLayout_sl_shadow_hidden_top = 13;
        public static int ShadowLayout_sl_shadow_overflow = 14;
        public static int ShadowLayout_sl_shadow_radius = 15;
        public static int ShadowLayout_sl_shadow_symmetry = 16;
        public static int ShadowLayout_sl_stroke_color = 17;
        public static int ShadowLayout_sl_stroke_width = 18;
        public static int TabCard_backgroundSelected = 0;
        public static int TabCard_backgroundUnselected = 1;
        public static int TabCard_cardBackgroundColor = 2;
        public static int TabCard_cardElevation = 3;
        public static int TabCard_isSelected = 4;
        public static int TabCard_rippleColor = 5;
        public static int TabCard_strokeColor = 6;
        public static int TabCard_strokeWidth = 7;
        public static int TabCard_tabIconSelected = 8;
        public static int TabCard_tabIconSize = 9;
        public static int TabCard_tabIconUnselected = 10;
        public static int TabCard_tabText = 11;
        public static int TabCard_textColorSelected = 12;
        public static int TabCard_textColorUnselected = 13;
        public static int TabCard_textSize = 14;
        public static int TextTextButton_ttbLabelText = 0;
        public static int TextTextButton_ttbLabelTextColor = 1;
        public static int TextTextButton_ttbLabelTextSize = 2;
        public static int TextTextButton_ttbNumberLabelSpacing = 3;
        public static int TextTextButton_ttbNumberText = 4;
        public static int TextTextButton_ttbNumberTextColor = 5;
        public static int TextTextButton_ttbNumberTextSize = 6;
        public static int TextTextButton_ttbOrientation = 7;
        public static int ToggleIconView_selected = 0;
        public static int ToggleIconView_selectedIcon = 1;
        public static int ToggleIconView_toggleEnabled = 2;
        public static int ToggleIconView_unselectedIcon = 3;
        public static int UserItemWidget_selectedIcon = 0;
        public static int UserItemWidget_unselectedIcon = 1;
        public static int UserItemWidget_userSubtitleEllipsize = 2;
        public static int UserItemWidget_userSubtitleMaxLines = 3;
        public static int UserItemWidget_userSubtitleText = 4;
        public static int UserItemWidget_userSubtitleTextAppearance = 5;
        public static int UserItemWidget_userSubtitleTextColor = 6;
        public static int UserItemWidget_userSubtitleTextSize = 7;
        public static int UserItemWidget_userTitleEllipsize = 8;
        public static int UserItemWidget_userTitleMaxLines = 9;
        public static int UserItemWidget_userTitleText = 10;
        public static int UserItemWidget_userTitleTextAppearance = 11;
        public static int UserItemWidget_userTitleTextColor = 12;
        public static int UserItemWidget_userTitleTextSize = 13;
        public static int[] AudioStatusView = { 2130968644, 2130968645 };
        public static int[] BottomNavigationView = { 16843072, 2130968976, 2130969476, 2130969805, 2130969806, 2130969807,
                2130969808, 2130970002, 2130970013 };
        public static int[] CircularImageWithScale = { 2130969967, 2130970520 };
        public static int[] CircularProgressBar = { 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
                2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058,
                2130969059, 2130969060, 2130969061, 2130969062 };
        public static int[] CornerRoundLayout = { 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
                2130969069, 2130969070, 2130969071 };
        public static int[] FeatureCard = { 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
                2130969111, 2130969262, 2130969263, 2130969264, 2130969391, 2130969663, 2130970196, 2130970197, 2130970198,
                2130970381, 2130970383, 2130970384 };
        public static int[] GradientTextView = { 2130969346, 2130969347, 2130969348 };
        public static int[] HorizontalIconTextButton = { 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374 };
        public static int[] IconTextButton = { 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470 };
        public static int[] MaterialBannerViewPager = { 2130968697, 2130968698 };
        public static int[] SceneIconView = { 2130969095, 2130969205, 2130969626, 2130969881, 2130969994, 2130970460 };
        public static int[] SelectableChip = { 2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961,
                2130969962, 2130969963, 2130969964 };
        public static int[] SelectableChipGroup = { 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
                2130969976, 2130969977, 2130969978, 2130969979 };
        public static int[] ShadowLayout = { 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061,
                2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070,
                2130970071, 2130970072, 2130970073 };
        public static int[] TabCard = { 2130968668, 2130968673, 2130968789, 2130968791, 2130969463, 2130969936, 2130970182,
                2130970183, 2130970210, 2130970211, 2130970214, 2130970236, 2130970308, 2130970309, 2130970325 };
        public static int[] TextTextButton = { 2130970435, 2130970436, 2130970437, 2130970438, 2130970439, 2130970440, 2130970441,
                2130970442 };
        public static int[] ToggleIconView = { 2130969993, 2130969994, 2130970386, 2130970460 };
        public static int[] UserItemWidget = { 2130969994, 2130970460, 2130970466, 2130970467, 2130970468, 2130970469, 2130970470,
                2130970471, 2130970472, 2130970473, 2130970474, 2130970475, 2130970476, 2130970477 };
        public static int[] CloseChip = {2130969152, 2130969153, 2130969154, 2130969155, 2130969156};
        public static int CloseChip_ecCloseButtonColor = 0;
        public static int CloseChip_ecIsEditMode = 1;
        public static int CloseChip_ecText = 2;
        public static int CloseChip_ecTextColor = 3;
        public static int CloseChip_ecTextSize = 4;
        public static int[] CloseChipGroup = {2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823};
        public static int CloseChipGroup_ccgButtonTextColor = 0;
        public static int CloseChipGroup_ccgButtonTextSize = 1;
        public static int CloseChipGroup_ccgChipMinWidth = 2;
        public static int CloseChipGroup_ccgTitle = 3;
        public static int CloseChipGroup_ccgTitleTextColor = 4;
        public static int CloseChipGroup_ccgTitleTextSize = 5;
        public static int[] PetMultiCheckBoxCard = {2130968853, 2130968863, 2130969386, 2130969657, 2130970195};
        public static int PetMultiCheckBoxCard_chipRippleColor = 0;
        public static int PetMultiCheckBoxCard_chipTextAppearance = 1;
        public static int PetMultiCheckBoxCard_iconDrawable = 2;
        public static int PetMultiCheckBoxCard_mainTitleTextAppearance = 3;
        public static int PetMultiCheckBoxCard_subtitleTextAppearance = 4;
        public static int[] PhotoEditorView = {2130968790, 2130968795, 2130968796, 2130969157, 2130969166, 2130969168, 2130969512, 2130970036, 2130970305};
        public static int PhotoEditorView_cardCornerRadius = 0;
        public static int PhotoEditorView_cardStrokeColor = 1;
        public static int PhotoEditorView_cardStrokeWidth = 2;
        public static int PhotoEditorView_editButtonIcon = 3;
        public static int PhotoEditorView_enableClearButton = 4;
        public static int PhotoEditorView_enableEditButton = 5;
        public static int PhotoEditorView_labelText = 6;
        public static int PhotoEditorView_showLabel = 7;
        public static int PhotoEditorView_textColor = 8;
    }
}
