/*
 * Supplies SendResultDisplayHandler instances through javax.inject.Provider, taking the handler's
 * IChatAction from the wrapped provider.
 */
package com.valrera.petpal.core.domain.message.display;

import com.valrera.petpal.core.domain.message.IChatAction;

import javax.inject.Provider;

public final class SendResultDisplayHandler_Factory implements Provider {
    private final Provider chatActionProvider;

    private SendResultDisplayHandler_Factory(Provider provider) {
        this.chatActionProvider = provider;
    }

    public static SendResultDisplayHandler_Factory create(Provider provider) {
        return new SendResultDisplayHandler_Factory(provider);
    }

    public static SendResultDisplayHandler newInstance(IChatAction iChatAction) {
        return new SendResultDisplayHandler(iChatAction);
    }

    @Override // Provider
    public SendResultDisplayHandler get() {
        // A fresh handler is built on every get(), and the chat action provider is queried each
        // time rather than cached here.
        return newInstance((IChatAction) chatActionProvider.get());
    }
}
