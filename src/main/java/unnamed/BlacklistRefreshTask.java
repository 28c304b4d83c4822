/*
 * Coroutine body behind the blacklist screen's pull-to-refresh (selector 0) and load-more
 * (selector 1). It runs the matching callback from the fragment's view model, then finishes the
 * refresh layout's indicator. invoke and create keep the selector when building a fresh instance,
 * and invokeSuspend does its work without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.mine.BlacklistFragment;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentBlacklistBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BlacklistRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlacklistFragment fragment;
    /**
     * 0 means refresh; any other value means load more.
     */
    public final int switchingField;

    public BlacklistRefreshTask(BlacklistFragment blacklistFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.switchingField = i;
        this.fragment = blacklistFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((BlacklistRefreshTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((BlacklistRefreshTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.switchingField;
        Unit unit = Unit.INSTANCE;
        BlacklistFragment blacklistFragment = this.fragment;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                Function0 onRefreshListListener = blacklistFragment.getBlacklistUIViewModel().getOnRefreshListListener();
                // The callback is optional; the indicator is finished even when none is set, so a
                // missing callback does not leave the indicator running.
                if (onRefreshListListener != null) {
                    onRefreshListListener.invoke();
                }
                FragmentBlacklistBinding fragmentBlacklistBinding = blacklistFragment.binding;
                if (fragmentBlacklistBinding != null) {
                    fragmentBlacklistBinding.swipeRefreshLayout.finishRefresh();
                    return unit;
                }
                // Reached only when the binding has not been assigned yet; this call throws, so
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ResultKt.throwOnFailure(obj);
                Function0 onLoadMoreListListener = blacklistFragment.getBlacklistUIViewModel().getOnLoadMoreListListener();
                if (onLoadMoreListListener != null) {
                    onLoadMoreListListener.invoke();
                }
                FragmentBlacklistBinding fragmentBlacklistBinding2 = blacklistFragment.binding;
                if (fragmentBlacklistBinding2 != null) {
                    fragmentBlacklistBinding2.swipeRefreshLayout.finishLoadMore();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.switchingField;
        BlacklistFragment blacklistFragment = this.fragment;
        switch (i) {
            case 0:
                // The new instance keeps this selector, so a refresh task stays a refresh task
                // across invoke.
                return new BlacklistRefreshTask(blacklistFragment, continuation, 0);
            default:
                return new BlacklistRefreshTask(blacklistFragment, continuation, 1);
        }
    }
}
