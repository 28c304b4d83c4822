package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.domain.user.IUserDataStore;
import com.valrera.petpal.core.domain.user.IUserNet;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageViewModel_Factory implements Provider<MessageViewModel> {
  // The six dependencies are held as Provider values and resolved only inside get().
  private final Provider<IMessageNet> messageNetProvider;

  private final Provider<IMessageCache> messageCacheProvider;

  private final Provider<IMessageDataStore> messageDataStoreProvider;

  private final Provider<IUserNet> userNetProvider;

  private final Provider<IUserCache> userCacheProvider;

  private final Provider<IUserDataStore> userDataStoreProvider;

  private MessageViewModel_Factory(Provider<IMessageNet> messageNetProvider,
      Provider<IMessageCache> messageCacheProvider,
      Provider<IMessageDataStore> messageDataStoreProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
    this.messageNetProvider = messageNetProvider;
    this.messageCacheProvider = messageCacheProvider;
    this.messageDataStoreProvider = messageDataStoreProvider;
    this.userNetProvider = userNetProvider;
    this.userCacheProvider = userCacheProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public MessageViewModel get() {
    // Every call resolves all six Provider values and builds a new MessageViewModel. The order here
    // must match the MessageViewModel constructor: message net, message cache, message data store,
    // user net, user cache, user data store.
    return newInstance(messageNetProvider.get(), messageCacheProvider.get(), messageDataStoreProvider.get(), userNetProvider.get(), userCacheProvider.get(), userDataStoreProvider.get());
  }

  // Keeps the given Provider values without resolving them.
  public static MessageViewModel_Factory create(Provider<IMessageNet> messageNetProvider,
      Provider<IMessageCache> messageCacheProvider,
      Provider<IMessageDataStore> messageDataStoreProvider,
      Provider<IUserNet> userNetProvider, Provider<IUserCache> userCacheProvider,
      Provider<IUserDataStore> userDataStoreProvider) {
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
