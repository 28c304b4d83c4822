/*
 * Coroutine body that starts BenefitHistoryCollector2 collectors for a BenefitHistoryFragment
 * inside a given ws0 scope. create builds a fresh instance with the new continuation and stores
 * the scope argument on it. invoke calls create and then runs invokeSuspend on that instance
 * straight away. invokeSuspend makes one bindCoroutineNetwork.launch$default call per collector:
 * variant 0 starts collector variants 0 to 3, and any other variant starts only collector variant
 * 5.
 */
package unnamed;

import com.valrera.petpal.ui_feature.mine.BenefitHistoryFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BenefitHistoryLoadCoroutine
    extends dm4
    implements Function2
{

    /**
     * Filled in by create on the new instance; invokeSuspend casts it to ws0, so an instance that
     * did not come from create has no scope to launch into.
     */
    public Object scope;
    public final int variant;
    public final BenefitHistoryFragment fragment;

    public BenefitHistoryLoadCoroutine(BenefitHistoryFragment benefithistoryfragment, Continuation continuation, int i)
    {
        super(2, continuation);
        variant = i;
        fragment = benefithistoryfragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        int variant = this.variant;
        BenefitHistoryFragment fragment = this.fragment;
        // Any nonzero variant is copied as 1. For example, an instance built with 7 yields a copy
        // with variant 1, and invokeSuspend handles both the same way.
        switch (variant)
        {
        case 0:
        {
            BenefitHistoryLoadCoroutine coroutine = new BenefitHistoryLoadCoroutine(fragment, continuation, 0);
            coroutine.scope = obj;
            return coroutine;
        }

        default:
        {
            BenefitHistoryLoadCoroutine coroutine = new BenefitHistoryLoadCoroutine(fragment, continuation, 1);
            coroutine.scope = obj;
            return coroutine;
        }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ws0 coroutineScope = (ws0)obj;
        Continuation continuation = (Continuation)obj1;
        // Both branches are identical: each call makes a new instance, so this one's scope field
        // is never overwritten, and invokeSuspend's result is dropped in favour of Unit.
        switch (variant)
        {
        case 0:
            ((BenefitHistoryLoadCoroutine)create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;

        default:
            ((BenefitHistoryLoadCoroutine)create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BenefitHistoryFragment fragment = this.fragment;
        ws0 coroutineScope = (ws0)scope;
        switch (variant)
        {
        case 0:
            mp2.s(obj);
            // These are four separate launch calls, one per collector variant, and each lambda
            // builds its own BenefitHistoryCollector2. The body returns after the last call
            // without waiting on any of them.
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new BenefitHistoryCollector2(fragment, 0).collect((Continuation) continuation), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new BenefitHistoryCollector2(fragment, 1).collect((Continuation) continuation), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new BenefitHistoryCollector2(fragment, 2).collect((Continuation) continuation), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new BenefitHistoryCollector2(fragment, 3).collect((Continuation) continuation), 3);
            return unit;

        default:
            mp2.s(obj);
            // Nonzero variants start only collector variant 5; collector variant 4 is started by
            // neither branch.
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new BenefitHistoryCollector2(fragment, 5).collect((Continuation) continuation), 3);
            return unit;
        }
    }
}
