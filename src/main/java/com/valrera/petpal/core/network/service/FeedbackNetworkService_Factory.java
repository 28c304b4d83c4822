/*
 * Creates FeedbackNetworkService instances for dependency injection from a provider of
 * FeedbackV1NetApi.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;

import javax.inject.Provider;

public final class FeedbackNetworkService_Factory implements Provider {
  private final Provider feedbackApiProvider;

  private FeedbackNetworkService_Factory(Provider feedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
  }

  @Override
  public FeedbackNetworkService get() {
    // Every get asks feedbackApiProvider again and constructs a new service, so whether the API
    // object is shared depends entirely on that provider.
    return newInstance((FeedbackV1NetApi) feedbackApiProvider.get());
  }

  public static FeedbackNetworkService_Factory create(Provider feedbackApiProvider) {
    return new FeedbackNetworkService_Factory(feedbackApiProvider);
  }

  public static FeedbackNetworkService newInstance(FeedbackV1NetApi feedbackApi) {
    return new FeedbackNetworkService(feedbackApi);
  }
}
