/*
 * Singleton three-argument function that registers a delay clause with a select instance. A
 * non-positive delay completes the select at once with Unit; otherwise a timeout running an
 * ActionRunnable2 is scheduled on the select's context.
 */
package unnamed;

import kotlin.Unit;

public final class RegisterSelectFunction extends FunctionReferenceBase2 implements TernaryInvoker {
    public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, DelayRequest.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object select, Object param) {
        DelayRequest delayRequest = (DelayRequest) receiver;
        SelectInstance selectInstance = (SelectInstance) select;
        long timeMillis = delayRequest.delayMillis;
        Unit unit = Unit.INSTANCE;
        // Zero or negative delays, for example delayMillis 0, set the result directly, and no
        // timer is created.
        if (timeMillis <= 0) {
            selectInstance.result = unit;
        } else {
            ActionRunnable2 actionRunnable = new ActionRunnable2(6, selectInstance, delayRequest);
            selectInstance.getClass();
            OperatorChain context = selectInstance.context;
            // The handle of the scheduled timeout is kept on the select instance.
            selectInstance.disposableHandle = DelayResolver.delayOf(context).invokeOnTimeout(timeMillis, actionRunnable, context);
        }
        return unit;
    }
}
