/*
 * Starts an AgentFragment's collectors inside a given CoroutineScope, in one of two variants.
 * caseIndex 0 launches twenty-five AgentFragmentCollector jobs with indices 0 to 24, and any other
 * caseIndex launches only the two with indices 26 and 27. invoke builds a fresh instance through
 * create, which records the scope as the receiver, and then runs invokeSuspend on it at once. Each
 * collector is launched as a separate child of that scope, so the collectors run concurrently and
 * are cancelled along with the scope.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.agent.AgentFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AgentFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentFragment fragment;
    /**
     * Receiver CoroutineScope, set by create and read by invokeSuspend as the parent of every
     * launched collector; it stays null on instances built directly by the constructor.
     */
    public Object scope;
    /**
     * Selects the variant: 0 for the main set of collectors, any other value for the two extra
     * ones.
     */
    public final int caseIndex;

    public AgentFragmentCoroutine(AgentFragment agentFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.fragment = agentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        AgentFragment agentFragment = this.fragment;
        switch (i) {
            case 0:
                AgentFragmentCoroutine mainCollectors = new AgentFragmentCoroutine(agentFragment, continuation, 0);
                mainCollectors.scope = obj;
                return mainCollectors;
            default:
                AgentFragmentCoroutine extraCollectors = new AgentFragmentCoroutine(agentFragment, continuation, 1);
                extraCollectors.scope = obj;
                return extraCollectors;
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object completionArg) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completionArg;
        switch (i) {
            case 0:
                AgentFragmentCoroutine mainCollectors = (AgentFragmentCoroutine) create((CoroutineScope) obj, continuation);
                Unit mainResult = Unit.INSTANCE;
                mainCollectors.invokeSuspend(mainResult);
                return mainResult;
            default:
                AgentFragmentCoroutine extraCollectors = (AgentFragmentCoroutine) create((CoroutineScope) obj, continuation);
                Unit extraResult = Unit.INSTANCE;
                extraCollectors.invokeSuspend(extraResult);
                return extraResult;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        AgentFragment agentFragment = this.fragment;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (i) {
            case 0:
                // Rethrows if the body is resumed with a failed Result, before any collector is
                // started, so a failure launches nothing.
                ResultKt.throwOnFailure(obj);
                // EmptyCoroutineContext with CoroutineStart.DEFAULT lets each collector inherit
                // the scope's dispatcher and job and be scheduled right away. The launch order
                // only sets the scheduling order, and each collector then proceeds on its own.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 10));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 17));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 18));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 19));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 20));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 21));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 22));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 23));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 24));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 1));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 2));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 3));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 4));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 5));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 6));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 7));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 8));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 9));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 11));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 12));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 13));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 14));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 15));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 16));
                // Returns without waiting; the launched jobs keep running after this body ends, as
                // children of the scope.
                return unit;
            default:
                // Applies the same failure check as the main branch, then starts only collectors
                // 26 and 27.
                ResultKt.throwOnFailure(obj);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 26));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgentFragmentCollector(agentFragment, null, 27));
                return unit;
        }
    }
}
