/*
 * Shows a three-page welcome pager as the startup screen and suspends until the user taps the
 * start button on the last page or 30 minutes pass, returning a different fixed string for each
 * outcome. setupPager configures the pager and a page callback that toggles the start button and
 * keeps one view-duration track open per page, remembering that page in lastIndex. After the wait,
 * showStartupScreens ends the track that is still open and hides the splash views.
 */
package com.valrera.petai

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.databinding.ActivityMainSplashBinding
import com.valrera.petpal.track.TimeTrackerViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@AndroidEntryPoint
class PetaiStartupActivity : Hilt_PetaiStartupActivity() {
    lateinit var splashBinding: ActivityMainSplashBinding

    private val timeTrackerViewModel: TimeTrackerViewModel by viewModels()
    private var lastIndex: Int? = null

    private var TAG = "PetaiStartupActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun mainActivityClass(): Class<out Activity> = MainActivity::class.java

    override suspend fun showStartupScreens(): String {
        val kc = withTimeoutOrNull(30.minutes) {
            splashBinding = ActivityMainSplashBinding.inflate(layoutInflater)
            setContentView(splashBinding.root)
            setupPager(splashBinding.navLoopViewPager)
            // Wait until the user taps the start button on the last page
            suspendCancellableCoroutine<String> { continuation ->
                splashBinding.btnStart.setOnClickListener {
                    // The isActive check ignores every tap after the first resume, because
                    // resuming a continuation twice throws.
                    if (continuation.isActive) continuation.resume("开始")
                }
            }
        } ?: "超时"

        // Runs after either outcome, so the page still on screen gets its duration track ended and
        // no track is left open.
        splashBinding.run {
            root.visibility = View.GONE
            lastIndex?.let { index->
                timeTrackerViewModel.endTrack("pic$index", "view_welcom_page", "duration", mutableMapOf<String, Any>("index" to index))
            }
            lastIndex = null
        }
        return kc
    }

    fun setupPager(pager: NavLoopViewPager) {
        pager.apply {
            leftButtonEnabled = false
            rightButtonEnabled = false
            autoScrollEnabled = false
            loopEnabled = false
            // The items are drawable resource IDs turned into strings, and the image loader below
            // parses them back with toInt().
            val items = listOf(
                R.drawable.style450_auto_splash_pic_1.toString(),
                R.drawable.style451_auto_splash_pic_2.toString(),
                R.drawable.style452_auto_splash_pic_3.toString()
            )

            setImageLoader { imageView, url ->
                try {
                    imageView.setImageResource(url.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The start button shows only at index 2, the last of the three items. The previous
            // page's track is ended unless it is the same position, then a track for the new
            // position starts. For example, moving from page 0 to page 1 ends pic0 and starts
            // pic1.
            val callback: (Int) -> Unit = { position ->
                splashBinding.btnStart.visibility =
                    if (position == items.lastIndex) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                timeTrackerViewModel.apply {
                    this@PetaiStartupActivity.lastIndex?.takeIf { it != position }?.let {
                        endTrack("pic$it", "view_welcom_page", "duration", mutableMapOf<String, Any>("index" to it))
                    }
                    startTrack("pic$position")
                    this@PetaiStartupActivity.lastIndex = position
                }
            }

            cachedItems.add(callback)

            setItems(items, null)
        }
    }
}
