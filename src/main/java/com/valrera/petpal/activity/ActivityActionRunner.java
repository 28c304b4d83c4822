/*
 * Wraps one of three activity actions as a no-argument Kotlin function. The constructor stores an
 * activity, an untyped argument and a kind. invoke switches on kind, casts the argument to the
 * type that branch needs, calls the static helper and returns Unit.
 */
package com.valrera.petpal.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionRunner implements Function0 {

    // Selects which action body runs in invoke.
    public final int kind;

    public final Base61MoreOperationActivity activity;

    public final Object argument;

    public ActivityActionRunner(Base61MoreOperationActivity activity, Object argument, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Base61MoreOperationActivity activity = this.activity;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                SetupAddBlackUserListKt.launchAddBlackUser(
                    activity,
                    (String) argument
                );
                return Unit.INSTANCE;
            }

            case 1: {
                SetupAddBlackUserListKt.launchCancelBlackUser(
                    activity,
                    (String) argument
                );
                return Unit.INSTANCE;
            }

            default: {
                InvitePosterShareAction.Companion.dismissSharePosterAndRun(
                    activity,
                    (Function0) argument
                );
                return Unit.INSTANCE;
            }
        }
    }
}
