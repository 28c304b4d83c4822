/*
 * Supplies DeleteRecallDisplayHandler instances for the javax.inject Provider contract: create
 * stores a chat-action provider, and each get resolves it and builds a new handler through
 * newInstance.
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
public final class DeleteRecallDisplayHandler_Factory implements Provider<DeleteRecallDisplayHandler> {
  private final Provider<IChatAction> chatActionProvider;

  private DeleteRecallDisplayHandler_Factory(Provider<IChatAction> chatActionProvider) {
    this.chatActionProvider = chatActionProvider;
  }

  @Override
  public DeleteRecallDisplayHandler get() {
    // The chat action is fetched on every call, so whether it is shared depends on the provider
    // passed to create.
    return newInstance(chatActionProvider.get());
  }

  public static DeleteRecallDisplayHandler_Factory create(
      Provider<IChatAction> chatActionProvider) {
    return new DeleteRecallDisplayHandler_Factory(chatActionProvider);
  }

  public static DeleteRecallDisplayHandler newInstance(IChatAction chatAction) {
    return new DeleteRecallDisplayHandler(chatAction);
  }
}
