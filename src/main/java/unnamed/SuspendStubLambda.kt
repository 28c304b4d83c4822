/*
 * Defines a coroutine body that throws a NullPointerException on its first run. invoke builds a
 * fresh copy through create, runs it, and returns unit.
 */
package unnamed

class SuspendStubLambda(arity: Int, completion: CoroutineContinuation?) : CoroutineLambda(arity, completion), SingleArgFunction {
    @JvmField var label: Int = 0

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        return SuspendStubLambda(1, completion)
    }

    override fun invoke(o: Any?): Any? {
        val lambda = create(o as CoroutineContinuation) as SuspendStubLambda
        val unit = UnitResult.INSTANCE
        lambda.invokeSuspend(unit)
        return unit
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val state = label
        if (state == 0) {
            ResultChecks.throwOnFailure(o)
            // The label is advanced before the throw, so a later resume would take the state 1
            // branch and return unit.
            label = 1
            // The body always fails on its first run.
            throw NullPointerException()
        }
        if (state == 1) {
            ResultChecks.throwOnFailure(o)
            return UnitResult.INSTANCE
        }
        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
