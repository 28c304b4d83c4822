/*
 * Injection factory that, on demand, wraps a MessageV1NetApi from its provider in a new
 * MessageNetworkService.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.MessageV1NetApi;

import javax.inject.Provider;

public final class MessageNetworkService_Factory implements Provider {
  private final Provider messageApiProvider;

  private MessageNetworkService_Factory(Provider messageApiProvider) {
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public MessageNetworkService get() {
    return newInstance((MessageV1NetApi) messageApiProvider.get());
  }

  /**
   * The provider is only stored here and is first called when get runs, so the API is resolved
   * lazily.
   */
  public static MessageNetworkService_Factory create(Provider messageApiProvider) {
    return new MessageNetworkService_Factory(messageApiProvider);
  }

  public static MessageNetworkService newInstance(MessageV1NetApi api) {
    return new MessageNetworkService(api);
  }
}
