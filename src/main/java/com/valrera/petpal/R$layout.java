/*
 * Maps layout resource names to identifiers that setContentView and LayoutInflater.inflate accept
 * to build a view hierarchy.
 */
package com.valrera.petpal;

public final class R$layout {
    private R$layout() {}

    /**
     * Inflating an identifier that is not among the packaged layouts throws
     * Resources.NotFoundException.
     */
    public static int activity = 2131558428;
    public static int activity_address_search = 2131558429;
    public static int activity_group_members = 2131558435;
    public static int activity_image_preview = 2131558436;
    public static int activity_image_select = 2131558437;
    public static int activity_js_web_view = 2131558439;
    public static int activity_main2 = 2131558440;
    public static int activity_main_splash = 2131558441;
    public static int activity_preview_image_list = 2131558444;
    public static int activity_qrcode_capture = 2131558445;
    public static int activity_snack_bar30 = 2131558446;
    public static int activity_video_preview = 2131558448;
    public static int activity_web = 2131558449;
    public static int custom_barcode_scanner = 2131558459;
}
