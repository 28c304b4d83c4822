package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;

import unnamed.iu3;

public final class MessageNetworkService_Factory implements iu3 {
  private final iu3 messageApiProvider;

  private MessageNetworkService_Factory(iu3 messageApiProvider) {
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public MessageNetworkService get() {
    // The provider's value is cast to MessageV1NetApi and passed to a new MessageNetworkService on
    // each call. Nothing is cached.
    return newInstance((MessageV1NetApi) messageApiProvider.get());
  }

  public static MessageNetworkService_Factory create(iu3 messageApiProvider) {
    return new MessageNetworkService_Factory(messageApiProvider);
  }

  public static MessageNetworkService newInstance(MessageV1NetApi api) {
    return new MessageNetworkService(api);
  }
}
