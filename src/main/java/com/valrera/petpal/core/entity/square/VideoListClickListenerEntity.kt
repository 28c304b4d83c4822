/*
 * Groups the optional handlers for a video list's click, long-press, like, favorite and image
 * actions into one value that can be handed down as a single argument. Every handler defaults to
 * null, so callers set only the ones they need. Parameters are typed Any. Only the like and
 * favorite handlers return a nullable Boolean.
 */
package com.valrera.petpal.core.entity.square

/**
 * As a data class, its equality compares the lambda instances themselves, so two entities built
 * from separate but identical lambdas are unequal.
 */
data class VideoListClickListenerEntity(
    val onLikeClick: ((messageId: Any, isViaFollow: Any) -> Boolean?)? = null,
    val onCommentClick: ((messageId: Any) -> Unit)? = null,
    val onMoreClick: ((messageDetailNetEntity: Any) -> Unit)? = null,
    val onUserClick: ((messageDetailNetEntity: Any) -> Unit)? = null,
    val onContentClick: ((messageDetailNetEntity: Any) -> Unit)? = null,
    val followUserClick: ((messageDetailNetEntity: Any) -> Unit)? = null,
    val onFavoriteClick: ((messageId: Any, selectedGroupId: Any) -> Boolean?)? = null,
    val onAddNoteClick: ((messageDetailNetEntity: Any) -> Unit)? = null,
    val onImageClick: ((messageDetailNetEntity: Any, imageUrls: Any, imageIndex: Any) -> Unit)? = null,
    val onMoreImagesClick: ((messageDetailNetEntity: Any, imageUrls: Any) -> Unit)? = null,
    val onLongClick: ((messageDetailNetEntity: Any) -> Unit)? = null,
    val onPetCardClick: ((it: Any) -> Unit)? = null,
)
