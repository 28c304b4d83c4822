/*
 * A two-variant launcher for a SettingFragment. create copies the lambda with the given scope,
 * invoke runs that copy's body once, and invokeSuspend launches two SettingFragmentCollector
 * children in the scope and returns without waiting. Variant 0 starts collectors 0 and 1; every
 * other variant is copied as 1 and starts collectors 3 and 4.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.valrera.petpal.ui_feature.mine.SettingFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SettingLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only on copies made by create and read by invokeSuspend as the CoroutineScope for
     * launch, so the body must run on such a copy.
     */
    public Object scope;
    public final int variant;
    public final SettingFragment fragment;

    public SettingLoadCoroutine(SettingFragment fragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        int variant = this.variant;
        SettingFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    SettingLoadCoroutine coroutine = new SettingLoadCoroutine(fragment, continuation, 0);
                    coroutine.scope = scope;
                    return coroutine;
                }
            default:
                {
                    // Any variant other than 0 is copied as 1; for example 5 becomes 1, and both
                    // take the default branch in invokeSuspend.
                    SettingLoadCoroutine coroutine = new SettingLoadCoroutine(fragment, continuation, 1);
                    coroutine.scope = scope;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArgument, Object continuationArgument) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArgument;
        Continuation continuation = (Continuation) continuationArgument;
        switch (variant) {
            case 0:
                {
                    ((SettingLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((SettingLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SettingFragment fragment = this.fragment;
        CoroutineScope scope = (CoroutineScope) this.scope;
        switch (variant) {
            case 0:
                {
                    // A failed resumed value is rethrown here, before any collector is started.
                    ResultKt.throwOnFailure(result);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingFragmentCollector(fragment, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingFragmentCollector(fragment, null, 1));
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    // Collector index 2 is launched by neither variant; the two children start in
                    // the scope's context and are not awaited.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingFragmentCollector(fragment, null, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingFragmentCollector(fragment, null, 4));
                    return unit;
                }
        }
    }
}
