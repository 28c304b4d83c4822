package com.valrera.petpal.activity.square

/**
 * handleOnBackPressed 中 onFinish 有值时调用 onFinish，否则 finish()
 */
suspend fun handleOnBackPressedFinish(onFinish: (suspend () -> Unit)?, activity: AddNoteVideoActivity) {
    // A supplied onFinish replaces finish(), so the activity closes only if onFinish closes it.
    if (onFinish != null) {
        onFinish()
    } else {
        activity.finish()
    }
}
