package unnamed

import android.view.Window

/** Sets the window's layout width and height (pixels or a LayoutParams constant). */
fun Window.setWindowSize(width: Int, height: Int) {
    setLayout(width, height)
}
