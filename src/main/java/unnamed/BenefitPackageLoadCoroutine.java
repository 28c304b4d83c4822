/*
 * Starts child coroutines in the caller's scope for a BenefitPackageFragment. Variant 0 launches
 * four BenefitPackageCoroutine jobs with indices 0 to 3, and any other variant launches a single
 * one with index 5. invoke builds a fresh instance through create, which stores the scope, and
 * then runs invokeSuspend once. That body never suspends, so it returns Unit as soon as the
 * launches are issued; the child jobs run concurrently and are not awaited.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.valrera.petpal.ui_feature.mine.BenefitPackageFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BenefitPackageLoadCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back and launches every
     * child into it, so the children live and are cancelled with that scope.
     */
    public Object scope;

    /**
     * Chooses which set of children invokeSuspend launches: 0 gives four, any other value gives
     * one.
     */
    public final int caseIndex;

    public final BenefitPackageFragment fragment;

    public BenefitPackageLoadCoroutine(
            BenefitPackageFragment fragment,
            Continuation continuation,
            int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(
            Object obj,
            Continuation continuation) {
        // Values other than 0 are normalised to 1 in the copy; both still take the default branch
        // of invokeSuspend.
        switch (caseIndex) {
            case 0: {
                BenefitPackageLoadCoroutine benefitPackageLoadCoroutine = new BenefitPackageLoadCoroutine(fragment, continuation, 0);
                benefitPackageLoadCoroutine.scope = obj;
                return benefitPackageLoadCoroutine;
            }
            default: {
                BenefitPackageLoadCoroutine benefitPackageLoadCoroutine = new BenefitPackageLoadCoroutine(fragment, continuation, 1);
                benefitPackageLoadCoroutine.scope = obj;
                return benefitPackageLoadCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((BenefitPackageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        switch (caseIndex) {
            case 0:
                // Rethrows if the coroutine was resumed with a failed result, before any child is
                // launched.
                ResultKt.throwOnFailure(obj);
                // The empty context adds nothing to the scope's own context, and DEFAULT start
                // schedules each job immediately; the four launches do not wait for one another.
                BuildersKt.launch(
                        coroutineScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new BenefitPackageCoroutine(fragment, null, 0));
                BuildersKt.launch(
                        coroutineScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new BenefitPackageCoroutine(fragment, null, 1));
                BuildersKt.launch(
                        coroutineScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new BenefitPackageCoroutine(fragment, null, 2));
                BuildersKt.launch(
                        coroutineScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new BenefitPackageCoroutine(fragment, null, 3));
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                BuildersKt.launch(
                        coroutineScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new BenefitPackageCoroutine(fragment, null, 5));
                return unit;
        }
    }
}
