package unnamed

/** Reads one value from a JSON reader, scaling dimensions by the factor. */
interface JsonValueParser {
    fun transform(reader: JsonTokenReader, f: Float): Any?
}
