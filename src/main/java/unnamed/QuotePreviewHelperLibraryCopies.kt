package unnamed

import android.media.CamcorderProfile
import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/**
 * The library roles of QuotePreviewHelper, moved here as they were: CameraX's CamcorderProfile provider (get /
 * hasProfile; the CameraX copies SurfaceCombinationCache and SettingsDefaults build instances of type 8 and 1),
 * Material NavigationBarView's menu callbacks (the NavigationBarView constructor, type 14), two empty listeners, and
 * Lottie's value parsers (parse: type 4 a float value, other types a scale pair in percent), which a merging tool
 * had put into that class. They use the libraries' internal types (MenuBuilder, JsonReader, ScaleXY) under tool
 * names that exist nowhere in this tree, and the served libraries do these jobs themselves, so this file stays out
 * of the build. QuotePreviewHelper keeps the quote preview renderer (types 17/18/19) and the pinned-conversation
 * paging.
 */
internal class QuotePreviewHelperLibraryCopies(@JvmField val type: Int) :
    CamcorderProfileSource,
    ScaledValueParser,
    DefaultCallback,
    MenuSelectionCallback,
    MenuCloseCallback,
    EmptyEventListener,
    IndexedValueListener {

    /**
     * The view is never read; this always creates an instance with type 14.
     */
    constructor(view: NavigationBarView) : this(14)

    override fun get(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun onEvent() {}

    override fun onValue(index: Int, value: Any?) {}

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: MenuModel) {}

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        NavigationBarView.e
        return false
    }

    override fun parse(reader: JsonTokenReader, scale: Float): Any? {
        return when (type) {
            4 -> JsonValues.parse(reader, scale)
            else -> {
                // token 1 marks the start of an array
                val isArray = reader.peek() == 1
                if (isArray) {
                    reader.beginArray()
                }
                // Needs at least two numbers, either bare or as the first two elements of an
                // array.
                val x = reader.nextDouble().toFloat()
                val y = reader.nextDouble().toFloat()
                // Skips any extra array elements so endArray finds the closing token.
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (isArray) {
                    reader.endArray()
                }
                // Inputs are percentages of scale. For example, 50 and 25 with scale 2.0 give 1.0
                // and 0.5.
                ScalePair(x / 100.0f * scale, y / 100.0f * scale)
            }
        }
    }
}
