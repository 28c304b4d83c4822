/*
 * Collects three kinds of flow values into the conversation-list fragment, with the constructor's
 * int choosing the branch. Booleans switch load-more on the refresh layout, lists go to the
 * adapter, and any other type posts a SmartRefreshRunnable to the refresh layout. Branch 0 and the
 * default need the fragment's binding to be set, while branch 1 quietly does nothing when there is
 * no adapter. Every branch returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import com.valrera.petpal.ui_feature.message.databinding.FragmentCoreConversationListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class ConversationListCollector3 implements FlowCollector {
    /**
     * 0 expects a Boolean, 1 a List, any other value a Unit; a value of the wrong type fails its
     * cast.
     */
    public final int type;
    public final CoreConversationListFragment fragment;

    public ConversationListCollector3(CoreConversationListFragment coreConversationListFragment, int n) {
        this.type = n;
        this.fragment = coreConversationListFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        int n = this.type;
        Unit unit = Unit.INSTANCE;
        CoreConversationListFragment coreConversationListFragment = this.fragment;
        switch (n) {
            case 0: {
                boolean bl = (Boolean)object;
                FragmentCoreConversationListBinding fragmentCoreConversationListBinding = coreConversationListFragment.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding"; the
                // throw null after it is never reached.
                if (fragmentCoreConversationListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentCoreConversationListBinding.swipeRefreshLayout.setEnableLoadMore(bl);
                return unit;
            }
            case 1: {
                List list = (List)object;
                BaseListAdapter baseListAdapter = coreConversationListFragment.getAdapter();
                if (baseListAdapter == null) return unit;
                baseListAdapter.submitItems(list);
                return unit;
            }
            default: {
                object = (Unit)object;
                FragmentCoreConversationListBinding fragmentCoreConversationListBinding = coreConversationListFragment.binding;
                if (fragmentCoreConversationListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SmartRefreshLayout swipeRefreshLayout = fragmentCoreConversationListBinding.swipeRefreshLayout;
                // Posted rather than run inline, so the runnable executes later from the view's
                // message queue.
                swipeRefreshLayout.post(new SmartRefreshRunnable(swipeRefreshLayout, 0));
                return unit;
            }
        }
    }
}
