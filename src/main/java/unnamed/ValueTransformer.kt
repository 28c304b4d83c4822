package unnamed

/** Maps one value to another. */
interface ValueTransformer {
    fun apply(value: Any?): Any?
}
