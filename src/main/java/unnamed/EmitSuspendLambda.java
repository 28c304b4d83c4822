/*
 * Adapts a suspend block of one to four parameters into a flow-transform step. invoke receives the
 * collector, the collected value or value array and a continuation; the block runs on those
 * values, and whatever it returns is emitted to the collector. Each invoke works on a new
 * instance, so the collector, data and label of separate invocations stay apart. label tracks
 * progress: 0 before the block runs, 1 while the block is suspended and 2 while emit is suspended.
 */
package unnamed;

import kotlin.Function;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes the collected values to the wrapped block and emits its result to the collector.
 * {@code arity} selects how the values are handed over: 0 passes a single value,
 * 1, 2 and 3 spread an array of three, four or two values.
 */
public final class EmitSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public int label;
    /**
     * Held only from invoke until emit starts, then cleared, so a suspended emit does not keep it
     * on this instance.
     */
    public FlowCollector collector;
    /**
     * Either a single value for arity 0, or an array long enough to cover every argument the block
     * takes.
     */
    public Object data;
    public final int arity;
    public final Function<?> block;

    public EmitSuspendLambda(Continuation completion, Function<?> block, int arity) {
        super(3, completion);

        this.arity = arity;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The new instance is built directly and its fields are filled before invokeSuspend runs.
        // p1 must be a FlowCollector, and for arity 1 to 3 p2 must be an Object array.
        switch (this.arity) {
            case 0:
                EmitSuspendLambda lambda0 = new EmitSuspendLambda(this.block, (Continuation) p3, 0);
                lambda0.collector = (FlowCollector) p1;
                lambda0.data = p2;
                return lambda0.invokeSuspend(Unit.INSTANCE);
            case 1:
                Object[] values1 = (Object[]) p2;
                EmitSuspendLambda lambda1 = new EmitSuspendLambda((Continuation) p3, this.block, 1);
                lambda1.collector = (FlowCollector) p1;
                lambda1.data = values1;
                return lambda1.invokeSuspend(Unit.INSTANCE);
            case 2:
                Object[] values2 = (Object[]) p2;
                EmitSuspendLambda lambda2 = new EmitSuspendLambda((Continuation) p3, this.block, 2);
                lambda2.collector = (FlowCollector) p1;
                lambda2.data = values2;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            default:
                Object[] values3 = (Object[]) p2;
                EmitSuspendLambda lambda3 = new EmitSuspendLambda(this.block, (Continuation) p3, 3);
                lambda3.collector = (FlowCollector) p1;
                lambda3.data = values3;
                return lambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FlowCollector collector;
        Object invoked;
        if (this.label != 0) {
            if (this.label != 1) {
                if (this.label == 2) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            collector = this.collector;
            ResultKt.throwOnFailure(result);
            // The block suspended earlier, so the resumed value is its result, which is emitted
            // next.
            invoked = result;
        } else {
            ResultKt.throwOnFailure(result);
            collector = this.collector;
            this.collector = collector;
            this.label = 1;
            switch (this.arity) {
                case 0:
                    invoked = ((Function2) this.block).invoke(this.data, this);
                    break;
                case 1:
                    Object[] values1 = (Object[]) this.data;
                    invoked = ((Function4) this.block).invoke(values1[0], values1[1], values1[2], this);
                    break;
                case 2:
                    Object[] values2 = (Object[]) this.data;
                    // For example, data [a, b, c, d] calls the block as (a, b, c, d,
                    // continuation). A shorter array throws ArrayIndexOutOfBoundsException before
                    // anything is emitted.
                    invoked = ((Function5) this.block).invoke(values2[0], values2[1], values2[2], values2[3], this);
                    break;
                default:
                    Object[] values3 = (Object[]) this.data;
                    invoked = ((Function3) this.block).invoke(values3[0], values3[1], this);
                    break;
            }
            if (invoked == suspended) {
                return suspended;
            }
        }
        // label 2 is set before emit, so a resume after a suspended emit only checks for failure
        // and ends with Unit.
        this.collector = null;
        this.label = 2;
        if (collector.emit(invoked, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the same fields as the other constructor, with its first two parameters swapped; invoke
     * uses both constructors.
     */
    public EmitSuspendLambda(Function<?> block, Continuation completion, int arity) {
        super(3, completion);

        this.arity = arity;
        this.block = block;
    }
}
