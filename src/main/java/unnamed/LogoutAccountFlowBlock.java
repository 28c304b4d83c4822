package unnamed;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.mine.LogoutAccountFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The coroutine bodies LogoutAccountFragment launches; kind is fixed at construction.
 * Kind 0 (setupObservers): the rule check box image follows isCheckRule.
 * Kind 1 (setupSafeArea): the top bar is padded below the status bar.
 * Kind 2 (setupSafeArea): the page content is padded above the navigation bar.
 * The same page's other version, CancelAccountFragment, runs the same three bodies (collectCheckRule,
 * setTopPadding, setBottomPadding).
 */
public final class LogoutAccountFlowBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogoutAccountFragment fragment;
    public final int kind;
    private int label;

    public LogoutAccountFlowBlock(LogoutAccountFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogoutAccountFlowBlock(this.fragment, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogoutAccountFlowBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done;
                if (this.kind == 0) {
                    // Collecting a StateFlow suspends until the scope is cancelled.
                    done = this.fragment.logoutAccountUIViewModel.isCheckRule().collect(new FlowCollector<Boolean>() {
                        @Override
                        public Object emit(Boolean selected, Continuation<? super Unit> continuation) {
                            LogoutAccountFlowBlock.this.fragment.binding.cbRuler.setImageResource(
                                    selected.booleanValue() ? R.drawable.style01_selected : R.drawable.style02_unselected);
                            return Unit.INSTANCE;
                        }
                    }, this);
                } else if (this.kind == 1) {
                    done = this.fragment.systemStateViewModel.setListener4ViewPaddingTop(this.fragment.binding.topbar, 0, this);
                } else {
                    done = this.fragment.systemStateViewModel.setListener4ViewPaddingBottom(this.fragment.binding.llMain, 0, this);
                }
                if (done == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
