/*
 * Shows a single image full screen, taking either a local path or a URL from the launching Intent.
 * onCreate inflates the binding and sets it as content before setupUI, setupClickListeners and
 * loadImage run, because all three use it. The top bar follows the height flow from
 * systemStateViewModel as its top padding. Its navigation button closes the activity.
 */
package com.valrera.petpal.activity

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.databinding.ActivityImagePreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 图片预览Activity
 * 使用Glide将图片加载到photoView中显示
 */
@AndroidEntryPoint
class ImagePreviewActivity : Hilt_ImagePreviewActivity() {

    private lateinit var imagePreviewBinding: ActivityImagePreviewBinding

    companion object {
        /**
         * These are the Intent extra keys read by loadImage. A caller may set either one, and the
         * path is chosen whenever it is non-null.
         */
        const val EXTRA_IMAGE_PATH = "extra_image_path"
        const val EXTRA_IMAGE_URL = "extra_image_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化ViewBinding
        imagePreviewBinding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(imagePreviewBinding.root)

        // 初始化UI设置
        setupUI()

        // 设置点击事件
        setupClickListeners()

        // 从Intent中获取图片路径
        loadImage()
    }

    /**
     * 加载图片
     * 从Intent中获取图片路径，使用Glide加载
     */
    private fun loadImage() {
        val imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        Log.d("ImagePreviewActivity", "imagePath: $imagePath, imageUrl: $imageUrl")
        // The Elvis operator keeps the path even when it is blank. For example, a path of ""
        // together with a valid URL yields "", and the code falls through to the default image
        // branch.
        val loadPath = imagePath ?: imageUrl

        // Glide shows bg_home while loading and again if loading fails, so a bad path or URL also
        // ends on bg_home.
        if (!loadPath.isNullOrBlank()) {
            // 使用Glide加载图片
            Glide.with(this)
                .load(loadPath)
                .placeholder(R.mipmap.bg_home) // 加载中占位图
                .error(R.mipmap.bg_home) // 加载失败图片
                .into(imagePreviewBinding.photoView)
        } else {
            // 如果没有图片路径，显示默认图片
            imagePreviewBinding.photoView.setImageResource(R.mipmap.bg_home)
        }
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // 返回按钮
        imagePreviewBinding.topbar.setNavigationOnClickListener {
            finish()
        }

        // 点击图片不做处理
        imagePreviewBinding.photoView.setOnClickListener {
        }
    }

    /**
     * 设置安全区域相关
     */
    private fun setupSafeArea() {
        // 设置顶部padding
        lifecycleScope.launch {
            // collect keeps running for as long as lifecycleScope lives, so the padding follows
            // every height the flow emits until the activity is destroyed.
            systemStateViewModel.topbarHeight.collect { value ->
                imagePreviewBinding.topbar.setPadding(
                    imagePreviewBinding.topbar.paddingLeft,
                    value,
                    imagePreviewBinding.topbar.paddingRight,
                    imagePreviewBinding.topbar.paddingBottom
                )
            }
        }
    }

    /**
     * 初始化基础UI设置
     */
    private fun setupUI() {
        setupSafeArea()
    }
}
