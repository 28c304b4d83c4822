package com.valrera.petpal.activity.perception

import unnamed.AppLogger

/** Debug log tagged with the caller's class name; the message is built only when logged. */
internal inline fun Any.logD(message: () -> String) {
    AppLogger.debug(this::class.java.simpleName, message())
}
