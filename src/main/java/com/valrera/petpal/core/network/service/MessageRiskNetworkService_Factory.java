/*
 * Builds MessageRiskNetworkService for injection from the MessageRiskV1NetApi that a held provider
 * returns.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.MessageRiskV1NetApi;

import javax.inject.Provider;

public final class MessageRiskNetworkService_Factory implements Provider {
  private final Provider messageRiskApiProvider;

  private MessageRiskNetworkService_Factory(Provider messageRiskApiProvider) {
    this.messageRiskApiProvider = messageRiskApiProvider;
  }

  @Override
  public MessageRiskNetworkService get() {
    // Each call reads the provider and constructs a separate service; a provider value of another
    // type fails the cast with ClassCastException.
    return newInstance((MessageRiskV1NetApi) messageRiskApiProvider.get());
  }

  public static MessageRiskNetworkService_Factory create(Provider messageRiskApiProvider) {
    return new MessageRiskNetworkService_Factory(messageRiskApiProvider);
  }

  public static MessageRiskNetworkService newInstance(MessageRiskV1NetApi messageRiskApi) {
    // Bypasses the provider for callers that already have the API.
    return new MessageRiskNetworkService(messageRiskApi);
  }
}
