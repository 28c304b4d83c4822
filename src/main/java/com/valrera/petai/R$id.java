/*
 * Holds integer ids for ten views, among them a group avatar, group name, QR code image, loading
 * view and save button. Code passes these ids to view lookups, and the private constructor blocks
 * instances.
 */
package com.valrera.petai;

public final class R$id {
    public static int bottom = 2131361981;
    public static int btn_save = 2131362094;
    public static int iv_group_avatar = 2131362769;
    public static int iv_qr_code = 2131362834;
    public static int layout_qr_card = 2131362928;
    public static int ll_nav = 2131363086;
    public static int root_qr_code = 2131363542;
    public static int top = 2131363874;
    public static int tv_group_name = 2131364219;
    public static int view_qr_code_loading = 2131364603;

    private R$id() {
    }
}
