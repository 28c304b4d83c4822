/*
 * Builds a tappable widget from two labels: a ConstraintLayout creates a number TextView and a
 * label TextView in code, styles them from XML attributes or built-in defaults, and passes clicks
 * to one optional callback. The orientation code drives the arrangement. applyOrientation wipes
 * both views' constraints through resetConstraints and rewires them with layoutHorizontal or
 * layoutVertical. updateSpacing then sets the gap as a margin on the second view. Orientation and
 * spacing are shared state, so changing either one goes back through these helpers.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.btn

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.R as OsR
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.pxToSpF
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.spToPx

open class TextTextButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both child views are built in init and never replaced, and the constraint helpers anchor to
     * their generated IDs.
     */
    private val numberTextView: TextView
    private val labelTextView: TextView

    private var clickListener: ((TextTextButton) -> Unit)? = null

    /**
     * Sizes and spacing are kept in pixels. Orientation is expected to be 0, 90, 180 or 270, and
     * any other value leaves the layout as it was.
     */
    private var numberTextSize: Int = 0
    private var labelTextSize: Int = 0
    private var numberLabelSpacing: Int = 0
    private var orientation: Int = 0

    companion object {
        const val DEFAULT_ORIENTATION = 0
    }

    init {
        // 初始化子视图并分配ID
        numberTextView = TextView(getContext()).apply {
            // A generated ID is needed because the other view's constraints refer to this one by
            // id, for example topToBottom = startView.id.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            textAlignment = TEXT_ALIGNMENT_CENTER
            maxLines = 1
            text = "0"
        }

        labelTextView = TextView(getContext()).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            textAlignment = TEXT_ALIGNMENT_CENTER
            maxLines = 1
            text = ""
        }

        // 添加视图
        addView(numberTextView)
        addView(labelTextView)

        // The defaults are in pixels, so they match what getDimensionPixelSize returns and go
        // through the same pxToSpF conversion.
        val defaultNumberTextSize = spToPx(20F, context)
        val defaultLabelTextSize = spToPx(12F, context)
        val defaultSpacing = dpToPx(4F, context)
        val defaultNumberColor = ContextCompat.getColor(context, R.color.color016_semantic_text_primary)
        val defaultLabelColor = ContextCompat.getColor(context, R.color.color020_semantic_text_secondary)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, OsR.styleable.TextTextButton)
            try {
                // A missing attribute gives null, which falls back to "0" for the number and an
                // empty label.
                numberTextView.text = a.getString(OsR.styleable.TextTextButton_ttbNumberText) ?: "0"
                labelTextView.text = a.getString(OsR.styleable.TextTextButton_ttbLabelText) ?: ""

                numberTextSize = a.getDimensionPixelSize(
                    OsR.styleable.TextTextButton_ttbNumberTextSize, defaultNumberTextSize
                )
                // TextView.textSize is interpreted in sp, so the pixel size is converted back
                // before it is assigned.
                numberTextView.textSize = pxToSpF(numberTextSize, context)

                labelTextSize = a.getDimensionPixelSize(
                    OsR.styleable.TextTextButton_ttbLabelTextSize, defaultLabelTextSize
                )
                labelTextView.textSize = pxToSpF(labelTextSize, context)

                numberLabelSpacing = a.getDimensionPixelSize(
                    OsR.styleable.TextTextButton_ttbNumberLabelSpacing, defaultSpacing
                )
                // Here orientation still holds its field default of 0, so the margin goes on
                // labelTextView as topMargin. applyOrientation below clears all margins and
                // reapplies the spacing for the orientation read from XML.
                updateSpacing()

                val numberColor = a.getColor(
                    OsR.styleable.TextTextButton_ttbNumberTextColor, defaultNumberColor
                )
                numberTextView.setTextColor(numberColor)

                val labelColor = a.getColor(
                    OsR.styleable.TextTextButton_ttbLabelTextColor, defaultLabelColor
                )
                labelTextView.setTextColor(labelColor)

                // 应用方向
                orientation = a.getInt(OsR.styleable.TextTextButton_ttbOrientation, DEFAULT_ORIENTATION)
                applyOrientation()

            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                a.recycle()
            }
        } else {
            // Construction from code without attributes gets the same defaults the XML path falls
            // back to.
            numberTextSize = defaultNumberTextSize
            labelTextSize = defaultLabelTextSize
            numberLabelSpacing = defaultSpacing
            orientation = DEFAULT_ORIENTATION
            numberTextView.text = "0"
            labelTextView.text = ""
            numberTextView.textSize = pxToSpF(numberTextSize, context)
            labelTextView.textSize = pxToSpF(labelTextSize, context)
            numberTextView.setTextColor(defaultNumberColor)
            labelTextView.setTextColor(defaultLabelColor)
            updateSpacing()
            applyOrientation()
        }
        applyOrientation()

        isClickable = true
        isFocusable = true
        // The handler reads clickListener at click time, so a listener set later through setClick
        // still receives this view.
        setClickDebounce {
            clickListener?.invoke(this)
        }
    }

    // 应用布局模式（用程序动态加约束），orientation 取 0/90/180/270
    private fun applyOrientation() {
        // Despite the helper names, layoutHorizontal stacks the views vertically and
        // layoutVertical puts them in a row. With 0 the number is above the label, with 180 the
        // label is above the number, with 90 the label comes first in the row and with 270 the
        // number comes first. Other values match no branch.
        when (orientation) {
            90 -> {
                val top = labelTextView
                val bottom = numberTextView
                layoutVertical(top, bottom)
            }

            0 -> {
                val start = numberTextView
                val end = labelTextView
                layoutHorizontal(start, end)
            }

            180 -> {
                val start = labelTextView
                val end = numberTextView
                layoutHorizontal(start, end)
            }

            270 -> {
                val top = numberTextView
                val bottom = labelTextView
                layoutVertical(top, bottom)
            }
        }
        updateSpacing()
    }

    // 设置间距（也是动态加约束）
    private fun updateSpacing() {
        // The target is the second view of the pair, whose margin forms the gap. Unknown
        // orientations return without touching any margin.
        val target: View = when (orientation) {
            0 -> labelTextView
            90 -> numberTextView
            180 -> numberTextView
            270 -> labelTextView
            else -> return
        }

        // In stacked layouts (0, 180) the gap is the top margin of the lower view. In row layouts
        // (90, 270) it is the left margin of the view that follows the first.
        if (orientation == 0 || orientation == 180) {
            val lp = target.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = numberLabelSpacing
            target.layoutParams = lp
        } else {
            val lp = target.layoutParams as ConstraintLayout.LayoutParams
            lp.leftMargin = numberLabelSpacing
            target.layoutParams = lp
        }
    }

    // 排版清空，保证不冲突
    private fun resetConstraints(lp: ConstraintLayout.LayoutParams) {
        // Every anchor and margin is cleared so constraints from the previous orientation cannot
        // mix with the new ones. Switching from 0 to 90, for example, would otherwise keep the
        // label's topToBottom link to the number.
        lp.topToTop = ConstraintLayout.LayoutParams.UNSET
        lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
        lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        lp.startToStart = ConstraintLayout.LayoutParams.UNSET
        lp.startToEnd = ConstraintLayout.LayoutParams.UNSET
        lp.endToStart = ConstraintLayout.LayoutParams.UNSET
        lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
        lp.topMargin = 0
        lp.bottomMargin = 0
        lp.leftMargin = 0
        lp.rightMargin = 0
    }

    private fun layoutVertical(topView: View, bottomView: View) {
        val topLp = topView.layoutParams as ConstraintLayout.LayoutParams
        val bottomLp = bottomView.layoutParams as ConstraintLayout.LayoutParams

        resetConstraints(topLp)
        resetConstraints(bottomLp)

        // The first view is pinned to the parent's start and centered vertically by its opposing
        // top and bottom anchors.
        topLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        topLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        topLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

        // The second view starts at the first view's end and is also anchored to the parent's end,
        // so it is centered in the space between them.
        bottomLp.startToEnd = topView.id
        bottomLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        bottomLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

        topView.layoutParams = topLp
        bottomView.layoutParams = bottomLp
    }

    private fun layoutHorizontal(startView: View, endView: View) {
        val startLp = startView.layoutParams as ConstraintLayout.LayoutParams
        val endLp = endView.layoutParams as ConstraintLayout.LayoutParams

        resetConstraints(startLp)
        resetConstraints(endLp)

        startLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        startLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        startLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

        // The second view starts below the first and is anchored to the parent's bottom, so it is
        // centered in the remaining height, and horizontally between the parent's edges.
        endLp.topToBottom = startView.id
        endLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        endLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

        startView.layoutParams = startLp
        endView.layoutParams = endLp
    }

    // 公开属性（getter and setter）
    fun setClick(listener: ((TextTextButton) -> Unit)?) {
        // Replaces any previous callback. Passing null keeps the view clickable, but taps then do
        // nothing.
        clickListener = listener
    }

    /**
     * The getter uses toString, so styling spans are dropped, while setNumberText keeps the
     * CharSequence as given.
     */
    var numberText: String
        get() = numberTextView.text.toString()
        set(value) {
            numberTextView.text = value
        }

    fun setNumberText(text: CharSequence) {
        numberTextView.text = text
    }

    var labelText: String
        get() = labelTextView.text.toString()
        set(value) {
            labelTextView.text = value
        }

    var userOrientation: Int
        get() = orientation
        set(value) {
            // The value is stored before applyOrientation so both the layout switch and
            // updateSpacing see it. An unsupported value is kept but changes nothing on screen.
            orientation = value
            applyOrientation()
        }

    fun setNumberTextColor(color: Int) {
        numberTextView.setTextColor(color)
    }

    fun setLabelTextColor(color: Int) {
        labelTextView.setTextColor(color)
    }

    fun setNumberTextSize(sizePx: Float) {
        numberTextView.textSize = sizePx
    }

    fun setLabelTextSize(sizePx: Float) {
        labelTextView.textSize = sizePx
    }

    fun setNumberLabelSpacing(spacingPx: Int) {
        // The gap goes only on the current orientation's second view. With an unsupported
        // orientation the value is stored and used once a supported one is set.
        numberLabelSpacing = spacingPx
        updateSpacing()
    }
}
