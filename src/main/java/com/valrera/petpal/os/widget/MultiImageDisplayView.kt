/*
 * Shows a list of images as one sized card, as two cards, or as two cards plus a "+N" tile for the
 * rest. Each entry carries a URL plus a width and height. setImageUrls stores the list and waits
 * until onMeasure has recorded a nonzero size. It then picks the layout by count and hands each
 * visible ImageView and its URL to the loader the caller supplied. Taps on the cards report the
 * index and URL, and a tap on the more tile reports the count of images beyond the first two.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrera.petpal.os.databinding.WidgetMultiImageDisplayBinding
import com.valrera.petpal.os.help.dpToPxF
import com.valrera.petpal.os.help.setClickDebounce

/**
 * 多张图片显示控件
 *
 */
class MultiImageDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val binding = WidgetMultiImageDisplayBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Each entry is URL, width, height; a zero width or height makes the single-image card take
     * the portrait shape.
     */
    private var imageUrls: List<Triple<String, Int, Int>> = emptyList()
    private var cornerRadius: Float = 12.dpToPxF(context)
    /**
     * Default no-op lambdas let the click handlers call them without null checks.
     */
    private var onImageClick: ((Int, String) -> Unit) = { _, _ -> }
    private var onMoreClick: ((Int) -> Unit) = { _ -> }
    /**
     * While null, no image is loaded; it is read when the layout rule runs, which may be after a
     * measuring delay.
     */
    private var imageLoader: ((ImageView, String) -> Unit)? = null
    /**
     * Written in onMeasure and read by the display rules, where zero means not yet measured.
     */
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private var moreImageIconRes: Int = 0
    
    init {
        setupViews()
    }
    
    private fun setupViews() {
        updateCornerRadius()
        setupClickListeners()
    }
    
    private fun setupClickListeners() {
        // 单张图片点击
        binding.ivSingleImage.setClickDebounce {
            // Guarded because the listeners are set in init before any list exists, and the list
            // may later be empty.
            if (imageUrls.isNotEmpty()) {
                onImageClick(0, imageUrls[0].first)
            }
        }
        
        // 多张图片点击
        binding.ivImage1.setClickDebounce {
            if (imageUrls.isNotEmpty()) {
                onImageClick(0, getImageUrl(0))
            }
        }
        
        binding.ivImage2.setClickDebounce {
            if (imageUrls.size > 1) {
                onImageClick(1, getImageUrl(1))
            }
        }
        
        // 查看更多点击
        binding.layoutMoreImages.setClickDebounce {
            // The first two images are already shown, so a list of five URLs reports 3.
            onMoreClick(imageUrls.size - 2)
        }
    }
    
    private fun updateCornerRadius() {
        binding.cardSingleImage.radius = cornerRadius
        binding.cardImage1.radius = cornerRadius
        binding.cardImage2.radius = cornerRadius
    }
    
    private fun getImageUrl(position: Int): String {
        return imageUrls[position].first
    }
    
    private fun getImageWidth(position: Int): Int {
        return imageUrls[position].second
    }
    
    private fun getImageHeight(position: Int): Int {
        return imageUrls[position].third
    }
    
    private fun updateImageDisplay() {
        // Polls every 100 ms until measured, since the single-image size is derived from mWidth
        // and mHeight.
        if (mWidth == 0 || mHeight == 0) {
            postDelayed({
                updateImageDisplay()
            }, 100)
            return
        }
        updateImageDisplayRule()
    }
    
    private fun updateImageDisplayRule() {
        when {
            // Three or more URLs use the more layout, so a list of 7 shows +5.
            imageUrls.isEmpty() -> hideAllImages()
            imageUrls.size == 1 -> showSingleImage()
            imageUrls.size == 2 -> showTwoImages()
            else -> showMultipleImages()
        }
    }
    
    private fun hideAllImages() {
        binding.cardSingleImage.visibility = View.GONE
        binding.cardImage1.visibility = View.GONE
        binding.cardImage2.visibility = View.GONE
        binding.cardMoreImages.visibility = View.GONE
    }
    
    private fun showSingleImage() {
        binding.cardSingleImage.visibility = View.VISIBLE
        binding.cardImage1.visibility = View.GONE
        binding.cardImage2.visibility = View.GONE
        binding.cardMoreImages.visibility = View.GONE
        
        loadImageWithAspectRatio(binding.ivSingleImage, 0)
    }
    
    private fun showTwoImages() {
        binding.cardSingleImage.visibility = View.GONE
        binding.cardImage1.visibility = View.VISIBLE
        binding.cardImage2.visibility = View.VISIBLE
        binding.cardMoreImages.visibility = View.GONE
        
        loadImage(binding.ivImage1, 0)
        loadImage(binding.ivImage2, 1)
    }
    
    private fun showMultipleImages() {
        binding.cardSingleImage.visibility = View.GONE
        binding.cardImage1.visibility = View.VISIBLE
        binding.cardImage2.visibility = View.VISIBLE
        binding.cardMoreImages.visibility = View.VISIBLE
        
        loadImage(binding.ivImage1, 0)
        loadImage(binding.ivImage2, 1)
        
        val moreCount = imageUrls.size - 2
        binding.tvMoreCount.text = "+$moreCount"
    }
    
    private fun loadImageWithAspectRatio(imageView: ImageView, position: Int) {
        if (position < imageUrls.size) {
            val url = getImageUrl(position)
            val width = getImageWidth(position)
            val height = getImageHeight(position)
            
            // 加载图片
            imageLoader?.invoke(imageView, url)
            
            // 根据图片尺寸设置CardView的约束比例
            val cardView = binding.cardSingleImage
            val layoutParams = cardView.layoutParams as LayoutParams
            
            // With mWidth 1080, a landscape card gets width 864, and the 16:9 ratio with height 0
            // gives it height 486. With mHeight 1080, a portrait card gets height 864 and width
            // 486.
            if (width != 0 && height != 0) {
                if (width > height) {
                    // 横向图片 - 16:9 比例，高度自适应
                    layoutParams.dimensionRatio = "16:9"
                    layoutParams.width = mWidth * 4 / 5
                    layoutParams.height = 0 // 高度自适应
                } else {
                    // 纵向图片 - 9:16 比例，宽度自适应
                    layoutParams.dimensionRatio = "9:16"
                    layoutParams.width = 0 // 宽度自适应
                    layoutParams.height = mHeight * 4 / 5
                }
            } else {
                // 默认纵向显示
                layoutParams.dimensionRatio = "9:16"
                layoutParams.width = 0 // 宽度自适应
                layoutParams.height = mHeight * 4 / 5
            }
            
            // Reassigning layoutParams and requesting layout make the new ratio and size take
            // effect.
            cardView.layoutParams = layoutParams
            requestLayout()
        }
    }
    
    private fun loadImage(imageView: ImageView, position: Int) {
        if (position < imageUrls.size) {
            val url = getImageUrl(position)
            imageLoader?.invoke(imageView, url)
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is capped at width, and a zero height becomes the width: width 1080 with height
        // 1500 measures as 1080 tall.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (mHeight == 0) {
            mHeight = mWidth
        }
        if (mHeight > mWidth) {
            mHeight = mWidth
        }
        // The original height mode is kept and only the size changes.
        val dHeight = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.getMode(heightMeasureSpec))
        super.onMeasure(widthMeasureSpec, dHeight)
    }
    
    // 公共方法
    fun setImageUrls(urls: List<Triple<String, Int, Int>>) {
        this.imageUrls = urls
        updateImageDisplay()
    }
    
    fun setOnImageClickListener(listener: (position: Int, url: String) -> Unit) {
        this.onImageClick = listener
    }
    
    fun setOnMoreImagesClickListener(listener: (moreCount: Int) -> Unit) {
        this.onMoreClick = listener
    }
    
    fun setCornerRadius(radius: Float) {
        // Applied at once to the three image cards, while the more card is left unchanged.
        this.cornerRadius = radius
        updateCornerRadius()
    }
    
    fun setImageLoader(imageLoader2: (ImageView, String) -> Unit) {
        this.imageLoader = imageLoader2
    }

    fun setMoreImageIcon(@DrawableRes res: Int) {
        this.moreImageIconRes = res
        // Zero keeps the layout's own icon.
        if (res != 0) {
            binding.ivMoreIcon.setImageResource(res)
        }
    }
}
