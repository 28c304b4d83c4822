/*
 * Wraps a captured StageSnapshot and a selector as a Kotlin Function1, so a reporter predicate
 * comparing a stage with a count snapshot can be passed as a one-argument lambda. Each invoke
 * applies the chosen predicate to the captured stage and the argument.
 */
package com.valrera.petpal.core.domain.message;

import kotlin.jvm.functions.Function1;

// Applies one of the jitter reporter's stage-versus-count predicates, chosen by selector.
public final class StageCountPredicateAdapter implements Function1 {

   public final int selector;

   public final ConversationListJitterReporter.StageSnapshot stageSnapshot;

   public StageCountPredicateAdapter(ConversationListJitterReporter.StageSnapshot stageSnapshot, int selector) {
      this.selector = selector;
      this.stageSnapshot = stageSnapshot;
   }

   @Override
   public final Object invoke(Object item) {
      int selector = this.selector;
      ConversationListJitterReporter.StageSnapshot obj = this.stageSnapshot;
      // The argument must be a CountSnapshot, and any other type throws ClassCastException here.
      ConversationListJitterReporter.CountSnapshot countSnapshot = (ConversationListJitterReporter.CountSnapshot) item;
      boolean result;
      // Selector 0 picks isBeforeCurrent, and every other value, negatives included, uses
      // isWithinWindowOfCurrent.
      switch (selector) {
         case 0: {
            result = ConversationListJitterReporter.isBeforeCurrent(obj, countSnapshot);
            break;
         }
         default: {
            result = ConversationListJitterReporter.isWithinWindowOfCurrent(obj, countSnapshot);
            break;
         }
      }
      return result;
   }
}
