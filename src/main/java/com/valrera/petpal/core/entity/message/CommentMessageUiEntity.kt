/*
 * An immutable display row for one comment notification, in which time and tags are already
 * strings.
 */
package com.valrera.petpal.core.entity.message

/**
 * Every field defaults to empty text, except enabledClick, which starts true.
 */
data class CommentMessageUiEntity(
    val id: String =  "" ,
    val avatarUrl: String = "" ,
    val username: String = "" ,
    val tag1: String = "" ,
    val tag2: String = "" ,
    val message: String = "" ,
    val time:String =  "" ,
    val rightImageUrl: String = "" ,
    val feedId:String =  "" ,
    val commentId:String =  "" ,
    val enabledClick:Boolean =true,
    val bizMediaType: String = "",
)
