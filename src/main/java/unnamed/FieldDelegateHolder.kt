package unnamed

/**
 * A mutable field holding one value, null until set (the repositories' in-memory cache). The
 * constructor's kind and flag only identify the holder; they do not change its behaviour.
 */
class FieldDelegateHolder<T>(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val flag: Boolean,
) {
    @Volatile
    var value: T? = null
}
