/*
 * Flow collector that applies emitted values to a message-list fragment's views, and the kind
 * picks the stream: kind 0 takes message lists and any other kind takes a title string. For a
 * list, it switches between the empty-page image and the recycler view, submits the list to the
 * fragment's adapter, and, if the list has entries, posts a follow-up action carrying the fragment
 * and the list. Every access to the binding throws when the binding is null, so values must only
 * arrive while the fragment's view binding is set.
 */
package unnamed;

import android.view.View;
import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageChildBinding;
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class MessageChildCollector implements FlowCollector {
    public final int kind;

    public MessageChildCollector(MessageChildFragment messageChildFragment, int i) {
        this.kind = i;
        this.fragment = messageChildFragment;
    }

    public final MessageChildFragment fragment;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                FragmentMessageChildBinding fragmentMessageChildBinding = this.fragment.binding;
                if (fragmentMessageChildBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty list shows the empty-page image and hides the list; a nonempty list does
                // the reverse.
                fragmentMessageChildBinding.ivEmptyPage.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                FragmentMessageChildBinding fragmentMessageChildBinding2 = this.fragment.binding;
                if (fragmentMessageChildBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentMessageChildBinding2.rvMessages.setVisibility(list.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                // The list is submitted after the visibilities are set. An empty list still
                // reaches the adapter even though the recycler view is hidden.
                this.fragment.getMessageAdapter().submitList(list);
                Unit unit = Unit.INSTANCE;
                if (!list.isEmpty()) {
                    FragmentMessageChildBinding fragmentMessageChildBinding3 = this.fragment.binding;
                    if (fragmentMessageChildBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Posting defers the action to a later pass of the view's message queue, after
                    // this emit has returned. An empty list posts nothing.
                    fragmentMessageChildBinding3.rvMessages.post(new ActionRunnable2(3, this.fragment, list));
                }
                return unit;
            default:
                // Any kind other than 0 expects a String. A value of another type throws
                // ClassCastException.
                String str = (String) obj;
                FragmentMessageChildBinding fragmentMessageChildBinding4 = this.fragment.binding;
                if (fragmentMessageChildBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentMessageChildBinding4.toolbar.setTitle(str);
                return Unit.INSTANCE;
        }
    }
}
