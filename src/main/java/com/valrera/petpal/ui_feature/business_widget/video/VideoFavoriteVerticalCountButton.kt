/*
 * Shows a favorite icon above a count label and keeps a private count and a favorite flag in step
 * with them. A debounced click on the whole view flips the flag through updateFavorite, which
 * moves the count by one and then reports the change. setCount and updateFavorite both end in
 * refreshViews, so the label and icon are redrawn after every change to either field.
 */
package com.valrera.petpal.ui_feature.business_widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.NumberFastFunc
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoFavoriteVerticalCountButtonBinding

class VideoFavoriteVerticalCountButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetVideoFavoriteVerticalCountButtonBinding =
        WidgetVideoFavoriteVerticalCountButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * Never negative, because setCount and updateFavorite both clamp it at zero.
     */
    private var count: Int = 0

    var favorite: Boolean = false
        private set

    /**
     * 收藏状态变化后的回调，button：当前按钮，notify：是否由点击触发
     */
    private var favoriteListener: ((button: VideoFavoriteVerticalCountButton, notify: Boolean) -> Unit)? =
        null

    init {
        binding.favoriteIcon.apply {
            setUnselectedIcon(R.drawable.style77_ic_video_favorite_normal)
            setSelectedIcon(R.drawable.style78_ic_video_favorite_selected)
            setToggleEnabled(false)
        }
        binding.countText.apply { setShadowLayer(3f, 0f, 0f, 0x66000000) }
        setCount(0)
        // Passing notify false sets the starting state without moving the count or calling the
        // listener.
        updateFavorite(false, false)
        setClickDebounce {
            val newState = !favorite
            updateFavorite(newState, true)
        }
    }

    /**
     * With notify true the count moves one step toward the new state even if the state did not
     * change: 5 becomes 6 on favoriting, and 0 stays 0 on unfavoriting because -1 is clamped. The
     * listener runs only when the state actually flips and notify is true, so calls with notify
     * false stay silent.
     */
    fun updateFavorite(favorite: Boolean, notify: Boolean) {
        val oldFav = this.favorite
        this.favorite = favorite
        if (notify) {
            var c = count
            c = if (favorite) c + 1 else c - 1
            if (c < 0) {
                c = 0
            }
            count = c
        }
        refreshViews()
        if (oldFav != favorite && notify) {
            favoriteListener?.invoke(this, notify)
        }
    }

    private fun refreshViews() {
        // A zero count shows the fixed text label instead of a number, and any other count goes
        // through formatCount.
        binding.countText.text = if (count == 0) "收藏" else NumberFastFunc.INSTANCE.formatCount(count)
        binding.favoriteIcon.setSelectedWithNotify(favorite, false)
    }

    fun getCount(): Int = count

    fun setCount(count: Int) {
        this.count = if (count < 0) 0 else count
        refreshViews()
    }

    fun setOnFavoriteChangedListener(l: ((button: VideoFavoriteVerticalCountButton, notify: Boolean) -> Unit)?) {
        this.favoriteListener = l
    }
}
