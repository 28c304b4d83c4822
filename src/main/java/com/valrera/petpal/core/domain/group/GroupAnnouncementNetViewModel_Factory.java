/*
 * Builds GroupAnnouncementNetViewModel instances on demand: create wraps a provider of the message
 * network dependency, and each get call reads it, casts the value to IMessageNet and passes it to
 * newInstance, which constructs a new view model.
 */
package com.valrera.petpal.core.domain.group;

import com.valrera.petpal.core.domain.message.IMessageNet;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupAnnouncementNetViewModel_Factory implements Provider {
  private final Provider messageNetProvider;

  private GroupAnnouncementNetViewModel_Factory(Provider messageNetProvider) {
    this.messageNetProvider = messageNetProvider;
  }

  @Override
  public GroupAnnouncementNetViewModel get() {
    // A provider returning a value that is not an IMessageNet fails here with ClassCastException.
    return newInstance((IMessageNet) messageNetProvider.get());
  }

  public static GroupAnnouncementNetViewModel_Factory create(
      Provider messageNetProvider) {
    return new GroupAnnouncementNetViewModel_Factory(messageNetProvider);
  }

  public static GroupAnnouncementNetViewModel newInstance(IMessageNet messageNet) {
    return new GroupAnnouncementNetViewModel(messageNet);
  }
}
