/*
 * Holds this package's view id values as static int fields, one per id name, which the databinding
 * classes read both to find child views and to name one that is missing. The fields are not final,
 * so they are not compile-time constants, and each read takes the current value at run time. The
 * private constructor keeps the class from being instantiated.
 */
package com.valrera.petpal.ui_feature.doctorconsultation;

public final class R$id {
    /**
     * content_card is the first id that the offline, count-consumption, energy and membership
     * dialog bindings look up.
     */
    public static int content_card = 2131362286;
    public static int divider = 2131362345;
    public static int empty_view = 2131362402;
    public static int indicator_all = 2131362614;
    public static int indicator_finished = 2131362615;
    public static int indicator_in_progress = 2131362616;
    public static int iv_energy_banner = 2131362735;
    public static int iv_guide = 2131362771;
    public static int iv_membership_banner = 2131362802;
    public static int iv_offline_banner = 2131362813;
    public static int iv_owner_avatar = 2131362814;
    public static int iv_pet_avatar = 2131362819;
    public static int messagetv = 2131363260;
    public static int pet_sex_image = 2131363413;
    public static int refresh_layout = 2131363496;
    public static int rv_records = 2131363588;
    public static int subtitletv = 2131363741;
    public static int subtv = 2131363742;
    public static int tab_bar = 2131363772;
    public static int titletv = 2131363857;
    public static int toolbar = 2131363872;
    public static int tv_all = 2131364030;
    /**
     * tv_cancel is looked up by every dialog binding in this document, so any of those layouts
     * that lacks a view with this id fails in bind.
     */
    public static int tv_cancel = 2131364076;
    public static int tv_confirm = 2131364115;
    public static int tv_exchange = 2131364160;
    public static int tv_finished = 2131364174;
    public static int tv_in_progress = 2131364248;
    public static int tv_open_membership = 2131364324;
    public static int tv_owner_id = 2131364340;
    public static int tv_owner_name = 2131364341;
    public static int tv_pet_info = 2131364358;
    public static int tv_pet_name = 2131364359;
    public static int tv_remaining_quota = 2131364389;
    public static int tv_start_inquiry = 2131364444;
    public static int tv_start_time = 2131364445;
    public static int tv_status = 2131364446;
    public static int v_close = 2131364552;
    public static int view_pager = 2131364599;

    /**
     * Private and empty, so no instance can be created; all access goes through the static fields.
     */
    private R$id() {
    }
}
