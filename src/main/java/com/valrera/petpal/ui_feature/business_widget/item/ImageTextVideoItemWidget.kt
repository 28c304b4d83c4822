/*
 * Shows a list card for an image or video post, with setters that push user, tag, audit badge,
 * content, image and like data into the inflated binding. The image, avatar, user name and content
 * clicks are wired once in init to nullable lambda fields, so their setOn...Listener methods only
 * replace a field. The item click and long-click setters instead install handlers and update
 * clickability on every call. Images load through Glide, and setImageHeight switches the image
 * between natural-aspect and cropped display. Empty or null text hides the related view; a null or
 * blank image URL leaves the view as it was.
 */
package com.valrera.petpal.ui_feature.business_widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedRectangleDrawable
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetImageTextVideoItemBinding

import unnamed.OnLikeChangedListener

class ImageTextVideoItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding = WidgetImageTextVideoItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var itemClickListener: (() -> Unit)? = null
    private var itemLongClickListener: (() -> Unit)? = null
    private var contentClickListener: (() -> Unit)? = null
    private var imageClickListener: (() -> Unit)? = null
    private var userClickListener: (() -> Unit)? = null

    init {
        binding.imageContainer.setClickDebounce { imageClickListener?.invoke() }
        // The avatar and the user name share one handler, so tapping either runs the same
        // userClickListener.
        binding.clUserAvatar.setClickDebounce { userClickListener?.invoke() }
        binding.tvUserName.setClickDebounce { userClickListener?.invoke() }
        binding.tvContent.setClickDebounce { contentClickListener?.invoke() }

        binding.btnLike.setIconSize(18f)
    }

    fun setUserAvatarUrl(url: String?) {
        binding.ivUserAvatar.setUrl(url)
    }

    fun setUserAvatarFrameUrl(frameUrl: String?) {
        // Null becomes empty; a blank URL hides the frame and skips the Glide load, so the hidden
        // view keeps whatever image it last held.
        val url = frameUrl.orEmpty()
        binding.ivUserAvatarFrame.isVisible = !url.isBlank()
        if (!url.isBlank()) {
            Glide.with(context)
                .load(url)
                .into(binding.ivUserAvatarFrame)
        }
    }

    fun setUserName(name: String?) {
        binding.tvUserName.text = name.orEmpty()
    }

    fun setTagText1(text: String) {
        binding.tagText1.apply {
            // Empty text hides the tag but still sets the text and rebuilds the background, using
            // the overlay color with a corner value of 4, on every call.
            isVisible = text.isNotEmpty()
            this.text = text
            background = context.createRoundedRectangleDrawable(
                ContextCompat.getColor(context, R.color.color248_business_widget_image_text_video_overlay),
                4f
            )
        }
    }

    fun setAuditBadgeText(text: String?) {
        // Null or empty text hides the badge and keeps its previous text; setAuditBadgeVisible can
        // later change visibility without touching the text.
        binding.chipAuditBadge.isGone = text.isNullOrEmpty()
        if (!text.isNullOrEmpty()) {
            binding.chipAuditBadge.text = text
        }
    }

    fun setAuditBadgeVisible(visible: Boolean) {
        binding.chipAuditBadge.isVisible = visible
    }

    fun setContentText(text: String?) {
        binding.tvContent.isGone = text.isNullOrEmpty()
        if (!text.isNullOrEmpty()) {
            binding.tvContent.text = text
        }
    }

    fun setPlayButtonVisible(visible: Boolean) {
        binding.ivPlayButton.isVisible = visible
    }

    fun setImageUrl(url: String?) {
        // A null or blank URL skips loading, so the view keeps its previous image; otherwise the
        // gradient placeholder shows until Glide finishes.
        if (url != null && !url.isBlank()) {
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.style275_business_card_bg_gradient)
                .into(binding.ivImage)
        }
    }

    fun setImageHeight(height: Int) {
        // Nothing changes when the image view has no layout params.
        binding.ivImage.layoutParams?.let { layoutParams ->
            layoutParams.height = height
            binding.ivImage.apply {
                // WRAP_CONTENT keeps the bitmap's aspect ratio through adjustViewBounds and
                // FIT_CENTER; a fixed height such as 300px fills that box with CENTER_CROP and
                // trims the overflow.
                adjustViewBounds = (height == ViewGroup.LayoutParams.WRAP_CONTENT)
                scaleType = if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    ImageView.ScaleType.FIT_CENTER
                } else {
                    ImageView.ScaleType.CENTER_CROP
                }
                // Reassigning layoutParams and requesting a layout makes the new height apply on
                // the next layout pass.
                this.layoutParams = layoutParams
                requestLayout()
            }
        }
    }

    fun setOnImageClickListener(listener: (() -> Unit)?) {
        imageClickListener = listener
    }

    fun setOnContentClickListener(listener: (() -> Unit)?) {
        contentClickListener = listener
    }

    fun setOnItemClickListener(listener: (() -> Unit)?) {
        itemClickListener = listener
        // A new listener is set on every call; with null the listener stays, but the card is made
        // non-clickable and non-focusable.
        this.setOnClickListener { itemClickListener?.invoke() }
        this.isClickable = itemClickListener != null
        this.isFocusable = itemClickListener != null
    }

    fun setOnItemLongClickListener(listener: (() -> Unit)?) {
        itemLongClickListener = listener

        binding.imageContainer.apply {
            // A long press is detected only on the image area, and it is consumed only when a
            // listener exists; returning false lets the press go on to other handlers.
            setOnLongClickListener {
                itemLongClickListener?.invoke()
                itemLongClickListener != null
            }
            this.isLongClickable = itemLongClickListener != null
        }
    }

    fun setLikeStatus(isLiked: Boolean) {
        binding.btnLike.setLike(isLiked)
    }

    fun setOnLikeChangedListener(listener: OnLikeChangedListener?) {
        // Unlike the count-toggle helper on the other item widget, like changes are handled by the
        // like button's own listener type.
        binding.btnLike.setOnLikeChangedListener(listener)
    }

    fun setOnUserClickListener(listener: (() -> Unit)?) {
        userClickListener = listener
    }

    fun setLikeCount(likeCount: Int) {
        binding.btnLike.setCount(likeCount)
    }
}
