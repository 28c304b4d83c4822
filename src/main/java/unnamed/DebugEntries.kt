package unnamed

// Types of the entry helpers in DebugUtils.kt (appendEntry, appendItem, addTwoPairs): a group collects
// (format, extra) pairs; nothing else in the tree names these types.
typealias EntryFormat = Any

typealias EntryExtra = Any

open class EntryGroup : ArrayList<Any?>()

object PairMaker {
    fun create(format: EntryFormat, extra: EntryExtra?): Pair<EntryFormat, EntryExtra?> = Pair(format, extra)
}

/** The else branch of closeQuietly: a receiver of an unknown kind. */
fun errorIllegalArgument(): Nothing = throw IllegalArgumentException()
