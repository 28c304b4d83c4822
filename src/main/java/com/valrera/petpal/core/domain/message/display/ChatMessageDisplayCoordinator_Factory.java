/*
 * Supplies ChatMessageDisplayCoordinator instances through the javax.inject Provider contract. It
 * is built through create from ten providers: the memory repository, the chat action, seven
 * display handlers and the Android context. It keeps them unchanged. Each get call asks every
 * provider for a value and passes the results to newInstance, which calls the coordinator
 * constructor directly. Whether those values are shared or fresh depends on the providers handed
 * in, not on this class.
 */
package com.valrera.petpal.core.domain.message.display;

import android.content.Context;

import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.domain.message.IChatDataMemoryRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatMessageDisplayCoordinator_Factory implements Provider<ChatMessageDisplayCoordinator> {
  // Each provider stays unresolved until get, so building the factory does not create any
  // dependency.
  private final Provider<IChatDataMemoryRepository> chatDataMemoryRepositoryProvider;

  private final Provider<IChatAction> chatActionProvider;

  private final Provider<FirstPageDisplayHandler> firstPageHandlerProvider;

  private final Provider<PageLoadDisplayHandler> pageLoadHandlerProvider;

  private final Provider<IncomingDisplayHandler> incomingHandlerProvider;

  private final Provider<DeleteRecallDisplayHandler> deleteRecallHandlerProvider;

  private final Provider<ReadReceiptDisplayHandler> readReceiptHandlerProvider;

  private final Provider<SendResultDisplayHandler> sendResultHandlerProvider;

  private final Provider<OverlayDisplayHandler> overlayHandlerProvider;

  private final Provider<Context> contextProvider;

  // Private so that instances come only from create; it only stores the providers.
  private ChatMessageDisplayCoordinator_Factory(
      Provider<IChatDataMemoryRepository> chatDataMemoryRepositoryProvider,
      Provider<IChatAction> chatActionProvider,
      Provider<FirstPageDisplayHandler> firstPageHandlerProvider,
      Provider<PageLoadDisplayHandler> pageLoadHandlerProvider,
      Provider<IncomingDisplayHandler> incomingHandlerProvider,
      Provider<DeleteRecallDisplayHandler> deleteRecallHandlerProvider,
      Provider<ReadReceiptDisplayHandler> readReceiptHandlerProvider,
      Provider<SendResultDisplayHandler> sendResultHandlerProvider,
      Provider<OverlayDisplayHandler> overlayHandlerProvider, Provider<Context> contextProvider) {
    this.chatDataMemoryRepositoryProvider = chatDataMemoryRepositoryProvider;
    this.chatActionProvider = chatActionProvider;
    this.firstPageHandlerProvider = firstPageHandlerProvider;
    this.pageLoadHandlerProvider = pageLoadHandlerProvider;
    this.incomingHandlerProvider = incomingHandlerProvider;
    this.deleteRecallHandlerProvider = deleteRecallHandlerProvider;
    this.readReceiptHandlerProvider = readReceiptHandlerProvider;
    this.sendResultHandlerProvider = sendResultHandlerProvider;
    this.overlayHandlerProvider = overlayHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatMessageDisplayCoordinator get() {
    // Providers are resolved in constructor argument order on every call, so each call yields a
    // new coordinator; if any provider throws, no coordinator is built.
    return newInstance(chatDataMemoryRepositoryProvider.get(), chatActionProvider.get(), firstPageHandlerProvider.get(), pageLoadHandlerProvider.get(), incomingHandlerProvider.get(), deleteRecallHandlerProvider.get(), readReceiptHandlerProvider.get(), sendResultHandlerProvider.get(), overlayHandlerProvider.get(), contextProvider.get());
  }

  // Static entry point for wiring code; the ten providers keep the same order as newInstance's
  // parameters, and because their types all differ, a wrong order fails to compile instead of
  // swapping dependencies.
  public static ChatMessageDisplayCoordinator_Factory create(
      Provider<IChatDataMemoryRepository> chatDataMemoryRepositoryProvider,
      Provider<IChatAction> chatActionProvider,
      Provider<FirstPageDisplayHandler> firstPageHandlerProvider,
      Provider<PageLoadDisplayHandler> pageLoadHandlerProvider,
      Provider<IncomingDisplayHandler> incomingHandlerProvider,
      Provider<DeleteRecallDisplayHandler> deleteRecallHandlerProvider,
      Provider<ReadReceiptDisplayHandler> readReceiptHandlerProvider,
      Provider<SendResultDisplayHandler> sendResultHandlerProvider,
      Provider<OverlayDisplayHandler> overlayHandlerProvider, Provider<Context> contextProvider) {
    return new ChatMessageDisplayCoordinator_Factory(chatDataMemoryRepositoryProvider, chatActionProvider, firstPageHandlerProvider, pageLoadHandlerProvider, incomingHandlerProvider, deleteRecallHandlerProvider, readReceiptHandlerProvider, sendResultHandlerProvider, overlayHandlerProvider, contextProvider);
  }

  // Lets callers build a coordinator from ready values without providers; get also goes through
  // here, so a change to the coordinator constructor needs only this call updated.
  public static ChatMessageDisplayCoordinator newInstance(
      IChatDataMemoryRepository chatDataMemoryRepository, IChatAction chatAction,
      FirstPageDisplayHandler firstPageHandler, PageLoadDisplayHandler pageLoadHandler,
      IncomingDisplayHandler incomingHandler, DeleteRecallDisplayHandler deleteRecallHandler,
      ReadReceiptDisplayHandler readReceiptHandler, SendResultDisplayHandler sendResultHandler,
      OverlayDisplayHandler overlayHandler, Context context) {
    return new ChatMessageDisplayCoordinator(chatDataMemoryRepository, chatAction, firstPageHandler, pageLoadHandler, incomingHandler, deleteRecallHandler, readReceiptHandler, sendResultHandler, overlayHandler, context);
  }
}
