package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.mine.CancelAccountFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The coroutine bodies CancelAccountFragment launches as `new CancelAccountCollector(fragment, null, index)`; the same
 * bodies as CancelAccountCollector.kt's collectCheckRule / setTopPadding / setBottomPadding / collectOnStarted.
 * 0: the rule check box image follows isCheckRule (CancelAccountEmitter's images).
 * 1: the top bar is padded below the status bar. 2: the page content is padded above the navigation bar.
 * 3: each time the view lifecycle reaches STARTED, runs 4 (cancelled below STARTED).
 * 4: launches 1 and 2 in the started scope (only collectors 1 and 2 are started there).
 */
public final class CancelAccountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CancelAccountFragment fragment;
    public final int index;
    private Object scope;
    private int label;

    public CancelAccountCollector(CancelAccountFragment fragment, Continuation continuation, int index) {
        super(2, continuation);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CancelAccountCollector collector = new CancelAccountCollector(this.fragment, continuation, this.index);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CancelAccountCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done;
                switch (this.index) {
                    case 0:
                        // Collecting a StateFlow suspends until the scope is cancelled.
                        done = this.fragment.getCancelAccountUIViewModel().isCheckRule().collect(new FlowCollector<Object>() {
                            @Override
                            public Object emit(Object value, Continuation<? super Unit> continuation) {
                                CancelAccountCollector.this.fragment.binding.cbRuler.setImageResource(
                                        ((Boolean) value).booleanValue() ? R.drawable.style01_selected : R.drawable.style02_unselected);
                                return Unit.INSTANCE;
                            }
                        }, this);
                        break;
                    case 1:
                        done = this.fragment.getSystemStateViewModel().setListener4ViewPaddingTop(this.fragment.binding.topbar, 0, this);
                        break;
                    case 2:
                        done = this.fragment.getSystemStateViewModel().setListener4ViewPaddingBottom(this.fragment.binding.llMain, 0, this);
                        break;
                    case 3:
                        done = RepeatOnLifecycleKt.repeatOnLifecycle(this.fragment.getViewLifecycleOwner(), Lifecycle.State.STARTED,
                                new CancelAccountCollector(this.fragment, null, 4), this);
                        break;
                    default:
                        CoroutineScope started = (CoroutineScope) this.scope;
                        BuildersKt.launch(started, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new CancelAccountCollector(this.fragment, null, 1));
                        BuildersKt.launch(started, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new CancelAccountCollector(this.fragment, null, 2));
                        done = Unit.INSTANCE;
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
