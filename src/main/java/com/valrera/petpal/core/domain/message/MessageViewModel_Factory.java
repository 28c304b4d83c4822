package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import k6.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageViewModel_Factory implements d_2<MessageViewModel> {
  // The six dependencies are held as d_2 values and resolved only inside get().
  private final d_2<IMessageNet> messageNetProvider;

  private final d_2<IMessageCache> messageCacheProvider;

  private final d_2<IMessageDataStore> messageDataStoreProvider;

  private final d_2<IUserNet> userNetProvider;

  private final d_2<IUserCache> userCacheProvider;

  private final d_2<IUserDataStore> userDataStoreProvider;

  private MessageViewModel_Factory(d_2<IMessageNet> messageNetProvider,
      d_2<IMessageCache> messageCacheProvider,
      d_2<IMessageDataStore> messageDataStoreProvider,
      d_2<IUserNet> userNetProvider, d_2<IUserCache> userCacheProvider,
      d_2<IUserDataStore> userDataStoreProvider) {
    this.messageNetProvider = messageNetProvider;
    this.messageCacheProvider = messageCacheProvider;
    this.messageDataStoreProvider = messageDataStoreProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public MessageViewModel get() {
    // Every call resolves all six d_2 values and builds a new MessageViewModel. The order here
    // must match the MessageViewModel constructor: message net, message cache, message data store,
    // user net, user cache, user data store.
    return newInstance(messageNetProvider.get(), messageCacheProvider.get(), messageDataStoreProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  // Keeps the given d_2 values without resolving them.
  public static MessageViewModel_Factory create(d_2<IMessageNet> messageNetProvider,
      d_2<IMessageCache> messageCacheProvider,
      d_2<IMessageDataStore> messageDataStoreProvider,
      d_2<IUserNet> userNetProvider, d_2<IUserCache> userCacheProvider,
      d_2<IUserDataStore> userDataStoreProvider) {
    return new MessageViewModel_Factory(messageNetProvider, messageCacheProvider, messageDataStoreProvider, userNetProvider, userCacheProvider, userDataStoreProvider);
  }

  // Builds a MessageViewModel directly from dependencies the caller already holds, in the same
  // six-argument order.
  public static MessageViewModel newInstance(IMessageNet messageNet, IMessageCache messageCache,
      IMessageDataStore messageDataStore, IUserNet userNet, IUserCache userCache,
      IUserDataStore userDataStore) {
    return new MessageViewModel(messageNet, messageCache, messageDataStore, userNet, userCache, userDataStore);
  }
}
