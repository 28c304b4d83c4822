/*
 * Shows one of two drawables in a ShapeableImageView according to its own selected flag, and flips
 * that flag on each accepted click. After construction, setSelectedWithNotify is the only path
 * that changes the flag. It refreshes the icon through updateIcon and tells the listener whether
 * the change came from a tap.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.btn

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.valrera.petpal.os.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.google.android.material.imageview.ShapeableImageView

open class ToggleIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_CODE
) : ShapeableImageView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_CODE = 0
    }


    /**
     * This flag is separate from View's own selected state, and the code here never calls
     * setSelected.
     */
    var selected = false
        private set

    private var toggleEnabled: Boolean = true
    private var toggleListener: ((view: ToggleIconView, isSelected: Boolean, fromUser: Boolean) -> Unit)? =
        null
    private var selectedIcon: Drawable? = null
    private var unselectedIcon: Drawable? = null


    init {
        // The handler is registered before the attributes are read, but it checks toggleEnabled at
        // click time, so the XML value still applies. Taps report fromUser = true.
        setClickDebounce { if (toggleEnabled) setSelectedWithNotify(!selected, true) }
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.ToggleIconView)
            try {
                // getResourceId returns 0 when the attribute is absent, and takeIf then skips the
                // lookup, so the icon stays null and nothing is drawn for that state.
                a.getResourceId(R.styleable.ToggleIconView_selectedIcon, 0).takeIf { it != 0 }
                    ?.let {
                        selectedIcon = ContextCompat.getDrawable(context, it)
                    }
                a.getResourceId(R.styleable.ToggleIconView_unselectedIcon, 0).takeIf { it != 0 }
                    ?.let {
                        unselectedIcon = ContextCompat.getDrawable(context, it)
                    }
                // The initial state from XML is assigned directly, so no listener is notified
                // during construction.
                selected = a.getBoolean(R.styleable.ToggleIconView_selected, false)
                toggleEnabled = a.getBoolean(R.styleable.ToggleIconView_toggleEnabled, true)
            } finally {
                a.recycle()
            }
        }
        updateIcon()
    }


    fun setSelectedWithNotify(newSelected: Boolean, fromUser: Boolean) {
        // Setting the current value again does nothing, so the listener fires only on real
        // changes.
        if (selected != newSelected) {
            selected = newSelected; updateIcon()
            toggleListener?.invoke(this, selected, fromUser)
        }
    }


    private fun updateIcon() {
        setImageDrawable(if (selected) selectedIcon else unselectedIcon)
    }


    fun setOnToggleListener(listener: ((view: ToggleIconView, isSelected: Boolean, fromUser: Boolean) -> Unit)?) {
        toggleListener = listener
    }

    fun setSelectedIcon(resId: Int) {
        // The displayed image is refreshed only when the replaced icon is the one currently shown.
        selectedIcon = ContextCompat.getDrawable(context, resId);
        if (selected) updateIcon()
    }

    fun setToggleEnabled(enabled: Boolean) {
        // Clearing clickable as well as toggleEnabled stops taps from reaching the click handler
        // at all.
        toggleEnabled = enabled; isClickable = enabled
    }

    fun setUnselectedIcon(resId: Int) {
        unselectedIcon = ContextCompat.getDrawable(context, resId); if (!selected) updateIcon()
    }

    fun setSelectedIcon(drawable: Drawable?) {
        selectedIcon = drawable; if (selected) updateIcon()
    }

    fun setUnselectedIcon(drawable: Drawable?) {
        unselectedIcon = drawable; if (!selected) updateIcon()
    }
}
