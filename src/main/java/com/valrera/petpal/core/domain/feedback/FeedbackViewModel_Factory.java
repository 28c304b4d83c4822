/*
 * Builds FeedbackViewModel instances on demand: create wraps a provider of the feedback network
 * dependency, and each get call reads that provider, casts the value to IFeedbackNet and hands it
 * to newInstance, which constructs a new view model.
 */
package com.valrera.petpal.core.domain.feedback;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackViewModel_Factory implements Provider {
  private final Provider feedbackNetProvider;

  private FeedbackViewModel_Factory(Provider feedbackNetProvider) {
    this.feedbackNetProvider = feedbackNetProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance((IFeedbackNet) feedbackNetProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider feedbackNetProvider) {
    return new FeedbackViewModel_Factory(feedbackNetProvider);
  }

  public static FeedbackViewModel newInstance(IFeedbackNet feedbackNet) {
    return new FeedbackViewModel(feedbackNet);
  }
}
