package unnamed

import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity

/**
 * System-bar appearance of a window from API 30 on, where the window's insets controller replaces
 * the system-UI visibility flags that [SystemUiController] sets below API 30. Same members:
 * setExpanded = light status bar icons, setSelectedState = light navigation bar icons,
 * onDetach/onRecycle hide/show the keyboard. The work is done by androidx's
 * WindowInsetsControllerCompat for the window's decor view.
 */
open class SystemUiController30(val window: Window, val host: ComponentDelegate) : CommonUtils4() {

    protected val controller = WindowInsetsControllerCompat(window, window.decorView)

    override fun isActive(): Boolean = controller.isAppearanceLightStatusBars

    override fun setExpanded(expanded: Boolean) {
        controller.isAppearanceLightStatusBars = expanded
    }

    override fun setSelectedState(selected: Boolean) {
        controller.isAppearanceLightNavigationBars = selected
    }

    override fun onDetach() {
        controller.hide(WindowInsetsCompat.Type.ime())
    }

    override fun onRecycle() {
        controller.show(WindowInsetsCompat.Type.ime())
    }

    /** A window controller shows no chat items. */
    override fun bindItem(parent: ViewGroup?, item: MessageChatItemUiEntity?, callback: Function2<*, *, *>?) {
        throw UnsupportedOperationException("bindItem")
    }
}

/** API 35 on: edge-to-edge is the default there; the appearance calls are those of API 30. */
class SystemUiController35(window: Window, host: ComponentDelegate) : SystemUiController30(window, host)
