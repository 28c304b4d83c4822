/*
 * Shows a list of images in one of three arrangements chosen by how many there are, and leaves the
 * actual loading to an injected loader callback. setImageUrls stores triples of url, width and
 * height and calls refreshLayout. refreshLayout waits until onMeasure has recorded a non-zero
 * size, then switches the card visibilities and loads images through imageLoader. For a single
 * image it also sizes the card from the stated dimensions. Click handlers read imageUrls and the
 * listeners at click time. The loader, however, is used only during a refresh, so it must be set
 * before setImageUrls.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrera.petpal.os.databinding.WidgetMultiImageDisplayBinding
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.setClickDebounce

/**
 * 多图显示控件
 * 根据图片数量自动调整布局：
 * 1. 只有一张图：占4/5
 * 2. 两张图：平分
 * 3. 三张及以上：左右平分，右侧第二张图下方显示图标
 */
public class MultiImageDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 绑定的布局
     */
    private val binding = WidgetMultiImageDisplayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 当前的可视宽度
     */
    private var viewWidth = DEFAULT_VALUE

    /**
     * 当前的可视高度
     */
    private var viewHeight = DEFAULT_VALUE

    /**
     * 图片链接列表
     */
    private var imageUrls: List<Triple<String, Int, Int>> = emptyList()

    /**
     * 圆角半径
     */
    private var cornerRadius: Float = 12.dpToPxF(context)

    /**
     * 图片点击
     */
    private var onImageClickListener: ((view: View, url: String) -> Unit)? =
        { _, _ -> }

    /**
     * 查看更多图片点击
     */
    private var onMoreImagesClickListener: ((view: View) -> Unit)? = {}

    /**
     * 图片加载器
     */
    private var imageLoader: ((imageView: ImageView, url: String) -> Unit)? = null

    /**
     * The radius goes to the three image cards only; the more-images card keeps its layout
     * styling.
     */
    init {
        // 初始化圆角
        binding.cardSingleImage.radius = cornerRadius
        binding.cardImage1.radius = cornerRadius
        binding.cardImage2.radius = cornerRadius

        // 设置点击事件
        binding.ivSingleImage.setClickDebounce {
            // getOrNull means a tap after the list has become empty, or has fewer entries, simply
            // does nothing.
            imageUrls.getOrNull(0)?.let { onImageClickListener?.invoke(this, it.first) }
        }

        binding.ivImage1.setClickDebounce {
            // ivImage1 and ivImage2 map to indices 0 and 1, the same indices loadImage fills them
            // from.
            imageUrls.getOrNull(0)?.let { onImageClickListener?.invoke(this, it.first) }
        }

        binding.ivImage2.setClickDebounce {
            imageUrls.getOrNull(1)?.let { onImageClickListener?.invoke(this, it.first) }
        }

        binding.layoutMoreImages.setClickDebounce {
            onMoreImagesClickListener?.invoke(this)
        }
    }

    /**
     * 刷新布局
     */
    private fun refreshLayout() {
        // 等待view布局完毕
        if (viewWidth != DEFAULT_VALUE && viewHeight != DEFAULT_VALUE) {
            // An empty list hides every card and makes no loader calls.
            if (imageUrls.isEmpty()) {
                // 隐藏所有图片卡片
                binding.cardSingleImage.visibility = View.GONE
                binding.cardImage1.visibility = View.GONE
                binding.cardImage2.visibility = View.GONE
                binding.cardMoreImages.visibility = View.GONE
            } else if (imageUrls.size == 1) {
                // 只有一张图：占4/5
                binding.cardSingleImage.visibility = View.VISIBLE
                binding.cardImage1.visibility = View.GONE
                binding.cardImage2.visibility = View.GONE
                binding.cardMoreImages.visibility = View.GONE

                // 加载图片
                val imageView = binding.ivSingleImage
                loadImage(imageView, 0)

                // 设置图片尺寸
                val layoutParams = binding.cardSingleImage.layoutParams as LayoutParams

                // A width or height of 0 in the triple means the size is unknown, and that case
                // falls through to the portrait branch.
                if (imageUrls[0].second != DEFAULT_VALUE && imageUrls[0].third != DEFAULT_VALUE) {
                    val width = imageUrls[0].second
                    val height = imageUrls[0].third
                    // 分辨率，宽图16:9，长图9:16
                    if (width > height) {
                        layoutParams.dimensionRatio = "16:9"
                        // Landscape is sized from the width. For example, viewWidth 1000 gives a
                        // card 800 wide, and the 16:9 ratio makes it 450 high.
                        layoutParams.width = viewWidth * 4 / 5
                        layoutParams.height = LayoutParams.MATCH_CONSTRAINT
                    } else {
                        layoutParams.dimensionRatio = "9:16"
                        layoutParams.width = LayoutParams.MATCH_CONSTRAINT
                        // Portrait is sized from the height. viewHeight 1000 gives a card 800 high
                        // and 450 wide. Because onMeasure caps the height at the width, the card
                        // never gets taller than the view is wide.
                        layoutParams.height = viewHeight * 4 / 5
                    }
                } else {
                    // Unknown dimensions are laid out the same way as a portrait image.
                    layoutParams.dimensionRatio = "9:16"
                    layoutParams.width = LayoutParams.MATCH_CONSTRAINT
                    layoutParams.height = viewHeight * 4 / 5
                }

                // 应用布局参数
                binding.cardSingleImage.layoutParams = layoutParams
                requestLayout()
            } else if (imageUrls.size == 2) {
                // 两张图：平分
                binding.cardSingleImage.visibility = View.GONE
                binding.cardImage1.visibility = View.VISIBLE
                binding.cardImage2.visibility = View.VISIBLE
                binding.cardMoreImages.visibility = View.GONE

                // 加载图片
                loadImage(binding.ivImage1, 0)
                // With two images no sizes are touched, so both cards keep their layout-defined
                // sizes.
                loadImage(binding.ivImage2, 1)
            } else {
                // 三张及以上：左右平分，右侧第二张图下方显示图标
                binding.cardSingleImage.visibility = View.GONE
                binding.cardImage1.visibility = View.VISIBLE
                binding.cardImage2.visibility = View.VISIBLE
                binding.cardMoreImages.visibility = View.VISIBLE

                // 加载图片
                loadImage(binding.ivImage1, 0)
                loadImage(binding.ivImage2, 1)

                // 显示多余图片数量
                val moreCount = imageUrls.size - 2
                // Shows how many images are not displayed. For example, 5 URLs give "+3".
                binding.tvMoreCount.text = "+$moreCount"
            }
        } else {
            // Before the first measure both sizes are 0, so the check runs again every 100 ms.
            // Each run reads imageUrls afresh, so the latest list set is the one that gets drawn.
            postDelayed({
                refreshLayout()
            }, 100L)
        }
    }

    /**
     * 加载图片
     */
    private fun loadImage(imageView: ImageView, index: Int) {
        // Nothing is loaded when the index is past the list or when no loader has been set.
        if (index < imageUrls.size) {
            val url = imageUrls[index].first
            imageLoader?.invoke(imageView, url)
        }
    }

    /**
     * 测量
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size is read whatever the measure mode is.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        viewWidth = widthSize
        // 高度为0时取宽度，且高度不超过宽度
        viewHeight = if (heightSize == DEFAULT_VALUE) {
            widthSize
        } else {
            heightSize
        }.let {
            if (it > widthSize) {
                widthSize
            } else {
                it
            }
        }

        // 根据计算出来的实际宽高进行测量
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.getMode(heightMeasureSpec))
        )
    }

    /**
     * 设置图片链接列表
     * @param urls 图片链接列表
     */
    fun setImageUrls(urls: List<Triple<String, Int, Int>>) {
        this.imageUrls = urls
        refreshLayout()
    }

    /**
     * 设置圆角半径
     * @param radius 圆角半径，单位px
     */
    fun setCornerRadius(radius: Float) {
        // Applies at once to the three image cards. Nothing needs to be refreshed.
        this.cornerRadius = radius
        binding.cardSingleImage.radius = cornerRadius
        binding.cardImage1.radius = cornerRadius
        binding.cardImage2.radius = cornerRadius
    }

    /**
     * 设置更多图片图标
     * @param iconResId 图标资源ID
     */
    fun setMoreImageIcon(@DrawableRes iconResId: Int) {
        // 0 is treated as "no icon" and ignored, so the current icon stays.
        if (iconResId != DEFAULT_VALUE) {
            binding.ivMoreIcon.setImageResource(iconResId)
        }
    }

    /**
     * 设置图片加载器
     * @param loader 图片加载回调，第一个参数是ImageView，第二个参数是图片URL
     */
    fun setImageLoader(loader: (imageView: ImageView, url: String) -> Unit) {
        // Setting the loader does not reload images already shown. Calling setImageUrls again
        // applies it.
        this.imageLoader = loader
    }

    /**
     * 设置图片点击监听
     * @param listener 点击监听回调，参数是当前点击的视图和对应的图片链接
     */
    fun setOnImageClickListener(listener: (view: View, url: String) -> Unit) {
        this.onImageClickListener = listener
    }

    /**
     * 设置查看更多图片点击监听
     * @param listener 点击监听回调
     */
    fun setOnMoreImagesClickListener(listener: (view: View) -> Unit) {
        this.onMoreImagesClickListener = listener
    }

    companion object {
        /**
         * Public, and used at once as the "not measured yet" size, the "unknown dimension" marker
         * and the "no icon" resource id.
         */
        const val DEFAULT_VALUE = 0
    }
}
