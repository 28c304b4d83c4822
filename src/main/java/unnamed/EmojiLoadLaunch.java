package unnamed;

import com.valrera.petpal.ui_feature.message_common.emoji.EmojiPanelViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launchable form of EmojiLoadCoroutine.kt, as EmojiPanelViewModel launches it
 * (`new EmojiLoadLaunch(viewModel, null, i)`): 0 runs the load (invoke), 1 the background install.
 */
public final class EmojiLoadLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmojiPanelViewModel viewModel;
    public final int i;
    private int label;

    public EmojiLoadLaunch(EmojiPanelViewModel viewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.i = i;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmojiLoadLaunch(this.viewModel, continuation, this.i);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EmojiLoadLaunch) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                EmojiLoadCoroutine coroutine = new EmojiLoadCoroutine(this.viewModel);
                if ((this.i == 1 ? coroutine.install(this) : coroutine.invoke(this)) == suspended) {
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
