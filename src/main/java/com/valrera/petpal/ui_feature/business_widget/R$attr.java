/*
 * Holds the integer IDs of custom view attributes. A layout uses these attributes as keys to pass
 * settings to the views that declare them. Each of the 41 values here appears in exactly one array
 * in R$styleable. Views read the attributes from those arrays by index through a TypedArray.
 */
package com.valrera.petpal.ui_feature.business_widget;

public final class R$attr {
    private R$attr() {
    }

    /**
     * Values rise strictly down the file. cardCornerRadius, 2130968790, is also the first entry of
     * R$styleable.PhotoEditorView.
     */
    public static int cardCornerRadius = 2130968790;

    public static int cardStrokeColor = 2130968795;

    public static int cardStrokeWidth = 2130968796;

    public static int ccgButtonTextColor = 2130968818;

    public static int ccgButtonTextSize = 2130968819;

    public static int ccgChipMinWidth = 2130968820;

    public static int ccgTitle = 2130968821;

    public static int ccgTitleTextColor = 2130968822;

    public static int ccgTitleTextSize = 2130968823;

    public static int chipRippleColor = 2130968853;

    public static int chipTextAppearance = 2130968863;

    /**
     * The five ec attributes take the consecutive values 2130969152 to 2130969156. They are in the
     * same order as R$styleable.CloseChip, where ecCloseButtonColor is index 0 and ecTextSize is
     * index 4.
     */
    public static int ecCloseButtonColor = 2130969152;

    public static int ecIsEditMode = 2130969153;

    public static int ecText = 2130969154;

    public static int ecTextColor = 2130969155;

    public static int ecTextSize = 2130969156;

    public static int editButtonIcon = 2130969157;

    public static int enableClearButton = 2130969166;

    public static int enableEditButton = 2130969168;

    public static int hxsText = 2130969383;

    public static int hxsTextColor = 2130969384;

    public static int iconDrawable = 2130969386;

    public static int labelText = 2130969512;

    public static int lwvWaveColor = 2130969656;

    public static int mainTitleTextAppearance = 2130969657;

    public static int nswText = 2130969821;

    public static int rpbBarHeight = 2130969944;

    public static int rpbBarWidth = 2130969945;

    public static int rpbCornerRadius = 2130969946;

    public static int rpbProgress = 2130969947;

    public static int rpbProgressColor = 2130969948;

    public static int rpbTrackColor = 2130969949;

    public static int showLabel = 2130970036;

    public static int subtitleTextAppearance = 2130970195;

    public static int textColor = 2130970305;

    public static int videoCardCornerRadius = 2130970481;

    public static int videoCardHeight = 2130970482;

    public static int videoCardStrokeColor = 2130970483;

    public static int videoCardStrokeWidth = 2130970484;

    public static int videoCardWidth = 2130970485;

    public static int videoEnableClearButton = 2130970486;
}
