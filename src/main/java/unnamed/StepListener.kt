package unnamed

/** Start and end of a step; AppUtils2 implements both as no-ops. */
interface StepListener {
    fun onStepStart()

    fun onStepEnd()
}
