package unnamed;

import com.valrera.petpal.ui_feature.mine.BenefitHistoryFragment;

/**
 * Variant 0 starts BenefitHistoryCollector2 jobs 0 to 3 in the given scope. Any other value starts
 * only job 5.
 */
public final class BenefitHistoryLoadCoroutine
    extends dm4
    implements ar1
{

    public Object scope;
    public final int variant;
    public final BenefitHistoryFragment fragment;

    public BenefitHistoryLoadCoroutine(BenefitHistoryFragment benefithistoryfragment, vo0 continuation, int i)
    {
        super(2, continuation);
        variant = i;
        fragment = benefithistoryfragment;
    }

    @Override
    public final vo0 create(Object obj, vo0 continuation)
    {
        int variant = this.variant;
        BenefitHistoryFragment fragment = this.fragment;
        switch (variant)
        {
        case 0:
        {
            // Each call returns a new instance that keeps the scope argument for invokeSuspend.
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
        gv4 unit = gv4.a;
        ws0 coroutineScope = (ws0)obj;
        vo0 continuation = (vo0)obj1;
        // Builds a fresh coroutine, runs its body at once with unit and returns unit.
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
        gv4 unit = gv4.a;
        BenefitHistoryFragment fragment = this.fragment;
        ws0 coroutineScope = (ws0)scope;
        switch (variant)
        {
        case 0:
            mp2.s(obj);
            // The collectors start in this order and are not awaited, so the body returns unit
            // right away.
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, new BenefitHistoryCollector2(fragment, null, 0), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, new BenefitHistoryCollector2(fragment, null, 1), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, new BenefitHistoryCollector2(fragment, null, 2), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, new BenefitHistoryCollector2(fragment, null, 3), 3);
            return unit;

        default:
            mp2.s(obj);
            // This variant starts a single collector.
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, new BenefitHistoryCollector2(fragment, null, 5), 3);
            return unit;
        }
    }
}
