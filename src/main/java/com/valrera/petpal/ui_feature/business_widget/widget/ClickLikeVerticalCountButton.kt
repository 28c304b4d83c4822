/*
 * Shows a like icon above a like count in a vertical column, and a debounced tap on the whole view
 * toggles the like state. A tap flips `liked`, moves `likeCount` by one without going below zero,
 * redraws both children and then tells the listener with trigger set to true. `setLike` changes
 * only the state, leaves the count alone and reports trigger false. The listener runs only when
 * the state really changes. The children must be built before `initializeDefaultValues` runs,
 * because the `count` setter and `setLike` both write to them.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView

class ClickLikeVerticalCountButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val INITIAL_COUNT = 0
    }

    // Like count and like state
    var likeCount: Int = INITIAL_COUNT

    private var onLikeChangedListener: ((view: ClickLikeVerticalCountButton, trigger: Boolean) -> Unit)? =
        null

    /**
     * Assigning this directly neither redraws the icon nor notifies the listener, so `setLike` is
     * the way to change it from outside.
     */
    var liked: Boolean = false

    private lateinit var likeIcon: ToggleIconView
    private lateinit var countText: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL


        likeIcon = ToggleIconView(context).apply {
            layoutParams = LayoutParams(20f.dpToPx(context), 20f.dpToPx(context))
            setUnselectedIcon(R.drawable.style73_ic_like_normal)
            setSelectedIcon(R.drawable.style74_ic_like_selected)
        }

        countText = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 2f.dpToPx(context)
            }

            setTextAppearance(R.style.Text_H4_13_Medium_Primary)
        }

        addView(likeIcon)
        addView(countText)

        initializeDefaultValues()
        setupClickListener()
        likeIcon.setToggleEnabled(false)
    }

    private fun initializeDefaultValues() {
        // This goes through the `count` setter, so it also runs `refreshViews`.
        count = INITIAL_COUNT
        setLike(false)
    }

    var count: Int
        set(value) {
            // Negative input is stored as 0, so setting -3 shows "0".
            likeCount = if (value < 0) 0 else value
            refreshViews()
        }
        get() = countText.text.toString().toInt()


    fun setLike(like: Boolean) {
        applyLike(like, false)
    }

    private fun applyLike(like: Boolean, adjustCount: Boolean) {
        val wasLiked = liked
        liked = like
        if (adjustCount) {
            // Unliking at a count of 0 keeps it at 0 rather than showing -1.
            likeCount = if (like) likeCount + 1 else (likeCount - 1).coerceAtLeast(0)
        }
        refreshViews()
        // Calling `setLike(true)` on a view that is already liked redraws it but raises no
        // callback.
        if (wasLiked != like) {
            onLikeChangedListener?.invoke(this, adjustCount)
        }
    }

    private fun setupClickListener() {
        setClickDebounce {
            val newLikedState = !liked
            applyLike(newLikedState, true)
        }
    }


    private fun refreshViews() {
        countText.text = likeCount.toString()
        likeIcon.setSelectedWithNotify(liked, false)
    }

    // Public methods to access/modify properties
    fun setOnLikeChangedListener(listener: ((ClickLikeVerticalCountButton, trigger: Boolean) -> Unit)?) {
        this.onLikeChangedListener = listener
    }
}
