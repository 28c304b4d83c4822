/*
 * Resource ID of the layout that the binding inflates.
 */
package com.valrera.petpal.appim;

public final class R$layout {
    public static int activity_main_zchat = 0x7f0d002a;

    private R$layout() {
    }
}
