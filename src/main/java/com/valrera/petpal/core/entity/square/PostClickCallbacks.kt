package com.valrera.petpal.core.entity.square

/****************************** 帖子UI回调模型 ******************************/
data class PostClickCallbacks(
    val onLikeClick: ((postId: String, shouldLike: Boolean) -> Unit)? = null,
    val onCommentClick: ((postId: String) -> Unit)? = null,
    val onMoreClick: ((postId: String) -> Unit)? = null,
    val onUserClick: ((userId: String) -> Unit)? = null,
    val onContentClick: ((postId: String) -> Unit)? = null,
    val onAddClick: ((postId: String) -> Unit)? = null,
    val onImageClick: ((postId: String, imgKey: String, index: Int) -> Unit)? = null,
    val onMoreImagesClick: ((postId: String, userId: String) -> Unit)? = null,
    val onAddNoteClick: ((noteId: String) -> Unit)? = null
)
