/*
 * Declares the single member-injection method that FeedbackActivity's generated component exposes.
 */
package com.valrera.petpal.activity.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
