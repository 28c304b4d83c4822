/*
 * Holds ids for three string resources: the app name, a manifest label and a shortcut label.
 */
package com.valrera.petai;

public final class R$string {
    public static int app_name = 2131951677;
    public static int manifest_app_name_petai = 2131951835;
    public static int shortcut_scan_qr_code_label = 2131952072;

    private R$string() {
    }
}
