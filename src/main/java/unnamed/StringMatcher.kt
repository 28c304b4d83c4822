package unnamed

/**
 * Key matching for JSON field lookups: a key matches when it equals the wanted name, ignoring case.
 */
object StringMatcher {
    @JvmStatic
    fun matchesKey(key: String?, name: String): Boolean = key != null && key.equals(name, ignoreCase = true)
}
