/*
 * Medical record file with type, URL, size and name as nullable strings that default to null;
 * fileSize is text too.
 */
package com.valrera.petpal.core.entity.agent

data class ChatMedicalRecordFileNetEntity(
    /**
    * fileType: 资源类型
    */
   val fileType: String? = null,
    /**
    * url : 资源访问路径
    */
   val url: String? = null,
    /**
    * fileSize:文件大小
    */
   val fileSize: String? = null,
    /**
    * fileName:文件名
    */
   val fileName: String? = null,
)
