/*
 * Wraps a selector as a Kotlin Function1, so a stage-snapshot formatter can be passed as a
 * one-argument lambda. invoke casts its argument to the snapshot type that the chosen formatter
 * takes and returns that formatter's result.
 */
package com.valrera.petpal.core.domain.message;

import kotlin.jvm.functions.Function1;

// Maps a reporter stage snapshot through one of the reporters' formatters, chosen by selector.
public final class ReporterStageMapper implements Function1 {

   public ReporterStageMapper(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object snapshot) {
      // Selector 0 expects a jitter-reporter StageSnapshot, while 1 to 3 and every other value
      // expect an unread-align StageSnapshot; passing the other type throws ClassCastException.
      switch (this.selector) {
         case 0:
            return ConversationListJitterReporter.stageLogLine((ConversationListJitterReporter.StageSnapshot) snapshot);
         case 1:
            return ConversationUnreadAlignReporter.incomingLogLine((ConversationUnreadAlignReporter.StageSnapshot) snapshot);
         case 2:
            return ConversationUnreadAlignReporter.stageLogLine((ConversationUnreadAlignReporter.StageSnapshot) snapshot);
         case 3:
            return ConversationUnreadAlignReporter.newMessagePopupLogLine((ConversationUnreadAlignReporter.StageSnapshot) snapshot);
         default:
            return ConversationUnreadAlignReporter.widgetLogLine((ConversationUnreadAlignReporter.StageSnapshot) snapshot);
      }
   }

   public final int selector;
}
