/*
 * A suspend lambda that, once started in a coroutine scope, launches a fixed group of child
 * coroutines for a NoteFragment, with variant choosing the group. create copies the lambda for one
 * run, keeping fragment and variant and storing the scope argument. invoke builds that copy and
 * runs its body once, and invokeSuspend launches the children in the stored scope and returns at
 * once without waiting for them. Variants 0 to 5 launch NoteFragmentCollector children and 6, 7
 * and every other value launch NoteFragmentJob children, each child picked by its own index
 * number.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NoteLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create; invokeSuspend casts it to CoroutineScope and launches
     * into it, so the body must run on an instance that create built.
     */
    public Object scope;
    /**
     * Chooses both which copy create makes and which children invokeSuspend launches; any value
     * outside 0 to 7 is copied as 8 and then runs the default group.
     */
    public final int variant;
    /**
     * Handed unchanged to every child that invokeSuspend launches, so all children of one run
     * share this fragment.
     */
    public final NoteFragment fragment;

    public NoteLoadCoroutine(NoteFragment fragment, Continuation continuation, int variant) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        int variant = this.variant;
        NoteFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 0);
                    coroutine.scope = scope;
                    return coroutine;
                }
            case 1:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 1);
                    coroutine.scope = scope;
                    return coroutine;
                }
            case 2:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 2);
                    coroutine.scope = scope;
                    return coroutine;
                }
            case 3:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 3);
                    coroutine.scope = scope;
                    return coroutine;
                }
            case 4:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 4);
                    coroutine.scope = scope;
                    return coroutine;
                }
            case 5:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 5);
                    coroutine.scope = scope;
                    return coroutine;
                }
            case 6:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 6);
                    coroutine.scope = scope;
                    return coroutine;
                }
            case 7:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 7);
                    coroutine.scope = scope;
                    return coroutine;
                }
            // Any variant outside 0 to 7 becomes 8 in the copy; for example variant 12 gives a
            // copy with variant 8, which then also takes the default branch of invokeSuspend.
            default:
                {
                    NoteLoadCoroutine coroutine = new NoteLoadCoroutine(fragment, continuation, 8);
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
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((NoteLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NoteFragment fragment = this.fragment;
        CoroutineScope scope = (CoroutineScope) this.scope;
        switch (variant) {
            case 0:
                {
                    // Raises the exception carried by a failed result before any child exists, so
                    // a failed start launches nothing.
                    ResultKt.throwOnFailure(result);
                    // With EmptyCoroutineContext each child inherits the scope's context, and
                    // CoroutineStart.DEFAULT schedules it at once; children are scheduled in the
                    // order written, but the dispatcher decides when each body runs.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 4));
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    // Variant 1 launches collectors 7 through 11, five in all; indexes 5 and 6,
                    // between this group and that of variant 0, are not launched by this class.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 7));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 8));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 9));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 10));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 11));
                    return unit;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    // Variant 2 is the only group with a single child, collector 13.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 13));
                    return unit;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(result);
                    // Variant 3 launches collectors 15, 16 and 17.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 15));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 16));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 17));
                    return unit;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(result);
                    // Variant 4 launches two collectors, 19 and 20.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 19));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 20));
                    return unit;
                }
            case 5:
                {
                    ResultKt.throwOnFailure(result);
                    // Variant 5 is the largest group, eight collectors numbered 22 through 29.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 22));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 23));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 24));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 25));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 26));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 27));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 28));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentCollector(fragment, null, 29));
                    return unit;
                }
            case 6:
                {
                    ResultKt.throwOnFailure(result);
                    // From variant 6 on, children are NoteFragmentJob instances instead of
                    // collectors; this group is jobs 1 through 4.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 3));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 4));
                    return unit;
                }
            case 7:
                {
                    ResultKt.throwOnFailure(result);
                    // Variant 7 launches jobs 6 through 9, four in all.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 6));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 7));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 8));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 9));
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    // Reached for variant 8 and for any other value outside 0 to 7; it launches
                    // jobs 10 through 15, six in all.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 10));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 11));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 12));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 13));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 14));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteFragmentJob(fragment, null, 15));
                    return unit;
                }
        }
    }
}
