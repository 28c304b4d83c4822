/*
 * Builds a button from an icon image view and a text view inflated into this LinearLayout. Icon,
 * text, sizes, spacing and text color come from XML attributes, with built-in defaults when there
 * are none, and are then written into the child views and their layout params. Icon size and
 * spacing are kept as pixel fields so that updateIconSize and updateSpacing can apply them again;
 * each size setter changes a field and then calls the matching helper.
 */
package com.valrera.petpal.os.widget.btn

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valrera.petpal.os.R
import com.valrera.petpal.os.databinding.WidgetIconTextButtonBinding
import com.valrera.petpal.os.help.dpToPx
import com.valrera.petpal.os.help.pxToSpF
import com.valrera.petpal.os.help.spToPx

class IconTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout. The casts in the
     * update helpers depend on those children having LinearLayout params.
     */
    private val binding = WidgetIconTextButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pixel sizes kept so the update helpers can apply them again. They stay 0 until initAttrs
     * runs.
     */
    private var iconSize: Int = 0
    private var textSize: Int = 0
    private var iconTextSpacing: Int = 0

    /**
     * setupConstraints runs after initAttrs so that spacing is applied on the branch without
     * attributes too, which never calls updateSpacing itself.
     */
    init {
        initAttrs(context, attrs)
        setupConstraints()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // 默認值
        val defaultIconSize = dpToPx(48f, context)
        // Text size is held in pixels and converted with pxToSpF when applied, because TextView's
        // textSize setter takes sp.
        val defaultTextSize = spToPx(11f, context)
        val defaultSpacing = dpToPx(3f, context)

        // 從 XML 屬性中讀取
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.IconTextButton).apply {
                try {
                    // 圖標源
                    val iconDrawable = getDrawable(R.styleable.IconTextButton_itbIconSrc)
                    // When the attribute is missing the drawable is null, and this clears the
                    // image.
                    binding.iconImageView.setImageDrawable(iconDrawable)

                    // 文字內容
                    val text = getString(R.styleable.IconTextButton_itbText) ?: ""
                    binding.textTextView.text = text

                    // 圖標大小
                    iconSize = getDimensionPixelSize(
                        R.styleable.IconTextButton_itbIconSize,
                        defaultIconSize
                    )
                    updateIconSize()

                    // 文字大小
                    textSize = getDimensionPixelSize(
                        R.styleable.IconTextButton_itbTextSize,
                        defaultTextSize
                    )
                    binding.textTextView.textSize = pxToSpF(textSize, context)

                    // 圖標與文字間距
                    iconTextSpacing = getDimensionPixelSize(
                        R.styleable.IconTextButton_itbIconTextSpacing,
                        defaultSpacing
                    )
                    updateSpacing()

                    // 文字顏色
                    val textColor = getColor(
                        R.styleable.IconTextButton_itbTextColor,
                        0xFF272829.toInt()
                    )
                    binding.textTextView.setTextColor(textColor)

                } finally {
                    // The TypedArray is recycled even if one of the reads above throws.
                    recycle()
                }
            }
        } ?: run {
            // 設置默認值
            iconSize = defaultIconSize
            textSize = defaultTextSize
            iconTextSpacing = defaultSpacing
            updateIconSize()
            binding.textTextView.textSize = pxToSpF(textSize, context)
            binding.textTextView.setTextColor(0xFF272829.toInt())
        }
    }

    private fun setupConstraints() {
        updateIconSize()
        updateSpacing()
    }

    private fun updateIconSize() {
        // Assigning the params again makes the view request a new layout. If the parent's params
        // are not LinearLayout params, this cast throws ClassCastException.
        val params = binding.iconImageView.layoutParams as LinearLayout.LayoutParams
        params.width = iconSize
        params.height = iconSize
        binding.iconImageView.layoutParams = params
    }

    private fun updateSpacing() {
        val params = binding.textTextView.layoutParams as LinearLayout.LayoutParams
        // The gap is applied as the text view's top margin and is not set anywhere else.
        params.topMargin = iconTextSpacing
        binding.textTextView.layoutParams = params
    }

    // 公開方法：更新圖標
    fun setIcon(drawable: Drawable?) {
        binding.iconImageView.setImageDrawable(drawable)
    }

    // 公開方法：更新文字
    fun setText(text: String) {
        binding.textTextView.text = text
    }

    // 公開方法：更新圖標大小
    fun setIconSize(sizePx: Int) {
        // Takes pixels, unlike setTextSize, which takes sp.
        iconSize = sizePx
        updateIconSize()
    }

    // 公開方法：更新間距
    fun setIconTextSpacing(spacingPx: Int) {
        iconTextSpacing = spacingPx
        updateSpacing()
    }

    // 公開方法：獲取當前圖標
    fun getIcon(): Drawable? {
        return binding.iconImageView.drawable
    }

    // 公開方法：獲取當前文字
    fun getText(): String {
        // Returns the text on screen, or an empty string when none was set.
        return binding.textTextView.text.toString()
    }

    // 公開方法：更新文字顏色
    fun setTextColor(color: Int) {
        binding.textTextView.setTextColor(color)
    }

    // 公開方法：更新文字大小（sp）
    fun setTextSize(sizeSp: Float) {
        // Writes sp straight to the text view. This call does not change the textSize pixel field.
        binding.textTextView.textSize = sizeSp
    }
}
