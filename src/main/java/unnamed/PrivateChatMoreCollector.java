/*
 * Flow collector that applies one piece of state to the chat-more screen of
 * PrivateChatMoreFragment, picked by variant. It covers visibility of the block card, contact
 * actions, contact buttons and follow button, the follow relation, the block, do-not-disturb and
 * pinned switches, and the user's sex, avatar URL and nickname. Each emit reads the fragment's
 * binding at call time, throws if it is still null, updates the views and returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.view.View;
import kotlin.Unit;

import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageChatMoreBinding;
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateChatMoreCollector implements ValueCollector {
   // Selects which fragment state this collector applies.
   public final int variant;
   public final PrivateChatMoreFragment fragment;

   public PrivateChatMoreCollector(PrivateChatMoreFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // View.GONE is used for every hidden state, so hidden views take no layout space.
      int hiddenVisibility = View.GONE;
      PrivateChatMoreFragment fragment = this.fragment;
      switch(this.variant) {
      case 0: {
         // Unboxing means a null value throws NullPointerException here; the same holds for every
         // Boolean case except 7.
         boolean visible = (Boolean)value;
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View cardBlack = binding.cardBlack;
         cardBlack.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
         return Unit.INSTANCE;
      }
      case 1: {
         boolean visible = (Boolean)value;
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View layoutContactAction = binding.layoutContactAction;
         layoutContactAction.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
         return Unit.INSTANCE;
      }
      case 2: {
         // Three views switch together: the add-contact button shows only for a non-contact, while
         // the delete entry and the send-message button show only for a contact.
         boolean isContact = (Boolean)value;
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View btnAddContact = binding.btnAddContact;
         btnAddContact.setVisibility(!isContact ? View.VISIBLE : View.GONE);
         // The binding is read and null-checked again before each of the three views.
         FragmentMessageChatMoreBinding binding1 = fragment.binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View tvDeleteContact = binding1.tvDeleteContact;
         tvDeleteContact.setVisibility(isContact ? View.VISIBLE : View.GONE);
         FragmentMessageChatMoreBinding binding2 = fragment.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View btnSendMessage = binding2.btnSendMessage;
         btnSendMessage.setVisibility(isContact ? View.VISIBLE : hiddenVisibility);
         return Unit.INSTANCE;
      }
      case 3: {
         boolean visible = (Boolean)value;
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View btnFollow = binding.btnFollow;
         btnFollow.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
         return Unit.INSTANCE;
      }
      case 4: {
         kotlin.Pair relation = (kotlin.Pair)value;
         // Logs the new relation pair under the fragment's tag, then hands the whole pair to the
         // follow button.
         AppLogger.info(fragment.getTAG(), "collectFollowRelationType()\uff0c\u8bbe\u7f6e\u5173\u6ce8\u6309\u94ae\u72b6\u6001 - \u6309\u94ae\u72b6\u6001: " + relation);
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.btnFollow.setRelation(relation);
         return Unit.INSTANCE;
      }
      case 5: {
         boolean isBlack = (Boolean)value;
         AppLogger.info(fragment.getTAG(), "collectIsBlack()\uff0c\u66f4\u65b0\u62c9\u9ed1: " + isBlack);
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The switch takes the collected value with false as its second argument; cases 6 and 8
         // do the same for the do-not-disturb and pinned switches.
         binding.switchBlack.setSelectedWithNotify(isBlack, false);
         return Unit.INSTANCE;
      }
      case 6: {
         boolean isDisturbEnabled = (Boolean)value;
         AppLogger.info(fragment.getTAG(), "collectIsDisturbEnabled()\uff0c\u66f4\u65b0\u514d\u6253\u6270: " + isDisturbEnabled);
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.switchDisturb.setSelectedWithNotify(isDisturbEnabled, false);
         return Unit.INSTANCE;
      }
      case 7: {
         // Kept boxed, so a null sex reaches setSex without an unboxing error.
         Boolean sex = (Boolean)value;
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.widgetUserNiceNameSex.setSex(sex);
         return Unit.INSTANCE;
      }
      case 8: {
         boolean isPinned = (Boolean)value;
         AppLogger.info(fragment.getTAG(), "collectIsPinned()\uff0c\u66f4\u65b0\u7f6e\u9876: " + isPinned);
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.switchPined.setSelectedWithNotify(isPinned, false);
         return Unit.INSTANCE;
      }
      case 9: {
         String avatarUrl = (String)value;
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The URL is passed as it is, with no null or empty check here.
         binding.ivUserAvatar.setUrl(avatarUrl);
         return Unit.INSTANCE;
      }
      // Any variant not matched above, not only 10, lands here and sets the nickname.
      default: {
         String niceName = (String)value;
         FragmentMessageChatMoreBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.widgetUserNiceNameSex.setNiceName(niceName);
         return Unit.INSTANCE;
      }
      }
   }
}
