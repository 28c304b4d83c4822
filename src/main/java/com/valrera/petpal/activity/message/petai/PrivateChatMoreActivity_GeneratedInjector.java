package com.valrera.petpal.activity.message.petai;

/**
 * The Hilt injector for PrivateChatMoreActivity
 */
public interface PrivateChatMoreActivity_GeneratedInjector {
    /**
     * Hilt_PrivateChatMoreActivity casts its component to this type.
     */
    void injectPrivateChatMoreActivity(PrivateChatMoreActivity activity);
}
