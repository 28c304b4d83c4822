package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.valrera.pictureselector.confirm.ImageSelectionConfirmActivity

/**
 * Follows the user's swipes on the confirm page: the selected page becomes the state's index and
 * the page indicator is redrawn. Page changes made while the screen itself updates the preview
 * are ignored.
 */
class PreviewPageChangeCallback(
    private val activity: ImageSelectionConfirmActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (activity.isUpdatingPreview) {
            return
        }
        val state = activity.state
        if (position == state.clampedIndex) {
            return
        }
        activity.state = ImageSelectionConfirmState(state.paths, position, state.maxCount)
        activity.renderPageIndicator()
    }
}
