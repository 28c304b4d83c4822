/*
 * Injection factory for MessageTrackNetworkService, turning the MessageTrackV1NetApi from its
 * stored provider into a new service on every get.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.MessageTrackV1NetApi;

import javax.inject.Provider;

public final class MessageTrackNetworkService_Factory implements Provider {
  private final Provider messageTrackV1NetApiProvider;

  private MessageTrackNetworkService_Factory(Provider messageTrackV1NetApiProvider) {
    this.messageTrackV1NetApiProvider = messageTrackV1NetApiProvider;
  }

  @Override
  public MessageTrackNetworkService get() {
    return newInstance((MessageTrackV1NetApi) messageTrackV1NetApiProvider.get());
  }

  /**
   * The private constructor leaves create as the route to a factory; the provider given here is
   * kept and consulted only when get is called.
   */
  public static MessageTrackNetworkService_Factory create(Provider messageTrackV1NetApiProvider) {
    return new MessageTrackNetworkService_Factory(messageTrackV1NetApiProvider);
  }

  public static MessageTrackNetworkService newInstance(MessageTrackV1NetApi messageTrackV1NetApi) {
    return new MessageTrackNetworkService(messageTrackV1NetApi);
  }
}
