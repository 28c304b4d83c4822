/*
 * Adds conversation pinning on top of Chat2MsgTypeViewModel by forwarding every pin query and
 * change to the injected IChatAction. The local lookups isPinnedFromLocal and
 * getPinnedConversationsFromLocal are plain synchronous calls. obtainPinnedStatus, pinConversation
 * and unpinConversation follow the Kotlin suspend calling convention: they take a Continuation and
 * return either a result or the COROUTINE_SUSPENDED marker.
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.oss.IOssAction;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public class Chat4PinViewModel extends Chat2MsgTypeViewModel {
   private final IChatAction chatAction;

   public Chat4PinViewModel(IConfigNet configNet, IOssAction ossAction, IChatAction chatAction, @ApplicationContext Context context) {
      super(configNet, ossAction, context);
      this.chatAction = chatAction;
      // Assigned only after super() returns. The tag is the inherited Kotlin property TAG, set
      // through its setter: declaring getTAG/setTAG here would clash on the JVM with the Kotlin
      // subclasses that override TAG.
      this.setTAG("Chat4PinViewModel");
   }

   public final IChatAction getChatAction() {
      return this.chatAction;
   }

   /**
    * Returns the delegate's value unchanged: a Boolean if the call completes at once, or the
    * suspension marker, in which case the answer arrives later through completion.
    */
   public final Object obtainPinnedStatus(String conversationId, Continuation<? super Boolean> completion) {
      return this.getChatAction().isConversationPinned(conversationId, completion);
   }

   public final boolean isPinnedFromLocal(String conversationId) {
      return this.getChatAction().isPinnedFromLocal(conversationId);
   }

   /**
    * When the delegate suspends, the marker is passed up so the caller suspends too; any immediate
    * result is dropped and replaced by Unit. unpinConversation mirrors this but passes false.
    */
   public final Object pinConversation(String conversationId, Continuation<? super Unit> completion) {
      Object result = this.getChatAction().pinConversation(conversationId, true, completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final Object unpinConversation(String conversationId, Continuation<? super Unit> completion) {
      Object result = this.getChatAction().pinConversation(conversationId, false, completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final List<String> getPinnedConversationsFromLocal() {
      return this.getChatAction().getPinnedConversationsFromLocal();
   }
}
