package unnamed

/**
 * Yields the elements of [source] in lists of two; the last list may hold fewer.
 */
internal class ChunkedFlowCollector<T>(
    private val source: Iterator<T>
) {

    suspend fun SequenceScope<List<T>>.collect() {
        var buffer = ArrayList<T>(2)
        var skip = 0
        while (source.hasNext()) {
            val element = source.next()
            if (skip > 0) {
                skip--
                continue
            }
            buffer.add(element)
            if (buffer.size == 2) {
                yield(buffer)
                // A fresh list is started after each yield, so the list already handed out is
                // never changed.
                buffer = ArrayList(2)
                skip = 0
            }
        }
        // With an odd count, the last list holds one element, e.g. [a, b, c] gives [a, b], [c]. An
        // empty source yields nothing.
        if (buffer.isNotEmpty()) {
            yield(buffer)
        }
    }
}
