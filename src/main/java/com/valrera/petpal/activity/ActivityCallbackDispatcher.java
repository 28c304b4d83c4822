/*
 * Routes a one-argument callback to one of three static handlers chosen by kind. Each handler gets
 * the stored activity and the argument, cast to an Exception or a View. invoke returns whatever
 * the chosen handler returns.
 */
package com.valrera.petpal.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActivityCallbackDispatcher implements Function1 {

    // Selects which callback body runs in invoke.
    public final int kind;

    public final Base55SwitchPetActivity activity;

    public ActivityCallbackDispatcher(Base55SwitchPetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Base55SwitchPetActivity activity = this.activity;
        switch (kind) {
            case 0: {
                return Base55SwitchPetActivity$popSwitchPetDialog$1.logPopupError(
                    activity,
                    (Exception) arg
                );
            }

            // Kind 1 casts the stored activity to Base61MoreOperationActivity. The default branch
            // casts it to Base62JumpActivity. The activity passed at construction must match its
            // kind, or invoke throws ClassCastException.
            case 1: {
                return Base61MoreOperationActivity$operationInvitePosterShare$1.saveCanvasClick(
                    (Base61MoreOperationActivity) activity,
                    (View) arg
                );
            }

            default: {
                return Base62JumpActivity$tryHandleCustomerBenefitWebUrl$1.showErrorToast(
                    (Base62JumpActivity) activity,
                    (Exception) arg
                );
            }
        }
    }
}
