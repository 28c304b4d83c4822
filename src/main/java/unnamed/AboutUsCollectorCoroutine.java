package unnamed;

import com.valrera.petpal.ui_feature.mine.AboutUsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launchable form of AboutUsCollectorCoroutine.kt's suspend function, as AboutUsFragment launches it
 * (`new AboutUsCollectorCoroutine(fragment, null, i)`): runs AboutUsCollectorCoroutine(i, fragment)
 * (1: the red dot while started, otherwise the safe-area paddings).
 */
public final class AboutUsCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AboutUsFragment fragment;
    public final int i;
    private int label;

    public AboutUsCollectorCoroutine(AboutUsFragment fragment, Continuation continuation, int i) {
        super(2, continuation);
        this.fragment = fragment;
        this.i = i;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AboutUsCollectorCoroutine(this.fragment, continuation, this.i);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AboutUsCollectorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (AboutUsCollectorCoroutineKt.AboutUsCollectorCoroutine(this.i, this.fragment, this) == suspended) {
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
