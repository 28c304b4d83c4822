/*
 * Shows a swipeable, full-screen gallery of the image strings passed in the launching Intent, with
 * one zoomable PhotoView per page loaded through Glide. onCreate reads the list and the starting
 * index, and closes with a toast when the list is empty; otherwise it builds the pager. A
 * page-change callback keeps the "n/total" indicator matched to the visible page, and it is kept
 * in a field so onDestroy can unregister it.
 */
package com.valrera.petpal.activity.pet

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.valrera.petpal.databinding.ActivityPreviewImageListBinding
import com.valrera.petpal.os.help.toast
import com.github.chrisbanes.photoview.PhotoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreviewImageListActivity : Hilt_PreviewImageListActivity() {
    private var TAG = "PreviewImageListActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private lateinit var viewBinding: ActivityPreviewImageListBinding
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        const val EXTRA_IMAGE_LIST = "image_list"
        const val EXTRA_INITIAL_POSITION = "initial_position"
        private const val DEFAULT_INITIAL_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPreviewImageListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupStatusBar()
        // A missing extra becomes an empty list, which takes the early-finish branch below.
        val imageList = intent.getStringArrayListExtra(EXTRA_IMAGE_LIST) ?: arrayListOf()
        // An out-of-range index is allowed here because setupImageViewer clamps it.
        val initialPosition = intent.getIntExtra(EXTRA_INITIAL_POSITION, 0)

        // The return is required because finish() does not stop onCreate; on an empty list,
        // setupImageViewer would call coerceIn(0, -1), which throws.
        if (imageList.isEmpty()) {
            "图片列表为空".toast(this)
            finish()
            return
        }
        viewBinding.titleBar.setNavigationOnClickListener {
            finish()
        }
        setupImageViewer(imageList, initialPosition)
    }

    private fun setupStatusBar() {
        val decorView = window.decorView
        val systemUiController = WindowCompat.getInsetsController(window, decorView)
        // false asks for light status-bar icons rather than the dark-on-light style.
        systemUiController.isAppearanceLightStatusBars = false
        // Running in lifecycleScope ties this work to the activity, so it is cancelled on destroy.
        lifecycleScope.launch {
            systemStateViewModel.setListener4ViewPaddingTop(viewBinding.titleBar)
        }
    }

    private fun setupImageViewer(images: List<String>, initialPosition: Int) {
        // With 3 images, a passed 5 becomes 2 and -1 becomes 0; this relies on the list being
        // non-empty.
        val safeIndex = initialPosition.coerceIn(0, images.lastIndex)

        viewBinding.vpImage.adapter = ImageViewPagerAdapter(images)
        viewBinding.vpImage.setCurrentItem(safeIndex, false)
        // Set directly because the callback is registered only after setCurrentItem, so it never
        // reports the starting page.
        updatePageIndicator(safeIndex, images.size)
        // 添加页面切换监听
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageIndicator(position, images.size)
            }
        }
        viewBinding.vpImage.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun updatePageIndicator(position: Int, total: Int) {
        // position is zero-based, so page 0 of 4 shows "1/4".
        viewBinding.tvPageIndicator.text = "${position + 1}/$total"
    }

    // 图片页面适配器
    inner class ImageViewPagerAdapter(
        private val images: List<String>
    ) : RecyclerView.Adapter<ImageViewPagerAdapter.ViewHolder>() {

        inner class ViewHolder(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * ViewPager2 requires pages that fill it, hence MATCH_PARENT in both directions.
             */
            return ViewHolder(PhotoView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            })
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
          // Glide ties the request to the item view, and loading into a recycled holder replaces
          // that holder's earlier request.
          Glide.with(holder.itemView).load(images[position]).into(holder.photoView)
        }


        override fun getItemCount(): Int = images.size
    }

    override fun onDestroy() {

        // The callback is null when onCreate finished early, so nothing is unregistered on that
        // path.
        pageChangeCallback?.let {
            viewBinding.vpImage.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        super.onDestroy()
    }
}
