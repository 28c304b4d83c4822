/*
 * Builds a post card by inflating its layout into this FrameLayout and exposes setters that push
 * data into the bound child views, plus lambda properties the host assigns to react to taps. The
 * click handlers are wired once in init and invoke whichever lambda is current at click time, so
 * the host can replace listeners at any point after construction. The error, tag and content text
 * setters hide their view when given an empty string, and the avatar frame hides when its URL is
 * null or blank. A single slot in frameLayoutContent holds a caller-supplied view, and
 * currentContentView tracks it so the next setContentView can remove the previous one.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetPostBinding

class PostWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this widget.
     * Internal visibility lets code in the same module reach those views directly.
     */
    internal val binding: WidgetPostBinding =
        WidgetPostBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Default no-op lambdas let the click handlers invoke these without a null check.
     */
    var onLikeClickListener: (isLiked: Boolean) -> Unit = {}

    var onMoreClickListener: () -> Unit = {}

    var onCommentClickListener: () -> Unit = {}

    var onUserClickListener: () -> Unit = {}

    var onContentClickListener: () -> Unit = {}

    init {
        // Reports the liked value read from the button itself and ignores the second callback
        // argument.
        binding.toggleLike.setOnLikeChangedListener { button, _ -> onLikeClickListener.invoke(button.liked) }
        binding.ivMoreOptions.setClickDebounce { onMoreClickListener.invoke() }
        binding.ivComment.setClickDebounce { onCommentClickListener.invoke() }
        // The avatar and the user name both route to the same user listener.
        binding.clUserAvatar.setClickDebounce { onUserClickListener.invoke() }
        binding.tvUserName.setClickDebounce { onUserClickListener.invoke() }
        // The post text and the content frame both route to the content listener.
        binding.tvPostContent.setClickDebounce { onContentClickListener.invoke() }
        binding.frameLayoutContent.setClickDebounce { onContentClickListener.invoke() }
    }

    fun setUserAvatarUrl(url: String) {
        binding.ivUserAvatar.setUrl(url)
    }

    fun setUserAvatarFrameUrl(url: String?) {
        // Null is mapped to an empty string so a single blank check covers null, empty and
        // whitespace-only input. For example, " " hides the frame and skips the Glide load.
        val urlNotNull = url ?: ""
        binding.ivUserAvatarFrame.visibility = if (!urlNotNull.isBlank()) View.VISIBLE else View.GONE
        if (!urlNotNull.isBlank()) {
            Glide.with(context).load(urlNotNull).into(binding.ivUserAvatarFrame)
        }
    }

    fun setUserName(text: String) {
        binding.tvUserName.text = text
    }

    fun setAddIconVisible(visible: Boolean) {
        binding.ivAddIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAddIcon(@DrawableRes resId: Int) {
        binding.ivAddIcon.setImageResource(resId)
    }

    fun setAddIcon(drawable: Drawable?) {
        binding.ivAddIcon.setImageDrawable(drawable)
    }

    fun setMoreIcon(@DrawableRes resId: Int) {
        binding.ivMoreOptionsIcon.setImageResource(resId)
    }

    fun setMoreIcon(drawable: Drawable?) {
        binding.ivMoreOptionsIcon.setImageDrawable(drawable)
    }

    fun setErrorText1(text: String) {
        // Uses isNotEmpty rather than isBlank, so a whitespace-only string such as " " leaves the
        // view visible, unlike the avatar frame.
        binding.errorText1.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.errorText1.text = text
    }

    fun setTagText1(text: String) {
        binding.tagText1.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tagText1.text = text
    }

    fun setAddressText(text: String) {
        binding.address.text = text
    }

    fun setPostTime(text: String) {
        binding.tvPostTime.text = text
    }

    fun setPostContent(text: String) {
        binding.tvPostContent.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvPostContent.text = text
    }

    fun setLikeStatus(isLiked: Boolean) {
        binding.toggleLike.setLike(isLiked)
    }

    fun setLikeCount(count: Int) {
        binding.toggleLike.setCount(count)
    }

    fun setCommentCount(count: Int) {
        binding.ivComment.setCount(count)
    }

    /**
     * Each call installs a new click handler on ivAddIcon, replacing the previous one. Unlike the
     * other listeners, this one is not held in a property.
     */
    fun setOnFollowUserClick(listener: () -> Unit) {
        binding.ivAddIcon.setClickDebounce {
            listener.invoke()
        }
    }

    /**
     * 内容布局背景資源ID
     *
     * @param resId 图片资源id
     */
    fun setContentBackground(@DrawableRes resId: Int) {
        binding.frameLayoutContent.setBackgroundResource(resId)
    }

    /**
     * 内容布局背景资源
     *
     * @param drawable 资源文件
     */
    fun setContentBackground(drawable: Drawable?) {
        binding.frameLayoutContent.background = drawable
    }

    fun setContentVisible(visible: Boolean) {
        binding.frameLayoutContent.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 内容布局填充
     *
     * @param contentView 内容布局
     */
    fun setContentView(contentView: View?) {
        // The old view is removed before the new one is recorded and added. Passing null just
        // clears the slot. Passing the same view again removes it and then re-adds it. A view that
        // already has a different parent is rejected by addView.
        with(binding.frameLayoutContent) {
            currentContentView?.let {
                removeView(it)
            }
            currentContentView = contentView
            contentView?.let {
                // The content view is sized to fill the frame in both dimensions.
                addView(
                    it,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    /**
     * Only setContentView writes this field. contentView exposes it read-only.
     */
    private var currentContentView: View? = null

    val contentView: View?
        get() = currentContentView

    companion object {
        /** Default style attribute value (0 = none); read by the Java-side listener defaults. */
        const val DEFAULT_VALUE = 0
    }
}
