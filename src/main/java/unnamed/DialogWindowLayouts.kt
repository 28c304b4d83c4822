package unnamed

import android.view.Window

// Window sizing of the dialogs (DeletePetDialog, ExitConfirmDialog, LogoutAccountDialog, ...), under the names
// their calls give it. The calls pass width, height, then the padding slot and the default-argument mask
// (0, 2) of the compiled default call: both are unused, as in WindowUtils.

fun Window.setupLayout(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

fun Window.setupWindow(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

fun Window.setWindowLayout(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

@JvmName("setWindowLayoutOf")
fun setWindowLayout(window: Window, width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    window.setLayout(width, height)
}

fun Window.applyLayout(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

fun Window.applyDelegate(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

fun Window.setDialogLayout(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

fun Window.setLayoutT(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

object WindowLayoutUtils {
    @JvmStatic
    fun applyLayout(window: Window, width: Int, height: Int, startPadding: Int, defaultsMask: Int) {
        window.setLayout(width, height)
    }
}
