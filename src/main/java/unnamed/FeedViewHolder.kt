package unnamed

import android.view.View
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.ui_feature.business_widget.widget.MultiImageDisplayView
import com.valrera.petpal.ui_feature.business_widget.widget.PostWidget

/**
 * Holder of one regular post in the feed list (FeedAdapter view type 1): shows a
 * FeedItemV2UiEntity in a PostWidget and reports the widget's clicks with the bound item.
 */
open class FeedViewHolder(@JvmField val widget: PostWidget) : BaseViewHolder2(widget) {

    /** The item bound last; every click reports this one, so a recycled holder reports its current item. */
    var item: FeedItemV2UiEntity? = null

    private val imagesView = MultiImageDisplayView(widget.context)

    fun bindListeners(
        onLikeClick: Function2<FeedItemV2UiEntity, Boolean, *>,
        onCommentClick: Function1<FeedItemV2UiEntity, *>,
        onMoreClick: Function1<FeedItemV2UiEntity, *>,
        onUserClick: Function1<FeedItemV2UiEntity, *>,
        onContentClick: Function1<FeedItemV2UiEntity, *>,
        onFollowUserClick: Function1<FeedItemV2UiEntity, *>,
        onImageClick: Function3<FeedItemV2UiEntity, Int, String, *>,
        onMoreImagesClick: Function2<FeedItemV2UiEntity, Int, *>,
    ) {
        widget.onLikeClickListener = { isLiked -> item?.let { onLikeClick.invoke(it, isLiked) } }
        widget.onCommentClickListener = { item?.let { onCommentClick.invoke(it) } }
        widget.onMoreClickListener = { item?.let { onMoreClick.invoke(it) } }
        widget.onUserClickListener = { item?.let { onUserClick.invoke(it) } }
        widget.onContentClickListener = { item?.let { onContentClick.invoke(it) } }
        widget.setOnFollowUserClick { item?.let { onFollowUserClick.invoke(it) } }
        imagesView.setOnImageClickListener { _: View, url: String ->
            item?.let { entity ->
                onImageClick.invoke(entity, entity.imageUrls.indexOfFirst { it.imageUrl == url }, url)
            }
        }
        // The view shows two images and a "more" card; the card stands for the images from index 2 on.
        imagesView.setOnMoreImagesClickListener { item?.let { onMoreImagesClick.invoke(it, 2) } }
    }

    fun bind(entity: FeedItemV2UiEntity) {
        item = entity
        widget.setUserAvatarUrl(entity.userAvatarUrl)
        widget.setUserAvatarFrameUrl(entity.headPicUrl)
        widget.setUserName(entity.userName)
        widget.setAddIconVisible(!entity.isFollowed)
        widget.setTagText1(entity.tagText1)
        widget.setErrorText1(entity.exceptionText)
        widget.setAddressText(entity.address)
        widget.setPostTime(entity.publishTimeStr)
        widget.setPostContent(entity.content)
        widget.setLikeStatus(entity.isLiked)
        widget.setLikeCount(entity.likeCount)
        widget.setCommentCount(entity.commentCount)
        if (entity.imageUrls.isEmpty()) {
            widget.setContentView(null)
            widget.setContentVisible(false)
        } else {
            imagesView.setImageUrls(entity.imageUrls.map { Triple(it.imageUrl, it.width, it.height) })
            widget.setContentView(imagesView)
            widget.setContentVisible(true)
        }
    }
}
