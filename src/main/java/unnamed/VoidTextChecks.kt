package unnamed

/**
 * Whether the text holds no usable value: null, blank, or the literal "null" that an unset
 * value turns into when it is written out as text.
 */
fun String?.isWVoid(): Boolean = this == null || this.isBlank() || this == "null"
