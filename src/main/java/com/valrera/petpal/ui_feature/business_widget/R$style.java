/*
 * Holds the integer IDs of style resources, passed where Android expects a style, such as a view's
 * default style resource or TextView.setTextAppearance.
 */
package com.valrera.petpal.ui_feature.business_widget;

public final class R$style {
    private R$style() {
    }

    public static int MessageLinkPreview_Image = 2132017495;

    public static int PhotoEditView_Button = 2132017508;

    public static int PhotoEditView_ClearButton = 2132017509;

    public static int ShapeableImageView_Circle = 2132017649;

    public static int Widget_MedicalRecordChatPreviewShadow = 2132018595;
}
