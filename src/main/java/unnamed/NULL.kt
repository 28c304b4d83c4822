package unnamed

/**
 * Marker stored in a state flow in place of a null value, since the state slot itself holds
 * only non-null objects.
 */
object NULL {
    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = (if (value === this) null else value) as T

    override fun toString(): String = "NULL"
}
