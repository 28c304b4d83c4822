/*
 * Holds the keys under which a teen-mode restriction reason and an appeal-access flag are passed
 * between screens.
 */
package com.valrera.petpal.core.domain.teenmode;

public final class TeenModeRouteConst {

    public static final TeenModeRouteConst INSTANCE = new TeenModeRouteConst();

    public static final String EXTRA_RESTRICTION_REASON = "teen_mode_restriction_reason";

    public static final String EXTRA_ALLOW_APPEAL_ACCESS = "teen_mode_allow_appeal_access";

    private TeenModeRouteConst() {
    }
}
