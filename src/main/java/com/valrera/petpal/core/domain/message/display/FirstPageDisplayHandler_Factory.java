/*
 * Supplies FirstPageDisplayHandler instances for the javax.inject Provider contract: create keeps
 * a chat-action provider, and each get resolves it and builds a new handler through newInstance.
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
public final class FirstPageDisplayHandler_Factory implements Provider<FirstPageDisplayHandler> {
  private final Provider<IChatAction> chatActionProvider;

  private FirstPageDisplayHandler_Factory(Provider<IChatAction> chatActionProvider) {
    this.chatActionProvider = chatActionProvider;
  }

  @Override
  public FirstPageDisplayHandler get() {
    // Resolving the provider here, not at construction, delays creating the chat action until a
    // handler is first requested.
    return newInstance(chatActionProvider.get());
  }

  public static FirstPageDisplayHandler_Factory create(Provider<IChatAction> chatActionProvider) {
    return new FirstPageDisplayHandler_Factory(chatActionProvider);
  }

  public static FirstPageDisplayHandler newInstance(IChatAction chatAction) {
    return new FirstPageDisplayHandler(chatAction);
  }
}
