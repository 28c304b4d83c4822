package unnamed

/**
 * View models kept as Java hold their suspend listeners (`(suspend () -> T)?` in Kotlin) as the
 * Function1 a suspend lambda compiles to (continuation -> result). [suspendListener] stores a
 * suspend block in such a field; [invokeSuspend] calls one that is stored there.
 */
@Suppress("UNCHECKED_CAST")
fun <T> suspendListener(block: suspend () -> T): Function1<Any?, Any?> = block as Function1<Any?, Any?>

@Suppress("UNCHECKED_CAST")
suspend fun <T> Function1<*, *>.invokeSuspend(): T = (this as suspend () -> T).invoke()
