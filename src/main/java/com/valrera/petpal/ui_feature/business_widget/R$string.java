/*
 * Holds the integer IDs of string resources. Context.getString or TextView.setText(int) look up
 * the text for the device's current locale. Each field is a public static int, and the values rise
 * strictly down the file.
 */
package com.valrera.petpal.ui_feature.business_widget;

public final class R$string {
    private R$string() {
    }

    public static int empty_state_message = 2131951730;

    public static int end_consultation = 2131951731;

    public static int end_consultation_ended = 2131951732;

    public static int image_preview_item = 2131951772;

    public static int inquiry_count_default_user_info = 2131951775;

    /**
     * inquiry_count_format and inquiry_count_format_with_label are separate strings.
     * Resources.getString(int, Object...) fills format specifiers in whichever text the ID names,
     * while getString(int) returns that text unformatted.
     */
    public static int inquiry_count_format = 2131951776;

    public static int inquiry_count_format_with_label = 2131951777;

    public static int inquiry_count_user_info = 2131951778;

    public static int inquiry_record = 2131951779;

    public static int pdf_upload_add = 2131951953;

    public static int photo_upload_add = 2131951958;

    public static int photo_upload_delete = 2131951959;

    public static int photo_upload_image = 2131951960;

    public static int photo_upload_retry = 2131951961;

    public static int single_pdf_upload_delete = 2131952075;

    public static int single_pdf_upload_preview = 2131952076;

    public static int single_pdf_upload_retry = 2131952077;

    public static int status_offline = 2131952100;

    public static int status_online = 2131952101;

    public static int switch_pet = 2131952107;

    public static int user_remaining_count_format = 2131952238;

    public static int user_remaining_count_identity_format = 2131952239;
}
