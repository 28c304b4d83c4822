/*
 * Handles values emitted by Kotlin flows for a PetAiEnterMessageFragment, with $r8$classId
 * choosing what each value does. Kind 0 asks the conversation-list view model to auto-refresh, and
 * kind 1 shows or hides a message text. Kind 2 passes a has-more flag to the view model, and any
 * other kind renders a ConversationListState. Kind 1 and the default kind read the fragment's
 * binding, which must already be set or the emit throws. Every kind returns Unit without
 * suspending.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.message.ConversationListItemType;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.ui_feature.message.databinding.FragmentPetAiEnterMessage2Binding;
import com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptyList;

public final class ConversationListCollector implements FlowCollector {
   public final int $r8$classId;
   public final PetAiEnterMessageFragment this$0;

   public ConversationListCollector(PetAiEnterMessageFragment fragment, int classId) {
      this.$r8$classId = classId;
      this.this$0 = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      View view;
      FragmentPetAiEnterMessage2Binding binding;
      PetAiEnterMessageFragment fragment = this.this$0;
      switch(this.$r8$classId) {
      case 0:
         // Any emitted value triggers the refresh, and the value itself is ignored.
         fragment.conversationListViewModel$delegate.getValue().autoRefresh();
         value = Unit.INSTANCE;
         break;
      case 1:
         String message = (String)value;
         // A null or blank message hides the view. Otherwise the text is set and shown.
         if (message != null && !StringUtils.isBlank(message)) {
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.message.setText((CharSequence)message);
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            view = binding.message;
            view.setVisibility(View.VISIBLE);
         } else {
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            view = binding.message;
            view.setVisibility(View.GONE);
         }

         value = Unit.INSTANCE;
         break;
      case 2:
         boolean hasMore = (Boolean)value;
         fragment.conversationListViewModel$delegate.getValue().setHasMore(hasMore);
         value = Unit.INSTANCE;
         break;
      default:
         // Any classId other than 0, 1 or 2 lands here and expects a ConversationListState; a
         // value of another type fails the cast.
         ConversationListState state = (ConversationListState)value;
         Lazy viewModelDelegate = fragment.conversationListViewModel$delegate;
         List items = state.items;
         // When showTop is false, MESSAGE_TOP entries are left out of a new list and the state's
         // own list stays as it is; e.g. [TOP, MSG, MSG] becomes [MSG, MSG].
         if (!state.showTop) {
            ArrayList filtered = new ArrayList();
            for (Object item : (Iterable)items) {
               if (((ConversationListItemUiEntity)item).getType() != ConversationListItemType.MESSAGE_TOP) {
                  filtered.add(item);
               }
            }

            items = filtered;
         }

         boolean loggedIn = state.loggedIn;
         binding = fragment.binding;
         // When logged in, unloginLayout is hidden, the items go to the view model, and then the
         // container's visibility is decided. When logged out, the container is hidden,
         // unloginLayout is shown and the list is cleared.
         if (loggedIn) {
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            view = binding.unloginLayout;
            view.setVisibility(View.GONE);
            ((CoreConversationListUiViewModel)viewModelDelegate.getValue()).setMessageList(items);
            String nextCursor = state.nextCursor;
            // isEmpty is 0 if a non-blank cursor remains or any item is present. E.g. a null
            // cursor with no items gives 1, so the container is hidden; cursor "abc" with no items
            // gives 0, so it stays visible.
            int isEmpty = nextCursor != null && !StringUtils.isBlank(nextCursor) || !items.isEmpty() ? 0 : 1;
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            view = binding.fragmentContainer;
            view.setVisibility(isEmpty == 0 ? View.VISIBLE : View.GONE);
         } else {
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            view = binding.fragmentContainer;
            view.setVisibility(View.GONE);
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            view = binding.unloginLayout;
            view.setVisibility(View.VISIBLE);
            ((CoreConversationListUiViewModel)viewModelDelegate.getValue()).setMessageList(EmptyList.INSTANCE);
         }

         value = Unit.INSTANCE;
      }

      return value;
   }
}
