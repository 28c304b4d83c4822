package com.valrera.petpal.core.domain.feedback;

public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to FeedbackViewModel's fully qualified name if that class is moved or renamed.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.feedback.FeedbackViewModel";

  // Never read; only keeps the view model type referenced.
  static FeedbackViewModel keepFieldType;
}
