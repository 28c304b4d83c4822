/*
 * Persists app-wide flags, timestamps, identifiers and string sets in one Preferences DataStore
 * file that every instance shares, because the store is a Context extension held in the companion.
 * Each obtain method reads one snapshot of the store and returns the value under its key, or null
 * when the key is absent or the read throws anything other than cancellation. Each save or clear
 * method goes through write, which edits one key in a transaction and removes the key when given
 * null.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Only control global data storage
 */
class GlobalDiskStore(val context: Context) {
    companion object {
        /**
         * The delegate yields one DataStore per process for this file name. Being internal, it
         * lets other code in the module read or edit the same file directly.
         */
        internal val Context.globalDataCache by preferencesDataStore("global_data_cache")

        /**
         * 隐私政策同意
         */
        private val privacyAgreement = booleanPreferencesKey("privacy_agreement")

        /**
         * 通知权限申请时间
         */
        private val notificationPermissionRequestTime =
            longPreferencesKey("notification_permission_request_time")

        /**
         * 位置权限申请时间
         */
        private val locationPermissionRequestTime =
            longPreferencesKey("location_permission_request_time")

        /**
         * 生成UUID 作为设备ID 本地保存
         */
        private val uuidDeviceId = stringPreferencesKey("uuid_device_id")

        /**
         * 介绍页图片状态
         */
        private val introImagesState = stringPreferencesKey("intro_images_state")

        /**
         * 首页新功能提示版本
         */
        private val homeComprehensiveTipDialogVersion =
            stringPreferencesKey("home_comprehensive_tip_dialog_version")

        /**
         * 存储所有已点击过的按钮，String: key(按钮名称)
         */
        private val clickedButtonNames = stringSetPreferencesKey("clicked_button_names")

        /**
         * 宠物身份卡片引导弹框已读用户ID
         */
        private val petIdentityCardGuideReadUserIds =
            stringSetPreferencesKey("pet_identity_card_guide_read_user_ids")

        /**
         * 软键盘高度
         */
        internal val softKeyboardHeight = intPreferencesKey("soft_keyboard_height")

        /**
         * 真人问诊记录引导展示
         */
        private val realPeopleInquiryRecordGuideShown =
            booleanPreferencesKey("real_people_inquiry_record_guide_shown")
    }

    /**
     * 获取隐私政策同意状态
     */
    suspend fun obtainPrivacyAgreement(): Boolean? {
        // Unlike the other reads, this one takes its snapshot on the IO dispatcher. firstOrNull
        // plus the safe call turn a stream that ends without emitting into null rather than an
        // exception.
        return try {
            // 在IO线程读取
            withContext(Dispatchers.IO) {
                context.globalDataCache.data.firstOrNull()
            }?.get(privacyAgreement)
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it is rethrown before the general catch.
            // Otherwise a cancelled caller would get null and keep running.
            throw e
        } catch (e: Exception) {
            // A failed read, such as an unreadable file, is reported the same way as an unset key.
            null
        }
    }

    /**
     * 获取通知权限申请时间
     */
    suspend fun obtainNotificationPermissionRequestTime(): Long? {
        return try {
            // first() takes the current snapshot and stops collecting. A missing key yields null,
            // which is logged like any value.
            context.globalDataCache.data.first()[notificationPermissionRequestTime].also {
                AppLogger.debug("GlobalDiskStore", "obtainNotificationPermissionRequestTime: $it")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取位置权限申请时间
     */
    suspend fun obtainLocationPermissionRequestTime(): Long? {
        return try {
            context.globalDataCache.data.first()[locationPermissionRequestTime].also {
                AppLogger.debug("GlobalDiskStore", "obtainLocationPermissionRequestTime: $it")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取设备ID
     */
    suspend fun obtainUuidDeviceId(): String? {
        return try {
            context.globalDataCache.data.first()[uuidDeviceId].also {
                AppLogger.debug("GlobalDiskStore", "obtainUuidDeviceId: $it")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取介绍页图片状态
     */
    suspend fun obtainIntroImagesState(): String? {
        return try {
            val preferences = context.globalDataCache
            preferences.data.first()[introImagesState]
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取首页新功能提示版本
     */
    suspend fun obtainHomeNewFunctionTipsVersion(): String? {
        return try {
            context.globalDataCache.data.first()[homeComprehensiveTipDialogVersion].also {
                AppLogger.debug("GlobalDiskStore", "obtainHomeNewFunctionTipsVersion: $it")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取点击过的按钮
     */
    suspend fun obtainClickedButtonNames(): Set<String>? {
        // Null here means the set was never saved or was cleared. A saved empty set comes back as
        // an empty set, not null.
        return try {
            context.globalDataCache.data.first()[clickedButtonNames].also {
                AppLogger.debug("GlobalDiskStore", "obtainClickedButtonNames: $it")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取宠物身份卡片引导阅读用户ID
     */
    suspend fun obtainPetIdentityCardGuideReadUserIds(): Set<String>? {
        return try {
            val preferences = context.globalDataCache
            preferences.data.first()[petIdentityCardGuideReadUserIds].also {
                AppLogger.debug("GlobalDiskStore", "obtainPetIdentityCardGuideReadUserIds: $it")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取软键盘高度
     */
    suspend fun obtainSoftKeyboardHeight(): Int? {
        return try {
            context.globalDataCache.data.first()[softKeyboardHeight].also {
                AppLogger.debug("GlobalDiskStore", "obtainSoftKeyboardHeight: $it")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取真人问诊记录引导展示
     */
    suspend fun obtainRealPeopleInquiryRecordGuideShown(): Boolean? {
        return try {
            // This class writes only true under this key, so the result is true or null.
            context.globalDataCache.data.first()[realPeopleInquiryRecordGuideShown]
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    // Writes, as GlobalRepositoryImpl calls them: a null value removes the key, as clear does.

    private suspend fun <T> write(key: Preferences.Key<T>, value: T?) {
        // edit runs the lambda as one atomic read-modify-write and suspends until it completes.
        // Errors from it are not caught here, so saves and clears throw to their callers, unlike
        // the reads.
        context.globalDataCache.edit { preferences ->
            if (value == null) preferences.remove(key) else preferences[key] = value
        }
    }

    /**
     * Passing null removes the stored ID, so the next obtainUuidDeviceId returns null.
     */
    suspend fun saveUuidDeviceId(uuid: String?) = write(uuidDeviceId, uuid)

    suspend fun saveHomeNewFunctionTipsVersion(version: String?) = write(homeComprehensiveTipDialogVersion, version)

    suspend fun clearHomeNewFunctionTipsVersion() = write(homeComprehensiveTipDialogVersion, null)

    /**
     * Replaces the whole stored set. Saving {"a"} over {"a", "b"} leaves just {"a"}.
     */
    suspend fun saveClickedButtonNames(names: Set<String>) = write(clickedButtonNames, names)

    suspend fun clearClickedButtonNames() = write(clickedButtonNames, null)

    /**
     * A saved false is kept and read back as false, distinct from the null left by
     * clearPrivacyAgreement.
     */
    suspend fun savePrivacyAgreement(agreed: Boolean) = write(privacyAgreement, agreed)

    suspend fun clearPrivacyAgreement() = write(privacyAgreement, null)

    /**
     * Takes no argument and always stores true; no method here resets the key.
     */
    suspend fun saveRealPeopleInquiryRecordGuideShown() = write(realPeopleInquiryRecordGuideShown, true)

    suspend fun saveIntroImagesState(state: String?) = write(introImagesState, state)

    suspend fun clearIntroImagesState() = write(introImagesState, null)

    /**
     * A null set removes the key as clearPetIdentityCardGuideReadUserIds does, while an empty set
     * is stored and later read back as empty.
     */
    suspend fun savePetIdentityCardGuideReadUserIds(userIds: Set<String>?) = write(petIdentityCardGuideReadUserIds, userIds)

    suspend fun clearPetIdentityCardGuideReadUserIds() = write(petIdentityCardGuideReadUserIds, null)

    /**
     * The timestamp is stored as given; nothing here checks or converts it.
     */
    suspend fun saveNotificationPermissionRequestTime(timestampMillis: Long) =
        write(notificationPermissionRequestTime, timestampMillis)

    suspend fun clearNotificationPermissionRequestTime() = write(notificationPermissionRequestTime, null)

    suspend fun saveLocationPermissionRequestTime(timestampMillis: Long) = write(locationPermissionRequestTime, timestampMillis)

    suspend fun clearLocationPermissionRequestTime() = write(locationPermissionRequestTime, null)

    /**
     * This key has no clear method here, so a stored height stays until it is overwritten.
     */
    suspend fun saveSoftKeyboardHeight(heightPx: Int) = write(softKeyboardHeight, heightPx)
}
