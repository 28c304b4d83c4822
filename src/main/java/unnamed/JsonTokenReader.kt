package unnamed

/** The JSON reader of the animation parsers under the name the value parsers use. */
typealias JsonTokenReader = JsonReader
