/*
 * Maps boolean resource names to identifiers; Resources.getBoolean reads the value, which can
 * differ per resource qualifier, so one identifier may give different results across
 * configurations.
 */
package com.valrera.petpal;

public final class R$bool {
    private R$bool() {}

    /**
     * An identifier unknown to the packaged resources makes getBoolean throw
     * Resources.NotFoundException rather than return false.
     */
    public static int clipboard_enabled = 2131034114;
    public static int init_ali_player_enabled = 2131034117;
    public static int init_base_url_enabled = 2131034118;
    public static int init_bugly_enabled = 2131034119;
    public static int init_device_id_enabled = 2131034120;
    public static int init_emoji_assets_enabled = 2131034121;
    public static int init_gaode_map_enabled = 2131034122;
    public static int init_getui_enabled = 2131034123;
    public static int init_hx_sdk_enabled = 2131034124;
    public static int init_log_enabled = 2131034125;
    public static int init_offline_push_listener_enabled = 2131034126;
    public static int init_page_tracker_enabled = 2131034127;
    public static int init_search_history_enabled = 2131034128;
    public static int init_share_sdk_enabled = 2131034129;
    public static int init_user_data_enabled = 2131034130;
    public static int init_user_info_listener_enabled = 2131034131;
    public static int init_wake_network_enabled = 2131034132;
    public static int track_enabled = 2131034137;
}
