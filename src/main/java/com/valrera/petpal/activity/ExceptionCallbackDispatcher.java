/*
 * Turns an Exception delivered to a one-argument callback into a toast of its message on the
 * stored activity. Both kind branches do the same work, so kind does not change the outcome.
 */
package com.valrera.petpal.activity;

import kotlin.jvm.functions.Function1;

public final class ExceptionCallbackDispatcher implements Function1 {

    // Selects which error handler runs in invoke.
    public final int kind;

    public final Base65NewUserActivity activity;

    public ExceptionCallbackDispatcher(Base65NewUserActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Base65NewUserActivity activity = this.activity;
        // The cast comes before the switch, so a non-Exception argument throws for every kind.
        Exception error = (Exception) arg;
        switch (kind) {
            case 0: {
                // A null message shows no toast, but invoke still returns Unit.
                String message = error.getMessage();
                if (message != null) com.valrera.petpal.os.fast.FastFuncExtensionsKt.toast(message, activity);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                String message = error.getMessage();
                if (message != null) com.valrera.petpal.os.fast.FastFuncExtensionsKt.toast(message, activity);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
