/*
 * An activity parameter that signals a message refresh, tagged with the simple class name of the
 * activity that sends it.
 */
package com.valrera.petpal.core.entity.message;

import android.app.Activity;

import com.valrera.petpal.core.entity.activity.ActivityParameter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageRefreshIntent extends ActivityParameter {

    
    public static final String MESSAGE_REFRESH_ACTION = "refresh";

    
    public static final String MESSAGE_REFRESH_TYPE = "message";

    public static final MessageRefreshIntent.Companion Companion = new MessageRefreshIntent.Companion(null);

    
    public MessageRefreshIntent(Activity activity) {
        // The literals "message" and "refresh" repeat MESSAGE_REFRESH_TYPE and
        // MESSAGE_REFRESH_ACTION, so editing a constant alone does not change what is sent;
        // activity must be non-null because its class is read.
        super("message", "refresh", activity.getClass().getSimpleName(), null, 0, 0L, 0.0f, 0.0d, false, null, 1016, null);
    }

    
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
