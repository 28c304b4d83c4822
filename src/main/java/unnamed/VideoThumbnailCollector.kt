/*
 * Routes values from several flows into the video list screen, with the id given at construction
 * choosing how each emitted value is cast and applied. The id never changes, and each branch casts
 * to one type, so an instance fits one flow only; a value of another type throws
 * ClassCastException. Branches update fragment visibility handling, the empty hint, the pager
 * position, container padding, the upload thumbnail and the upload progress.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.valrera.petpal.ui_feature.square.core.VideoListFragment
import kotlinx.coroutines.flow.FlowCollector

internal class VideoThumbnailCollector(
    private val id: Int,
    private val fragment: VideoListFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val isResumed = value as Boolean
                fragment.handleFragmentVisibilityChanged(isResumed)
            }

            1 -> {
                val shouldShowEmptyHint = value as Boolean
                fragment.binding.tvEmptyHint.isVisible = shouldShowEmptyHint
                if (shouldShowEmptyHint) {
                    // Clearing the list also resets the selection to -1, so it no longer points
                    // into the now-empty list. The pull gesture gate is then resynced.
                    fragment.currentSelectedPosition = -1
                    fragment.listAdapter.submitItems(emptyList<Any?>())
                    fragment.syncPullGestureGateState()
                }
            }

            2 -> {
                val targetIndex = value as Int
                // Out-of-range targets are ignored. With 5 items, 4 scrolls smoothly, while 5 or
                // -1 do nothing.
                if (targetIndex in 0 until fragment.listAdapter.itemCount) {
                    fragment.binding.viewPager.setCurrentItem(targetIndex, true)
                }
            }

            // Case 3 (another version's post list: VideoPostItemData, applySelectedPosition,
            // consumeViewedCurrentPage and the like exist nowhere) stands in
            // VideoThumbnailCollectorOtherVersion.kt. Nothing to run.
            3 -> Unit

            4 -> {
                val bottomPadding = value as Int
                // Only the bottom padding changes; the other three sides are kept as they are.
                fragment.binding.container.setPadding(
                    fragment.binding.container.paddingLeft,
                    fragment.binding.container.paddingTop,
                    fragment.binding.container.paddingRight,
                    bottomPadding
                )
            }

            5 -> {
                val path = value as String?
                loadVideoThumbnail(path)
            }

            else -> {
                // Any id outside 0–5, negatives included, lands here and must emit a (visible,
                // progress) pair.
                val pair = value as Pair<Boolean, Int>
                val isVisible = pair.first
                val progress = pair.second
                fragment.binding.clVideoUploadProgress.visibility = if (isVisible) View.VISIBLE else View.GONE
                fragment.binding.videoUploadProgress.setProgress(progress)
            }
        }
    }

    /**
     * Picks a source in order. A null or blank path clears the image, and an image file loads
     * through Glide. Otherwise an extracted video frame is shown, and if extraction returns null,
     * Glide is tried on the path anyway.
     */
    suspend fun loadVideoThumbnail(path: String?) {
        if (path.isNullOrBlank()) {
            fragment.binding.ivUploadVideo.setImageDrawable(null)
            return
        }
        if (fragment.isImageFile(path)) {
            Glide.with(fragment).load(path).into(fragment.binding.ivUploadVideo)
            return
        }
        val frame = fragment.extractVideoFrameFromPath(path)
        if (frame != null) {
            fragment.binding.ivUploadVideo.setImageBitmap(frame)
            return
        }
        Glide.with(fragment).load(path).into(fragment.binding.ivUploadVideo)
    }
}
