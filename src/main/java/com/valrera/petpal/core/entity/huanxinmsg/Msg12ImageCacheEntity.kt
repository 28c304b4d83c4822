/*
 * Mutable image record with three address strings, width and height, a Long size, a FileSendStatus
 * starting at UNKNOWN, and an Int progress starting at zero.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg12ImageCacheEntity(
    var imageUrl: String = "",
    var localImagePath: String = "",
    var ossImageUrl: String = "",
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
    var imageSize: Long = 0,
    var sendStatus: FileSendStatus = FileSendStatus.UNKNOWN,
    var sendProgress: Int = 0
) {
}
