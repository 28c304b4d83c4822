/*
 * Lays out a favorite toggle icon and a plain numeric count side by side, building both views in
 * code rather than from a layout. A debounced click on the row flips the favorite flag through
 * updateFavorite, which adjusts the count and then calls refreshViews. setCount and setFavorite
 * reach the same redraw without moving the count. The change listener fires on every real flip,
 * whether from a click or from setFavorite, and its Boolean tells which one caused it.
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

class ClickFavoriteTextCountButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val favoriteIcon: ToggleIconView
    private val countText: TextView

    private var count: Int = 0

    private var favorite: Boolean = false

    /**
     * 收藏状态变化后的回调，button：当前按钮，notify：是否由点击触发
     */
    private var favoriteListener: ((button: ClickFavoriteTextCountButton, notify: Boolean) -> Unit)? =
        null

    /**
     * Read only when the icon is first created; setIconSize updates it together with the icon's
     * size.
     */
    private var iconSize: Float = 24f

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        favoriteIcon = ToggleIconView(context).apply {
            // A square icon, with 24dp converted to pixels for both sides.
            layoutParams = LayoutParams(iconSize.dpToPx(context), iconSize.dpToPx(context))
            setUnselectedIcon(R.drawable.style84_ic_favorite_normal)
            setSelectedIcon(R.drawable.style85_ic_favorite_selected)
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

        addView(favoriteIcon)
        addView(countText)

        setCount(0)
        updateFavorite(false, false)

        setClickDebounce {
            val newState = !favorite
            updateFavorite(newState, true)
        }
        // The icon's own toggling is switched off, leaving its selected state to refreshViews.
        favoriteIcon.setToggleEnabled(false)
    }

    /**
     * The count moves only when notify is true: unfavoriting at 0 would give -1, which is clamped
     * back to 0. The listener runs whenever the flag changes, and it receives notify false for
     * calls from setFavorite.
     */
    private fun updateFavorite(favorite: Boolean, notify: Boolean) {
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
        if (oldFav != favorite) {
            favoriteListener?.invoke(this, notify)
        }
    }


    private fun refreshViews() {
        countText.text = count.toString()
        favoriteIcon.setSelectedWithNotify(favorite, false)
    }

    /**
     * Parses the label instead of reading the field; the label is only ever set to
     * count.toString(), so the two agree.
     */
    fun getCount(): Int = countText.text.toString().toInt()

    fun setCount(count: Int) {
        this.count = if (count < 0) 0 else count
        refreshViews()
    }

    /**
     * Replaces the icon's layout params with fresh ones of the given dp size.
     */
    fun setIconSize(size: Float) {
        iconSize = size
        favoriteIcon.layoutParams =
            LayoutParams(size.dpToPx(context), size.dpToPx(context))
    }

    fun setOnFavoriteChangedListener(l: ((button: ClickFavoriteTextCountButton, notify: Boolean) -> Unit)?) {
        this.favoriteListener = l
    }

    /**
     * Changes the flag without touching the count, but still calls the listener if the flag flips.
     */
    fun setFavorite(favorite: Boolean) {
        updateFavorite(favorite, false)
    }
}
