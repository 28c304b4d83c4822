/*
 * Holds the outcome of picking a file and caching it. A success carries the PickedFile with code
 * 0, and a failure carries a negative code and a message. A cancel is a failure with
 * ERROR_CANCELED and isCanceled set. The factories build each shape consistently.
 */
package com.valrera.petpal.core.entity.file

/**
 * 文件选择缓存结果。
 */
data class FilePickerResult(
    val isSuccess: Boolean,
    val file: PickedFile? = null,
    val errorCode: Int = SUCCESS_CODE,
    val errorMessage: String = "",
    val isCanceled: Boolean = false
) {
    companion object {
        const val SUCCESS_CODE = 0

        /**
         * Failure codes run from -6000 to -6008, with ERROR_UNKNOWN set apart at -6099.
         */
        const val ERROR_INVALID_CONFIG = -6000
        const val ERROR_BUSY = -6001
        const val ERROR_CANCELED = -6002
        const val ERROR_EMPTY_RESULT = -6003
        const val ERROR_SIZE_TOO_LARGE = -6004
        const val ERROR_EMPTY_FILE = -6005
        const val ERROR_FILE_NOT_READABLE = -6006
        const val ERROR_CACHE_WRITE_FAILED = -6007
        const val ERROR_INVALID_PDF = -6008
        const val ERROR_UNKNOWN = -6099

        fun success(file: PickedFile) =
            FilePickerResult(isSuccess = true, file = file)

        fun failure(errorCode: Int, errorMessage: String) =
            FilePickerResult(isSuccess = false, errorCode = errorCode, errorMessage = errorMessage)

        /**
         * isSuccess is false for both cancels and failures, so isCanceled is what tells them
         * apart.
         */
        fun canceled(errorMessage: String = "已取消选择") =
            FilePickerResult(
                isSuccess = false,
                errorCode = ERROR_CANCELED,
                errorMessage = errorMessage,
                isCanceled = true
            )
    }
}
