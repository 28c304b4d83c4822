package unnamed

/** Copies limit bytes of buffer starting at offset. */
interface ByteRangeReader {
    fun readRange(offset: Int, limit: Int, buffer: ByteArray): ByteArray
}
