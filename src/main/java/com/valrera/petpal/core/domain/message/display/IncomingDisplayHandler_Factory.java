/*
 * Supplies IncomingDisplayHandler instances for the javax.inject Provider contract: create keeps a
 * chat-action provider, and each get resolves it and builds a new handler through newInstance.
 */
package com.valrera.petpal.core.domain.message.display;

import com.valrera.petpal.core.domain.message.IChatAction;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class IncomingDisplayHandler_Factory implements Provider<IncomingDisplayHandler> {
  private final Provider<IChatAction> chatActionProvider;

  private IncomingDisplayHandler_Factory(Provider<IChatAction> chatActionProvider) {
    this.chatActionProvider = chatActionProvider;
  }

  @Override
  public IncomingDisplayHandler get() {
    // Each call resolves the chat action again and returns a distinct handler; the provider given
    // to create decides whether the action is shared.
    return newInstance(chatActionProvider.get());
  }

  public static IncomingDisplayHandler_Factory create(Provider<IChatAction> chatActionProvider) {
    return new IncomingDisplayHandler_Factory(chatActionProvider);
  }

  public static IncomingDisplayHandler newInstance(IChatAction chatAction) {
    return new IncomingDisplayHandler(chatAction);
  }
}
