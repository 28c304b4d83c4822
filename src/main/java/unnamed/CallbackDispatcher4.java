/*
 * Adapts several two-argument callbacks to one Function2. The constructor stores a target object
 * and an int kind, and invoke casts the target and both arguments to the types that kind expects,
 * then runs that kind's action. Kinds 0, 4 and 14 load an image URL into a ShapeableImageView with
 * Glide, 9 and 10 forward to fragment handlers, 11 relays a click and closes the history fragment,
 * and 12 toggles a conversation's selection. If a kind and its target or arguments disagree, the
 * first cast fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.ui_feature.agent.ChatAppointAgainFragment;
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment;
import com.valrera.petpal.ui_feature.business_widget.user.ConversationHorizontalBar;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher4 implements Function2 {
    /**
     * Selects the branch in invoke; a value without its own case returns Unit without touching the
     * target or the arguments.
     */
    public final int kind;
    /**
     * Receiver for the chosen kind; its runtime class must match the type that kind's case casts
     * it to.
     */
    public final Object target;

    public CallbackDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        // Shared return value for every case that has no result of its own.
        Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        switch (this.kind) {
            case 0: {
                PhotoViewHolder2 photoViewHolder = (PhotoViewHolder2) (target);
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) (arg1);
                String string2 = (String) (arg2);
                // getClass() serves only as a null check: a null view or URL throws
                // NullPointerException before Glide is reached.
                shapeableImageView2.getClass();
                string2.getClass();
                // Glide is keyed on the photo holder's item view context; case 4 does the same for
                // the add-photo holder.
                Glide.with(photoViewHolder.itemView.getContext()).load(string2).into(shapeableImageView2);
                return unit;
            }
            case 4: {
                AddPhotoViewHolder addPhotoViewHolder = (AddPhotoViewHolder) (target);
                ShapeableImageView shapeableImageView5 = (ShapeableImageView) (arg1);
                String string5 = (String) (arg2);
                shapeableImageView5.getClass();
                string5.getClass();
                Glide.with(addPhotoViewHolder.itemView.getContext()).load(string5).into(shapeableImageView5);
                return unit;
            }
            case 9: {
                ChatAppointAgainFragment chatAppointAgainFragment = (ChatAppointAgainFragment) (target);
                Integer int3 = (Integer) (arg1);
                String string7 = (String) (arg2);
                // The Integer is unboxed, so a null first argument throws NullPointerException;
                // the handler's own return value is passed back unchanged.
                return ChatAppointAgainFragment.initAppointRecyclerView$lambda$3(chatAppointAgainFragment, int3.intValue(), string7);
            }
            case 10: {
                ChatFeedbackFragment chatFeedbackFragment = (ChatFeedbackFragment) (target);
                Integer int4 = (Integer) (arg1);
                Integer int5 = (Integer) (arg2);
                // Both Integers are passed boxed, so nulls are not checked here and reach the
                // handler as they are.
                return ChatFeedbackFragment.onFeedbackSelected(chatFeedbackFragment, int4, int5);
            }
            case 11: {
                ChatHistoryFragment chatHistoryFragment = (ChatHistoryFragment) (target);
                String string8 = (String) (arg1);
                View view3 = (View) (arg2);
                string8.getClass();
                view3.getClass();
                // Forwards the clicked id string and view to the fragment's own callback first,
                // then dismisses the fragment; reversing these two steps would run the callback
                // after dismissal.
                chatHistoryFragment.getOnItemClick().invoke(string8, view3);
                chatHistoryFragment.dismiss();
                return unit;
            }
            case 12: {
                ConversationListHandler conversationListHandler = (ConversationListHandler) (target);
                BasicData basicData3 = (BasicData) (arg1);
                View view4 = (View) (arg2);
                basicData3.getClass();
                view4.getClass();
                // Linear search for the first conversation whose id equals the clicked item's id;
                // Intrinsics.areEqual also treats two null ids as equal.
                Iterable iterable2 = conversationListHandler.getConversations();
                Set selectedSet = conversationListHandler.getSelectedIds();
                Iterator iterator = iterable2.iterator();
                Object matchedItem;
                while (true) {
                    if (!iterator.hasNext()) {
                        matchedItem = null;
                        break;
                    } else {
                        matchedItem = iterator.next();
                        ConversationListItemUiEntity conversationItem = (ConversationListItemUiEntity) matchedItem;
                        if (Intrinsics.areEqual(conversationItem.getId(), basicData3.getItemID())) {
                            break;
                        }
                    }
                }
                // A click on an item that is not in the conversation list is ignored, so neither
                // the view nor the selection set changes.
                if (matchedItem == null) {
                    return unit;
                } else {
                    // Example: if the clicked id is already in the selected set, contains2 is
                    // true, the bar is set to unchosen and the id is removed; otherwise the bar is
                    // set to chosen and the id is added.
                    boolean contains2 = selectedSet.contains(basicData3.getItemID());
                    boolean newChooseState = !contains2;
                    // Only a ConversationHorizontalBar shows the choose state; for any other view
                    // the selection set is still updated.
                    ConversationHorizontalBar conversationHorizontalBarView = view4 instanceof ConversationHorizontalBar ? (ConversationHorizontalBar) view4 : null;
                    if (conversationHorizontalBarView != null) {
                        conversationHorizontalBarView.setChoose(newChooseState);
                    }
                    if (contains2) {
                        selectedSet.remove(basicData3.getItemID());
                    } else {
                        selectedSet.add(basicData3.getItemID());
                    }
                    // Runs only after the set has been changed, so anything it reads already
                    // reflects the toggle.
                    conversationListHandler.notifySelectionChanged();
                    return unit;
                }
            }
            case 14: {
                PetProfileFragment petProfileFragment = (PetProfileFragment) (target);
                ShapeableImageView shapeableImageView6 = (ShapeableImageView) (arg1);
                String string10 = (String) (arg2);
                shapeableImageView6.getClass();
                string10.getClass();
                // Unlike cases 0 and 4, the Glide request here is keyed on the fragment itself
                // rather than on a context.
                Glide.with(petProfileFragment).load(string10).into(shapeableImageView6);
                return unit;
            }
            // Kinds 1 to 3, 5, 6 to 8, 13, 15 to 28 and the default branch were another version's callbacks (static handlers,
            // DiseaseBodyHolder and a five-argument SymptomChosenItemCacheEntity that exist in no form in this tree, whose
            // screens pass their own lambdas; nothing builds a CallbackDispatcher4 with these kinds). They stand in
            // CallbackDispatcher4OtherVersion, out of the build, and return Unit here.
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                return unit;
        }
    }
}
