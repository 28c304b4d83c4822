/*
 * Singleton module whose provideDefaultChatActionProvider returns a new ChatActionProviderImpl on
 * each call. The private constructor leaves INSTANCE as the only module object.
 */
package com.valrera.petpal.route;

import com.valrera.petpal.core.domain.message.IChatActionProvider;

import unnamed.ChatActionProviderImpl;

public final class ChatActionProviderModule {

    public static final ChatActionProviderModule INSTANCE = new ChatActionProviderModule();

    private ChatActionProviderModule() {
    }

    public final IChatActionProvider provideDefaultChatActionProvider() {
        return new ChatActionProviderImpl();
    }
}
