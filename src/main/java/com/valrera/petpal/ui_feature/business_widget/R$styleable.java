/*
 * Groups attribute IDs from R$attr into int arrays, one per custom view name, for use with
 * Context.obtainStyledAttributes. Companion int fields give each attribute's position in its
 * array. A view passes an array such as CloseChip and reads the returned TypedArray by those
 * indexes, for example getColor(CloseChip_ecTextColor, fallback). Every array lists its values in
 * ascending order. Across the nine arrays, each of the 41 R$attr values appears exactly once.
 */
package com.valrera.petpal.ui_feature.business_widget;

public final class R$styleable {
    private R$styleable() {
    }

    /**
     * The positions in this array must match the index fields below. ecText sits at position 2
     * with value 2130969154, the same as R$attr.ecText. Reordering the array without renumbering
     * the indexes would make a TypedArray read return a different attribute's value.
     */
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

    public static int[] HuanxinConnectionStatusWidget = {2130969383, 2130969384};

    public static int HuanxinConnectionStatusWidget_hxsText = 0;

    public static int HuanxinConnectionStatusWidget_hxsTextColor = 1;

    public static int[] NetworkStatusWidget = {2130969821};

    public static int NetworkStatusWidget_nswText = 0;

    public static int[] PetMultiCheckBoxCard = {2130968853, 2130968863, 2130969386, 2130969657, 2130970195};

    public static int PetMultiCheckBoxCard_chipRippleColor = 0;

    public static int PetMultiCheckBoxCard_chipTextAppearance = 1;

    public static int PetMultiCheckBoxCard_iconDrawable = 2;

    public static int PetMultiCheckBoxCard_mainTitleTextAppearance = 3;

    public static int PetMultiCheckBoxCard_subtitleTextAppearance = 4;

    /**
     * This array has nine entries, so valid indexes run from 0 to 8. PhotoEditorView_textColor, at
     * 8, is the last; index 9 names no attribute of this view.
     */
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

    public static int[] RoundedProgressBarView = {2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949};

    public static int RoundedProgressBarView_rpbBarHeight = 0;

    public static int RoundedProgressBarView_rpbBarWidth = 1;

    public static int RoundedProgressBarView_rpbCornerRadius = 2;

    public static int RoundedProgressBarView_rpbProgress = 3;

    public static int RoundedProgressBarView_rpbProgressColor = 4;

    public static int RoundedProgressBarView_rpbTrackColor = 5;

    public static int[] VideoEditorView = {2130970481, 2130970482, 2130970483, 2130970484, 2130970485, 2130970486};

    public static int VideoEditorView_videoCardCornerRadius = 0;

    public static int VideoEditorView_videoCardHeight = 1;

    public static int VideoEditorView_videoCardStrokeColor = 2;

    public static int VideoEditorView_videoCardStrokeWidth = 3;

    public static int VideoEditorView_videoCardWidth = 4;

    public static int VideoEditorView_videoEnableClearButton = 5;

    /**
     * A one-entry array; its only index, VocalizationLiveWaveView_lwvWaveColor, is 0.
     */
    public static int[] VocalizationLiveWaveView = {2130969656};

    public static int VocalizationLiveWaveView_lwvWaveColor = 0;
}
