/*
 * Maps view id names to the int identifiers that layouts assign to views and that findViewById
 * looks up.
 */
package com.valrera.petpal;

public final class R$id {
    private R$id() {}

    /**
     * findViewById returns null when no view under the searched root carries the identifier, for
     * example when the layout in use lacks it.
     */
    public static int agent_web_view = 2131361902;
    /**
     * One identifier may be given to views in several layouts; within one hierarchy, findViewById
     * returns the first match it finds.
     */
    public static int bottom = 2131361981;
    public static int btnStart = 2131362040;
    public static int btn_album = 2131362053;
    public static int btn_back = 2131362055;
    public static int btn_download_original = 2131362070;
    public static int btn_snack_bar = 2131362102;
    public static int fragment_container = 2131362507;
    public static int iv_back = 2131362691;
    public static int ll_top_bar = 2131363166;
    public static int loading_container = 2131363211;
    public static int loading_progress = 2131363212;
    public static int loading_text = 2131363213;
    public static int navLoopViewPager = 2131363301;
    public static int photo_view = 2131363427;
    public static int progress_bar = 2131363449;
    public static int progress_bar_container = 2131363450;
    public static int progress_indicator = 2131363453;
    /**
     * The fields are static but not final, so they cannot be used as switch case labels.
     */
    public static int root = 2131363524;
    public static int tab_view = 2131363776;
    public static int texture_view = 2131363836;
    public static int title_bar = 2131363851;
    public static int toolbar = 2131363872;
    public static int top = 2131363874;
    public static int topbar = 2131363887;
    public static int tv_page_indicator = 2131364344;
    public static int tv_snack_bar_desc = 2131364434;
    public static int tv_snack_bar_title = 2131364435;
    public static int tv_title = 2131364478;
    public static int vp_image = 2131364636;
    public static int web_view = 2131364642;
    public static int zTopContainer = 2131364674;
    public static int zxing_barcode_scanner = 2131364677;
    public static int zxing_barcode_surface = 2131364678;
    public static int zxing_status_view = 2131364687;
    public static int zxing_viewfinder_view = 2131364688;
}
