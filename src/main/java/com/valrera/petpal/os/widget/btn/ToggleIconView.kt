/*
 * Shows one of two drawables according to a private selected flag, and flips that flag on
 * debounced clicks. Clicks go through toggle, and toggle and direct calls both end in
 * setUserSelected. setUserSelected updates the flag, swaps the drawable and notifies the listener
 * only when the state really changes.
 */
package com.valrera.petpal.os.widget.btn

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.valrera.petpal.os.R
import com.valrera.petpal.os.help.setClickDebounce
import com.google.android.material.imageview.ShapeableImageView

open class ToggleIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {
    private var selectedIcon: Drawable? = null
    private var unselectedIcon: Drawable? = null
    private var isSelected = false
    /**
     * Controls clicks and toggle but not setUserSelected, so code can still set the state while
     * toggling by the user is off.
     */
    var isToggleEnabled = true
    /**
     * Called with the view, the new state and whether the change came from a click.
     */
    private var onToggleListener: ((ToggleIconView, Boolean, Boolean) -> Unit)? = null

    val isUserSelected: Boolean get() = isSelected

    init {
        // The click passes true so the listener can tell user changes apart. The state and icons
        // are then read from XML and shown.
        setClickDebounce { if (isToggleEnabled) toggle(true) }
        readAttributes(attrs)
        updateIcon()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleIconView)
        try {
            // A resource id of 0 means the attribute is unset. The drawable then stays null, and
            // the view shows nothing in that state.
            typedArray.getResourceId(R.styleable.ToggleIconView_selectedIcon, 0)
                .takeIf { it != 0 }
                ?.let { selectedIcon = ContextCompat.getDrawable(context, it) }

            typedArray.getResourceId(R.styleable.ToggleIconView_unselectedIcon, 0)
                .takeIf { it != 0 }
                ?.let { unselectedIcon = ContextCompat.getDrawable(context, it) }

            isSelected = typedArray.getBoolean(R.styleable.ToggleIconView_selected, false)
            isToggleEnabled = typedArray.getBoolean(R.styleable.ToggleIconView_toggleEnabled, true)
        } finally {
            typedArray.recycle()
        }
    }

    private fun updateIcon() {
        // A null drawable for the current state clears the image.
        setImageDrawable(if (isSelected) selectedIcon else unselectedIcon)
    }

    fun setOnToggleListener(listener: ((ToggleIconView, Boolean, Boolean) -> Unit)?) {
        onToggleListener = listener
    }

    fun setSelectedIcon(drawable: Drawable?) {
        selectedIcon = drawable
        // Redraws only when the changed icon is the one on screen.
        if (isSelected) updateIcon()
    }

    fun setSelectedIcon(resId: Int) {
        selectedIcon = ContextCompat.getDrawable(context, resId)
        if (isSelected) updateIcon()
    }

    fun setUnselectedIcon(drawable: Drawable?) {
        unselectedIcon = drawable
        if (!isSelected) updateIcon()
    }

    fun setUnselectedIcon(resId: Int) {
        unselectedIcon = ContextCompat.getDrawable(context, resId)
        if (!isSelected) updateIcon()
    }

    fun setUserSelected(selected: Boolean, userInitiated: Boolean = false) {
        // A call with the current value does nothing, so the listener never fires without a
        // change.
        if (isSelected != selected) {
            isSelected = selected
            updateIcon()
            onToggleListener?.invoke(this, isSelected, userInitiated)
        }
    }

    fun toggle(userTriggered: Boolean = false) {
        if (isToggleEnabled) {
            // When toggling is disabled this call does nothing and no listener fires.
            setUserSelected(!isSelected, userTriggered)
        }
    }
}
