package unnamed

import android.view.Window

// More names the dialogs' calls give the same window sizing as DialogWindowLayouts.kt: width and height,
// then the unused padding slot and default-argument mask of the compiled default call.

fun Window.setupWindowLayout(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

fun Window.configureLayout(width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
    setLayout(width, height)
}

/** Window sizing called as WindowConfigurator.configure(window, width, height, padding, mask). */
object WindowConfigurator {
    @JvmStatic
    fun configure(window: Window, width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
        window.setLayout(width, height)
    }
}

/** Window sizing called as DialogWindowUtils.setLayout(window, width, height, padding, mask). */
object DialogWindowUtils {
    @JvmStatic
    fun setLayout(window: Window, width: Int, height: Int, startPadding: Int = 0, defaultsMask: Int = 0) {
        window.setLayout(width, height)
    }
}
