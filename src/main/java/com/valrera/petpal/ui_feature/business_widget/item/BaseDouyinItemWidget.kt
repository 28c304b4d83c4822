/*
 * Shows one feed item by inflating its layout into itself and passing text, counts, visibility and
 * state to child views through the binding. Clicks are wired in two ways. For the share, comment,
 * avatar, add-note, description and more views, init wires handlers once that call nullable lambda
 * fields, so the matching setOn...Listener methods only replace a field. The pet card, follow,
 * like and favorite setters instead install a new handler on the child each time they are called.
 * In init, a layout listener built from this view and a 400dp bound is attached to the description
 * view's tree observer, and it is removed when the view detaches. In edit mode, init fills the
 * views with sample values for layout preview.
 */
package com.valrera.petpal.ui_feature.business_widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoItemBinding

import unnamed.ExpandTextLayoutListener
import unnamed.ItemCountToggleListener

open class BaseDouyinItemWidget @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this FrameLayout;
     * it is public, so callers can also reach the child views directly.
     */
    val binding: WidgetVideoItemBinding = WidgetVideoItemBinding.inflate(LayoutInflater.from(context),this, true)

    /**
     * Keeps the registered instance so that exactly this object can be removed from the tree
     * observer later; null means nothing is registered.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * These fields are read at click time by the handlers wired in init, so swapping one takes
     * effect on the next tap; null makes that tap do nothing.
     */
    private var addNoteClickListener: (() -> Unit)? = null
    private var commentClickListener: (() -> Unit)? = null
    private var expandTextClickListener: (() -> Unit)? = null
    private var shareClickListener: (() -> Unit)? = null
    private var moreClickListener: (() -> Unit)? = null


    private var userClickListener: (() -> Unit)? = null

    init {
        binding.btnShare.setOnShareClickListener {
            shareClickListener?.invoke()
        }
        binding.btnComment.apply {
            this.isClickable = true
            this.isFocusable = true
            this.setClickDebounce { commentClickListener?.invoke() }
        }

        // The avatar click and the follow click are separate: this one goes to userClickListener,
        // and the add icon is wired in setOnFollowUserClickListener.
        binding.ivUserAvatarWithAdd.setOnAvatarClickListener { userClickListener?.invoke() }

        binding.btnAddNote.setClickDebounce { addNoteClickListener?.invoke() }

        binding.videoExpandTextWidget.setClickDebounce {
            expandTextClickListener?.invoke()
        }

        binding.btnMore.setClickDebounce { moreClickListener?.invoke() }

        //for Designer Preview
        if (isInEditMode) {
            setLocationText("杭州市")
            setLocationVisible(true)
            setPetCardType("领养")
            setPetCardName("英国短毛猫")
            setPetCardSex(false)
            setPetCardDescription("个人救助·已绝育·已疫苗")
            setPetCardVisible(true)
            setNickname("示例用户")
            setDate("2016-01-16")
            setUserInfoVisible(true)
            setDescriptionText("柚柚公主的2024年度总结来啦,又尝试了很多新造型 认识了很多新ee,2025... 展开")
            setDescriptionVisible(true)
            setAiGeneratedLabelVisible(true)
            setLikeCount(0)
            setCommentCount(0)
            setFavoriteCount(0)
            setShareCount(0)
            setCenterImageVisible(true)
        }

        // Re-register the layout listener on the description text, bounded by 400dp
        globalLayoutListener?.let {
            binding.videoExpandTextWidget.viewTreeObserver.removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }

        // The listener receives this whole widget plus a bound of 400 passed through dpToPx with
        // the current context.
        globalLayoutListener = ExpandTextLayoutListener(
            this,
            400.dpToPx(context),
        )
        // Registered on the description view's observer, so it runs on each global layout pass
        // until onDetachedFromWindow removes it.
        binding.videoExpandTextWidget.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the listener and clearing the field stops the observer from holding a reference
        // to this widget after detach.
        globalLayoutListener?.let {
            binding.videoExpandTextWidget.viewTreeObserver.removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }
    }

    fun setUserAvatarUrl(url: String?) {
        binding.ivUserAvatarWithAdd.setAvatarUrl(url)
    }

    fun setUserAvatarVisible(visible: Boolean) {
        binding.ivUserAvatarWithAdd.isVisible = visible
    }

    fun setPetCardName(name: String) {
        binding.videoPetCardWidget.setPetName(name)
        // Re-applies the 200dp width cap each time a name is set.
        binding.videoPetCardWidget.setPetNameMaxWidth(200.dpToPx(context))
    }

    fun setPetCardSex(sex: Boolean?) {
        binding.videoPetCardWidget.setPetSex(sex)
    }


    fun setFollowButtonVisible(visible: Boolean) {
        binding.ivUserAvatarWithAdd.setAddIconVisible(visible)
    }

    fun setCommentButtonVisible(visible: Boolean) {
        binding.btnComment.isVisible = visible
    }

    fun setPetCardClickListener(listener: (() -> Unit)?) {
        // Each call installs a new debounced handler; passing null leaves a handler that does
        // nothing instead of removing click handling.
        binding.videoPetCardWidget.setClickDebounce { listener?.invoke() }
    }

    fun setOnFollowUserClickListener(listener: ((isFollow: Boolean) -> Unit)?) {
        // The add icon always reports true to the listener, whatever the current follow state is.
        binding.ivUserAvatarWithAdd.setOnAddClickListener {
            listener?.invoke(true)
        }
    }

    fun setOnUserClickListener(listener: (() -> Unit)?) {
        userClickListener = listener
    }

    fun setPetCardType(petCardType: String) {
        binding.videoPetCardWidget.setType(petCardType)
    }

    fun setPetCardDescription(description: String) {
        binding.videoPetCardWidget.setDescription(description)
    }

    fun setPetCardVisible(visible: Boolean) {
        binding.videoPetCardWidget.isVisible = visible
    }

    fun setNickname(nickname: String) {
        binding.tvNickname.setNickname(nickname)
    }

    fun setDate(time: String) {
        binding.tvDate.text = time
    }

    fun setLocationText(location: String) {
        binding.videoLocationWidget.setLocationText(location)
    }

    fun setLocationVisible(visible: Boolean) {
        binding.videoLocationWidget.isVisible = visible
    }

    fun setUserInfoVisible(visible: Boolean) {
        binding.userInfoContainer.isVisible = visible
    }

    fun setDescriptionText(text: String) {
        binding.videoExpandTextWidget.setContent(text)
    }

    fun setDescriptionVisible(visible: Boolean) {
        binding.videoExpandTextWidget.isVisible = visible
    }

    fun setAiGeneratedLabelVisible(visible: Boolean) {
        binding.aiGeneratedLabelWidget.isVisible = visible
    }

    fun setLikeCount(likeCount: Int) {
        binding.btnLike.setCount(likeCount)
    }

    fun setCommentCount(commentCount: Int) {
        binding.btnComment.setCount(commentCount)
    }

    fun setFavoriteCount(favoriteCount: Int) {
        binding.btnFavorite.setCount(favoriteCount)
    }

    fun setShareCount(shareCount: Int) {
        binding.btnShare.count = shareCount
    }

    /**
     * The listener receives the inverse of the button's liked state, meaning the state being
     * requested, and returns the state to show (null keeps the button as it is); see
     * ItemCountToggleListener.
     */
    fun setOnLikeClickListener(listener: ((isLiked: Boolean) -> Boolean?)?) {
        // A new ItemCountToggleListener is built on each click and given the clicked view, so this
        // widget carries no toggle state between clicks.
        binding.btnLike.setClickDebounce { ItemCountToggleListener(this, listener, 1).invoke(it) }
    }


    /**
     * Same contract as the like button, with the favorite button's state.
     */
    fun setOnFavoriteClickListener(listener: ((isFavorite: Boolean) -> Boolean?)?) {
        binding.btnFavorite.setClickDebounce { ItemCountToggleListener(this, listener, 0).invoke(it) }
    }

    fun setOnCommentClickListener(listener: (() -> Unit)?) {
        commentClickListener = listener
    }

    fun setOnShareClickListener(listener: (() -> Unit)?) {
        shareClickListener = listener
    }

    fun setOnAddNoteClickListener(listener: (() -> Unit)?) {
        addNoteClickListener = listener
    }

    fun setOnExpandTextClickListener(listener: (() -> Unit)?) {
        // With null, the description view is made non-clickable, so the debounced handler wired in
        // init no longer receives taps.
        expandTextClickListener = listener
        binding.videoExpandTextWidget.isClickable = expandTextClickListener != null
    }

    fun setOnMoreClickClickListener(listener: (() -> Unit)?) {
        moreClickListener = listener
    }

    fun setCenterImageVisible(visible: Boolean) {
        binding.ivCenterImage.isVisible = visible
    }

    fun setLikeStatus(isLiked: Boolean) {
        // Sets the liked state directly, so the listener from setOnLikeClickListener is not
        // consulted; use it to match state loaded from data.
        binding.btnLike.updateLiked(isLiked, false)
    }

    fun setFavoriteStatus(isFavorite: Boolean) {
        binding.btnFavorite.updateFavorite(isFavorite, false)
    }

    fun setLikeButtonVisible(visible: Boolean) {
        binding.btnLike.isVisible = visible
    }

    fun setFavoriteButtonVisible(visible: Boolean) {
        binding.btnFavorite.isVisible = visible
    }

    fun setShareButtonVisible(visible: Boolean) {
        binding.btnShare.isVisible = visible
    }

    fun setMoreButtonVisible(visible: Boolean) {
        binding.btnMore.isVisible = visible
    }

    fun setAddNoteButtonVisible(visible: Boolean) {
        binding.btnAddNote.isVisible = visible
    }
}
