/*
 * Single shared parameter with type "message" and action "refresh"; the private constructor keeps
 * INSTANCE the only instance.
 */
package com.valrera.petpal.core.entity.map;

import androidx.annotation.Keep;

@Keep
public final class MessageRefreshIntentEntity extends ActivityParameter {
    public static final MessageRefreshIntentEntity INSTANCE = new MessageRefreshIntentEntity();

    private MessageRefreshIntentEntity() {
        super("message", "refresh");
    }
}
