/*
 * Maps animation names to identifiers accepted by AnimationUtils.loadAnimation.
 */
package com.valrera.petpal;

public final class R$anim {
    private R$anim() {}

    public static int top_sheet_enter = 2130772042;
    public static int top_sheet_exit = 2130772043;
}
