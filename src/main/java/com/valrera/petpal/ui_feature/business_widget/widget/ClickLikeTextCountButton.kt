/*
 * Lays out a like toggle icon and a numeric count side by side, building both views in code. A
 * debounced click on the row flips liked through updateLike, which moves the count one step,
 * redraws through refreshViews and then calls the listener. setLike and setCount change state
 * without counting or notifying. liked can be read from outside, but only this class writes it.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView

class ClickLikeTextCountButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val likeIcon: ToggleIconView
    private val countText: TextView

    private var count: Int = 0

    var liked: Boolean = false
        private set

    /**
     * 点赞状态变化后的回调，参数为当前按钮和是否由点击触发
     */
    private var likeListener: ((ClickLikeTextCountButton, Boolean) -> Unit)? = null

    /**
     * Read only at icon creation; setIconSize updates it along with the icon.
     */
    private var iconSize: Float = 24f

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        // The icon starts 24dp square, and setIconSize replaces its params later.
        likeIcon = ToggleIconView(context).apply {
            layoutParams = LayoutParams(iconSize.dpToPx(context), iconSize.dpToPx(context))
            setUnselectedIcon(R.drawable.style73_ic_like_normal)
            setSelectedIcon(R.drawable.style74_ic_like_selected)
        }

        countText = TextView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Leaves a 2dp gap between the icon and the count.
                marginStart = 2f.dpToPx(context)
            }
            setTextAppearance(R.style.Text_H4_13_Medium_Primary)
            text = count.toString()
        }

        addView(likeIcon)
        addView(countText)

        setCount(0)
        // Sets a silent starting state, with no count change and no listener call.
        updateLike(false, false)

        setClickDebounce {
            val newState = !liked
            updateLike(newState, true)
        }
        // The icon's own toggling is switched off, so its selected state follows refreshViews.
        likeIcon.setToggleEnabled(false)
    }

    /**
     * With notify true the count follows the new state by one step: a count of 7 becomes 8 on
     * liking, and 0 stays 0 on unliking after clamping. The listener fires only on a real flip
     * that came with notify true, so setLike never reaches it and the Boolean it receives is
     * always true.
     */
    private fun updateLike(liked: Boolean, notify: Boolean) {
        val oldValue = this.liked
        this.liked = liked
        if (notify) {
            var c = count
            c = if (liked) c + 1 else c - 1
            if (c < 0) {
                c = 0
            }
            count = c
        }
        refreshViews()
        if (oldValue != liked && notify) {
            likeListener?.invoke(this, notify)
        }
    }


    /**
     * Redraws both views from the fields; it is the only place the count label changes after init.
     */
    private fun refreshViews() {
        countText.text = count.toString()
        likeIcon.setSelectedWithNotify(liked, false)
    }

    /**
     * Parses the label, which only ever holds count.toString(), so it matches the field.
     */
    fun getCount(): Int = countText.text.toString().toInt()

    fun setCount(count: Int) {
        this.count = if (count < 0) 0 else count
        refreshViews()
    }

    /**
     * Swaps in new layout params sized from the dp value.
     */
    fun setIconSize(size: Float) {
        iconSize = size
        likeIcon.layoutParams =
            LayoutParams(size.dpToPx(context), size.dpToPx(context))
    }

    fun setOnLikeChangedListener(l: ((ClickLikeTextCountButton, Boolean) -> Unit)?) {
        this.likeListener = l
    }

    /**
     * 设置点赞状态
     *
     * @param liked 点赞状态
     */
    fun setLike(liked: Boolean) {
        // notify false keeps the count as set by setCount and skips the listener.
        updateLike(liked, false)
    }
}
