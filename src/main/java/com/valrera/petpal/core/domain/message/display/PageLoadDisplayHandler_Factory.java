/*
 * Supplies PageLoadDisplayHandler instances through javax.inject.Provider, taking the handler's
 * IChatAction from the wrapped provider.
 */
package com.valrera.petpal.core.domain.message.display;

import com.valrera.petpal.core.domain.message.IChatAction;

import javax.inject.Provider;

public final class PageLoadDisplayHandler_Factory implements Provider {
    private final Provider chatActionProvider;

    private PageLoadDisplayHandler_Factory(Provider provider) {
        this.chatActionProvider = provider;
    }

    public static PageLoadDisplayHandler_Factory create(Provider provider) {
        return new PageLoadDisplayHandler_Factory(provider);
    }

    public static PageLoadDisplayHandler newInstance(IChatAction iChatAction) {
        return new PageLoadDisplayHandler(iChatAction);
    }

    @Override // Provider
    public PageLoadDisplayHandler get() {
        // Every call queries the chat action provider again and constructs a new handler, so
        // nothing is cached in this factory.
        return newInstance((IChatAction) chatActionProvider.get());
    }
}
