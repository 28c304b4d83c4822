/*
 * Reads, writes and updates the read-receipt state kept as a JSON string under one key of a
 * message ext map. Reads fall back to a default entity when the data is missing, blank or
 * unparsable. The update helpers return modified copies, so a caller must pass the result to
 * writeToExt before the change is stored in the map.
 */
package com.valrera.petpal.core.entity.message

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

object GroupReadReceiptLocalPropertyUtil {
    private const val TAG = "GroupReadReceiptLocalPropertyUtil"

    const val LOCAL_PROPERTY_KEY = "zchatGroupReadReceiptLocal"
    const val NEED_RECEIPT_KEY = "needReceipt"

    private fun getMonthDay(): String {
        return try {
            SimpleDateFormat("MMdd", Locale.getDefault()).format(System.currentTimeMillis())
        } catch (_: Exception) {
            "0101"
        }
    }

    fun readFromExt(extMap: Map<String, Any>?): GroupReadReceiptLocalPropertyEntity {
        if (extMap == null) return GroupReadReceiptLocalPropertyEntity()
        // A non-string value under the key is treated the same as a missing one.
        val dataStr = extMap[LOCAL_PROPERTY_KEY] as? String ?: return GroupReadReceiptLocalPropertyEntity()
        if (dataStr.isBlank()) return GroupReadReceiptLocalPropertyEntity()
        return try {
            // fromJson can return null, so the default entity covers that case too.
            Gson().fromJson(dataStr, GroupReadReceiptLocalPropertyEntity::class.java) ?: GroupReadReceiptLocalPropertyEntity()
        } catch (_: Exception) {
            GroupReadReceiptLocalPropertyEntity()
        }
    }

    fun writeToExt(extMap: MutableMap<String, Any>?, entity: GroupReadReceiptLocalPropertyEntity) {
        if (extMap == null) return
        try {
            // If serialization throws, any earlier value under the key stays unchanged.
            extMap[LOCAL_PROPERTY_KEY] = Gson().toJson(entity)
        } catch (_: Exception) {
        }
    }

    fun readNeedReceiptFromExt(extMap: Map<String, Any>?): Boolean {
        if (extMap == null) return false
        val v = extMap[NEED_RECEIPT_KEY] ?: return false
        // Accepts loosely typed flags: "TRUE" gives true, 2 gives true, and 0.5 truncates to 0
        // through toInt and gives false.
        return when (v) {
            is Boolean -> v
            is String -> v.equals("true", ignoreCase = true)
            is Number -> v.toInt() != 0
            else -> false
        }
    }

    fun createNew(needReceipt: Boolean = false): GroupReadReceiptLocalPropertyEntity {
        return GroupReadReceiptLocalPropertyEntity(
            needReceipt = needReceipt
        )
    }

    fun markSendExposureReported(property: GroupReadReceiptLocalPropertyEntity): GroupReadReceiptLocalPropertyEntity {
        return property.copy(sendExposureReported = true)
    }

    fun markReadExposureReported(property: GroupReadReceiptLocalPropertyEntity): GroupReadReceiptLocalPropertyEntity {
        return property.copy(readExposureReported = true)
    }

    fun updateReadCount(
        property: GroupReadReceiptLocalPropertyEntity,
        readCount: Int
    ): GroupReadReceiptLocalPropertyEntity {
        // Stamps readCountUpdateTime with the current time on every call, even when readCount
        // itself is unchanged.
        return property.copy(
            readCount = readCount,
            readCountUpdateTime = System.currentTimeMillis()
        )
    }

}
