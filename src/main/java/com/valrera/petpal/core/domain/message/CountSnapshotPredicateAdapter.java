/*
 * Wraps a captured CountSnapshot and a selector as a Kotlin Function1, so a reporter predicate can
 * be passed where a one-argument lambda is expected. Each invoke compares the captured snapshot
 * with the argument snapshot.
 */
package com.valrera.petpal.core.domain.message;

import kotlin.jvm.functions.Function1;

// Applies one of the jitter reporter's count-snapshot predicates, chosen by selector.
public final class CountSnapshotPredicateAdapter implements Function1 {

   public CountSnapshotPredicateAdapter(ConversationListJitterReporter.CountSnapshot snapshot, int selector) {
      this.selector = selector;
      this.snapshot = snapshot;
   }

   @Override
   public final Object invoke(Object item) {
      int myMethodSelector = this.selector;
      ConversationListJitterReporter.CountSnapshot obj = this.snapshot;
      // The argument must be a CountSnapshot, and any other type throws ClassCastException here.
      ConversationListJitterReporter.CountSnapshot other = (ConversationListJitterReporter.CountSnapshot) item;
      boolean result;
      // Selector 0 picks isBeforeLow, and every other value, negatives included, falls through to
      // isWithinWindowOfLow.
      switch (myMethodSelector) {
         case 0: {
            result = ConversationListJitterReporter.isBeforeLow(obj, other);
            break;
         }
         default:
            result = ConversationListJitterReporter.isWithinWindowOfLow(obj, other);
            break;
      }
      return result;
   }

   public final int selector;
   public final ConversationListJitterReporter.CountSnapshot snapshot;
}
