/*
 * Flow collector that keeps the read-detail screen's two tab headers and its pager in step, with
 * the kind choosing the stream. Kind 0 receives the read-user list and kind 1 the unread-user
 * list. Each updates only its own tab's count and marks that tab selected when the view model's
 * selected index matches it: 0 for read, 1 for unread. Any other kind receives the selected index
 * itself, redraws both tabs from the view model's current lists, and moves the pager only when it
 * shows a different page. Each access to the binding throws if the fragment's binding is null.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageReadDetailEnterBinding;
import com.valrera.petpal.ui_feature.message_common.MessageReadDetailEnterFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadTabCollector implements FlowCollector {
    public final int kind;

    public ReadTabCollector(MessageReadDetailEnterFragment messageReadDetailEnterFragment, int i) {
        this.kind = i;
        this.fragment = messageReadDetailEnterFragment;
    }

    public final MessageReadDetailEnterFragment fragment;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // The selected index is read from the view model at emit time, not passed in, so a
                // count update keeps the tab's highlight in line with the current selection.
                int intValue = ((Number) this.fragment.getUiViewModel().getSelectedTabIndex().getValue()).intValue();
                FragmentMessageReadDetailEnterBinding fragmentMessageReadDetailEnterBinding = this.fragment.binding;
                if (fragmentMessageReadDetailEnterBinding != null) {
                    // Example: three read users while the index is 0 sets a count of 3 with the
                    // tab shown selected. The same list at index 1 shows 3 unselected.
                    fragmentMessageReadDetailEnterBinding.viewTabRead.setReadCount(list.size(), "\u5df2\u8bfb", intValue == 0);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                List list2 = (List) obj;
                int intValue2 = ((Number) this.fragment.getUiViewModel().getSelectedTabIndex().getValue()).intValue();
                FragmentMessageReadDetailEnterBinding fragmentMessageReadDetailEnterBinding2 = this.fragment.binding;
                if (fragmentMessageReadDetailEnterBinding2 != null) {
                    // Mirror of kind 0 for the unread tab, which counts as selected only when the
                    // index is 1.
                    fragmentMessageReadDetailEnterBinding2.viewTabUnread.setReadCount(list2.size(), "\u672a\u8bfb", intValue2 == 1);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Both tabs are redrawn, so index 0 or 1 marks exactly one of them selected, and
                // any other index leaves both unselected.
                int intValue3 = ((Number) obj).intValue();
                FragmentMessageReadDetailEnterBinding fragmentMessageReadDetailEnterBinding3 = this.fragment.binding;
                if (fragmentMessageReadDetailEnterBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentMessageReadDetailEnterBinding3.viewTabRead.setReadCount(((List) this.fragment.getUiViewModel().getReadUsers().getValue()).size(), "\u5df2\u8bfb", intValue3 == 0);
                FragmentMessageReadDetailEnterBinding fragmentMessageReadDetailEnterBinding4 = this.fragment.binding;
                if (fragmentMessageReadDetailEnterBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentMessageReadDetailEnterBinding4.viewTabUnread.setReadCount(((List) this.fragment.getUiViewModel().getUnreadUsers().getValue()).size(), "\u672a\u8bfb", intValue3 == 1);
                FragmentMessageReadDetailEnterBinding fragmentMessageReadDetailEnterBinding5 = this.fragment.binding;
                if (fragmentMessageReadDetailEnterBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The page is only set when it differs, which avoids a redundant setCurrentItem
                // call. If page changes also update the selected index, this check also stops the
                // two from feeding each other in a loop.
                if (fragmentMessageReadDetailEnterBinding5.viewPager.getCurrentItem() != intValue3) {
                    FragmentMessageReadDetailEnterBinding fragmentMessageReadDetailEnterBinding6 = this.fragment.binding;
                    if (fragmentMessageReadDetailEnterBinding6 != null) {
                        fragmentMessageReadDetailEnterBinding6.viewPager.setCurrentItem(intValue3);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
