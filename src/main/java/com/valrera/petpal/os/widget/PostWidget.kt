/*
 * Builds a post card from WidgetPostBinding. Setters fill the header, text, counts, icons and a
 * swappable content slot. Click handlers installed once at construction forward taps to
 * replaceable callbacks, which start as no-ops, so a tap before its setter is called does nothing.
 * URL images go through an injected loader, and until setImageLoader is called the URL setters do
 * nothing. The like toggle keeps its own selected state and reports the new value, and the add
 * icon hides itself when tapped.
 */
package com.valrera.petpal.os.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.valrera.petpal.os.databinding.WidgetPostBinding
import com.valrera.petpal.os.help.setClickDebounce

/**
 * 通用帖子组件
 */
class PostWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout immediately.
     */
    private val binding: WidgetPostBinding = WidgetPostBinding.inflate(LayoutInflater.from(context), this, true)

    // 事件监听器
    private var onLikeClick: (Boolean) -> Unit = { }
    private var onCommentClick: () -> Unit = { }
    private var onMoreClick: () -> Unit = { }
    private var onUserClick: () -> Unit = { }
    private var onContentClick: () -> Unit = { }
    private var onAddClick: () -> Unit = { }


    /**
     * Caller-supplied loader for the avatar and flag URLs; while this is null, those setters have
     * no effect.
     */
    private var imageLoader: ((ImageView, String) -> Unit)? = null

    // 内容视图
    private var contentView: View? = null

    init {
        // Runs once. The lambdas read the callback fields at tap time, so later setter calls still
        // take effect.
        setupClickListeners()
    }

    fun getContentView(): View? {
        return contentView
    }

    /**
     * 设置内容视图
     */
    fun setContentView(view: View?) {
        // 移除旧内容视图
        contentView?.let { binding.frameLayoutContent.removeView(it) }
        // The old view is detached before the reference is replaced. Passing null just empties the
        // slot, the same as clearContent.
        contentView = view
        // 添加新内容视图
        view?.let { binding.frameLayoutContent.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    /**
     * 设置图片加载器
     */
    fun setImageLoader(loader: (ImageView, String) -> Unit) {
        this.imageLoader = loader
    }

    /**
     * 设置事件监听器
     */
    fun setOnLikeClickListener(listener: (Boolean) -> Unit) {
        onLikeClick = listener
    }

    fun setOnCommentClickListener(listener: () -> Unit) {
        onCommentClick = listener
    }

    fun setOnMoreClickListener(listener: () -> Unit) {
        onMoreClick = listener
    }

    fun setOnUserClickListener(listener: () -> Unit) {
        onUserClick = listener
    }

    fun setOnContentClickListener(listener: () -> Unit) {
        onContentClick = listener
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClick = listener
    }

    /**
     * 设置用户头像
     */
    fun setUserAvatar(resId: Int) {
        binding.ivUserAvatar.setImageResource(resId)
    }

    fun setUserAvatar(drawable: Drawable?) {
        binding.ivUserAvatar.setImageDrawable(drawable)
    }

    fun setUserAvatarUrl(url: String) {
        imageLoader?.invoke(binding.ivUserAvatar, url)
    }

    /**
     * 设置用户名
     */
    fun setUserName(name: String) {
        binding.tvUserName.text = name
    }

    /**
     * 设置发布时间
     */
    fun setPostTime(time: String) {
        binding.tvPostTime.text = time
    }

    /**
     * 设置位置信息
     */
    fun setLocationText(location: String) {
        // 位置信息通过 TextView 显示
        val tvLocation = binding.layoutActions.getChildAt(0) as? TextView
        // Relies on the first child of layoutActions being a TextView. If it is not, the safe cast
        // yields null and nothing is set.
        tvLocation?.text = location
    }

    /**
     * 设置帖子内容文字
     */
    fun setPostContent(content: String) {
        binding.tvPostContent.text = content
    }

    /**
     * 设置点赞数
     */
    fun setLikeCount(count: String) {
        binding.tvLikeCount.text = count
    }

    /**
     * 获取点赞数，解析失败时返回 0
     */
    fun getLikeCount(): Int {
        // Parses the displayed text as a plain integer, so a label such as "1.2k", or an empty
        // label, falls into the catch and returns 0.
        return try {
            binding.tvLikeCount.text.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 设置评论数
     */
    fun setCommentCount(count: String) {
        binding.tvCommentCount.text = count
    }

    /**
     * 设置点赞状态
     */
    fun setLikeStatus(isLiked: Boolean) {
        // Sets the state without calling onLikeClick; only a tap reports a change.
        binding.toggleLike.setUserSelected(isLiked)
    }

    /**
     * 设置更多图标
     */
    fun setMoreIcon(resId: Int) {
        binding.ivMoreOptions.setImageResource(resId)
    }

    fun setMoreIcon(drawable: Drawable?) {
        binding.ivMoreOptions.setImageDrawable(drawable)
    }

    fun setLikeIcon(resId: Int) {
        binding.toggleLike.setUnselectedIcon(resId)
    }

    fun setLikeIcon(drawable: Drawable?) {
        binding.toggleLike.setUnselectedIcon(drawable)
    }

    fun setLikedIcon(resId: Int) {
        binding.toggleLike.setSelectedIcon(resId)
    }

    fun setLikedIcon(drawable: Drawable?) {
        binding.toggleLike.setSelectedIcon(drawable)
    }

    fun setCommentIcon(resId: Int) {
        binding.ivComment.setImageResource(resId)
    }

    fun setCommentIcon(drawable: Drawable?) {
        binding.ivComment.setImageDrawable(drawable)
    }

    fun setContentBackground(resId: Int) {
        binding.frameLayoutContent.setBackgroundResource(resId)
    }

    fun setContentBackground(drawable: Drawable?) {
        binding.frameLayoutContent.background = drawable
    }

    fun setFlagImageUrl(url: String?) {
        // Null or blank URLs are skipped. Unlike the resource and drawable setters, this never
        // changes the flag's visibility.
        if (!url.isNullOrBlank())
            imageLoader?.invoke(binding.shapeableImageView, url)
    }

    fun setFlagImageRes(resId: Int) {
        binding.shapeableImageView.setImageResource(resId)
        // A resource id of 0 hides the flag view; any other id shows it.
        binding.shapeableImageView.isVisible = (resId != 0)
    }

    fun setFlagImageDrawable(drawable: Drawable?) {
        binding.shapeableImageView.setImageDrawable(drawable)
        binding.shapeableImageView.isVisible = (drawable != null)
    }

    /**
     * 设置"+"图标
     */
    fun setAddIcon(resId: Int) {
        binding.ivAddIcon.setImageResource(resId)
    }

    fun setAddIcon(drawable: Drawable?) {
        binding.ivAddIcon.setImageDrawable(drawable)
    }

    fun setAddIconVisible(visible: Boolean) {
        binding.ivAddIcon.isVisible = visible
    }

    /**
     * 清除内容视图
     */
    fun clearContent() {
        // Acts only when a content view is set: the view is removed from the container and the
        // reference is dropped.
        contentView?.let {
            binding.frameLayoutContent.removeView(it)
            contentView = null
        }
    }

    private fun setupClickListeners() {
        // 点赞按钮
        binding.toggleLike.setClickDebounce {
            // The toggle is flipped before notifying, so the callback gets the state now on
            // screen, for example false after un-liking.
            val newStatus = !binding.toggleLike.isUserSelected
            binding.toggleLike.setUserSelected(newStatus)
            onLikeClick(newStatus)
        }

        // 更多按钮
        binding.ivMoreOptions.setClickDebounce { onMoreClick() }

        // 评论按钮
        binding.ivComment.setClickDebounce { onCommentClick() }

        // 用户头像
        binding.ivUserAvatar.setClickDebounce { onUserClick() }

        // 用户名
        binding.tvUserName.setClickDebounce { onUserClick() }

        // 帖子内容
        binding.tvPostContent.setClickDebounce { onContentClick() }

        // "+"按钮
        binding.ivAddIcon.setClickDebounce {
            // The icon is hidden before the callback runs; setAddIconVisible(true) brings it back.
            binding.ivAddIcon.isVisible = false
            onAddClick()
        }

    }
}
