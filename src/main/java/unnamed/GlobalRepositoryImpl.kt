/*
 * Reads and writes app-wide local settings, putting an in-memory layer in front of a disk store.
 * Each getter returns the cached field if it is non-null. Otherwise it reads the disk store and
 * remembers the result. Savers and clearers update the cache first and then the disk, so later
 * reads in the same instance see the new value without another disk read. A null cache field means
 * "not loaded yet", so a value that is absent on disk is read from disk again on every call.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.global.IGlobalRepository
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 类名：GlobalRepositoryImpl
 *
 *  说明：全局本地数据的读写，读取结果缓存在内存中。
 */
internal class GlobalRepositoryImpl(
    @ApplicationContext context: Context
) : IGlobalRepository {
    /**
     * Per-instance memory layer; two separate instances do not share it.
     */
    private val cache: GlobalCacheState = GlobalCacheState()
    /**
     * Built directly from the given context and owned by this repository.
     */
    private val dataStore: GlobalDiskStore = GlobalDiskStore(context)

    /** uuid 设备标识 */
    override suspend fun obtainUuidDeviceId(): String? {
        // An early return on a cached non-null value skips disk; a null result from disk is stored
        // as null, so the next call reads disk again.
        cache.uuidDeviceId?.let { return it }
        val value = dataStore.obtainUuidDeviceId()
        cache.uuidDeviceId = value
        return value
    }

    /** uuid 设备标识 */
    override suspend fun saveUuidDeviceId(uuid: String?) {
        // Setting the cache before the disk write means concurrent readers in this instance get
        // the new id even while the write is still suspended.
        cache.uuidDeviceId = uuid
        dataStore.saveUuidDeviceId(uuid)
    }

    override suspend fun obtainHomeNewFunctionTipsVersion(): String? {
        cache.homeNewFunctionTipsVersion?.let { return it }
        val value = dataStore.obtainHomeNewFunctionTipsVersion()
        cache.homeNewFunctionTipsVersion = value
        return value
    }

    override suspend fun saveHomeNewFunctionTipsVersion(version: String?) {
        cache.homeNewFunctionTipsVersion = version
        dataStore.saveHomeNewFunctionTipsVersion(version)
    }

    override suspend fun clearHomeNewFunctionTipsVersion() {
        // Resetting to null forces the next obtain call to read disk, which returns whatever the
        // disk store holds after the clear.
        cache.homeNewFunctionTipsVersion = null
        dataStore.clearHomeNewFunctionTipsVersion()
    }

    /** 已点击过的按钮列表。 */
    override suspend fun obtainClickedButtonNames(): Set<String>? {
        // The returned set is the same reference that is cached, so callers receive the cached set
        // object itself.
        cache.clickedButtonNames?.let { return it }
        val value = dataStore.obtainClickedButtonNames()
        cache.clickedButtonNames = value
        return value
    }

    /** 保存已点击过的按钮列表。 */
    override suspend fun saveClickedButtonNames(names: Set<String>) {
        // The passed set is cached as given, and later reads return that reference.
        cache.clickedButtonNames = names
        dataStore.saveClickedButtonNames(names)
    }

    /** 清除已点击过的按钮列表。 */
    override suspend fun clearClickedButtonNames() {
        cache.clickedButtonNames = null
        dataStore.clearClickedButtonNames()
    }

    /** 获取是否同意隐私协议。 */
    override suspend fun obtainPrivacyAgreement(): Boolean? {
        // A Boolean? lets "never answered" (null) stay distinct from an explicit false, and only a
        // non-null answer ends disk reads.
        cache.privacyAgreement?.let { return it }
        val value = dataStore.obtainPrivacyAgreement()
        cache.privacyAgreement = value
        return value
    }

    /** 保存是否同意隐私协议。 */
    override suspend fun savePrivacyAgreement(agreed: Boolean) {
        cache.privacyAgreement = agreed
        dataStore.savePrivacyAgreement(agreed)
    }

    /** 清除是否同意隐私协议。 */
    override suspend fun clearPrivacyAgreement() {
        cache.privacyAgreement = null
        dataStore.clearPrivacyAgreement()
    }

    /**
     * Only a true value can be saved here; no clearer exists for this flag in this class.
     */
    override suspend fun saveRealPeopleInquiryRecordGuideShown() {
        cache.realPeopleInquiryRecordGuideShown = true
        dataStore.saveRealPeopleInquiryRecordGuideShown()
    }

    /** 获取真人问诊记录引导是否已展示，未存储时视为未展示。 */
    override suspend fun obtainRealPeopleInquiryRecordGuideShown(): Boolean {
        cache.realPeopleInquiryRecordGuideShown?.let { return it }
        // Comparing with true turns a missing value into false. Because false is then cached, only
        // the first call reads disk, unlike the other getters where null stays uncached.
        val value = dataStore.obtainRealPeopleInquiryRecordGuideShown() == true
        cache.realPeopleInquiryRecordGuideShown = value
        return value
    }

    /** 获取重大新功能引导图状态。 */
    override suspend fun obtainIntroImagesState(): String? {
        // Same cache-then-disk lookup as the other nullable getters.
        cache.introImagesState?.let { return it }
        val value = dataStore.obtainIntroImagesState()
        cache.introImagesState = value
        return value
    }

    /** 保存重大新功能引导图状态。 */
    override suspend fun saveIntroImagesState(state: String?) {
        cache.introImagesState = state
        dataStore.saveIntroImagesState(state)
    }

    /** 清除重大新功能引导图状态。 */
    override suspend fun clearIntroImagesState() {
        cache.introImagesState = null
        dataStore.clearIntroImagesState()
    }

    /** 获取宠物身份名片引导已读用户标识列表。 */
    override suspend fun obtainPetIdentityCardGuideReadUserIds(): Set<String>? {
        // A null or absent set is not cached, so disk is read again until a set has been stored.
        cache.petIdentityCardGuideReadUserIds?.let { return it }
        val value = dataStore.obtainPetIdentityCardGuideReadUserIds()
        cache.petIdentityCardGuideReadUserIds = value
        return value
    }

    /** 保存宠物身份名片引导已读用户标识列表。 */
    override suspend fun savePetIdentityCardGuideReadUserIds(userIds: Set<String>?) {
        cache.petIdentityCardGuideReadUserIds = userIds
        dataStore.savePetIdentityCardGuideReadUserIds(userIds)
    }

    /** 清除宠物身份名片引导已读用户标识列表。 */
    override suspend fun clearPetIdentityCardGuideReadUserIds() {
        cache.petIdentityCardGuideReadUserIds = null
        dataStore.clearPetIdentityCardGuideReadUserIds()
    }

    /** 获取最近一次请求通知权限的时间戳。 */
    override suspend fun obtainNotificationPermissionRequestTime(): Long? {
        // Holds a timestamp in milliseconds; a missing timestamp stays uncached and is read from
        // disk on each call.
        cache.notificationPermissionRequestTime?.let { return it }
        val value = dataStore.obtainNotificationPermissionRequestTime()
        cache.notificationPermissionRequestTime = value
        return value
    }

    /** 保存最近一次请求通知权限的时间戳。 */
    override suspend fun saveNotificationPermissionRequestTime(timestampMillis: Long) {
        // The value is cached and persisted as given, with no check against the current time.
        cache.notificationPermissionRequestTime = timestampMillis
        dataStore.saveNotificationPermissionRequestTime(timestampMillis)
    }

    /** 清除最近一次请求通知权限的时间戳。 */
    override suspend fun clearNotificationPermissionRequestTime() {
        cache.notificationPermissionRequestTime = null
        dataStore.clearNotificationPermissionRequestTime()
    }

    /** 获取最近一次请求定位权限的时间戳。 */
    override suspend fun obtainLocationPermissionRequestTime(): Long? {
        // Works like the notification timestamp getter, but for the location permission.
        cache.locationPermissionRequestTime?.let { return it }
        val value = dataStore.obtainLocationPermissionRequestTime()
        cache.locationPermissionRequestTime = value
        return value
    }

    /** 保存最近一次请求定位权限的时间戳。 */
    override suspend fun saveLocationPermissionRequestTime(timestampMillis: Long) {
        cache.locationPermissionRequestTime = timestampMillis
        dataStore.saveLocationPermissionRequestTime(timestampMillis)
    }

    /** 清除最近一次请求定位权限的时间戳。 */
    override suspend fun clearLocationPermissionRequestTime() {
        cache.locationPermissionRequestTime = null
        dataStore.clearLocationPermissionRequestTime()
    }

    /** 获取最近一次软键盘高度。 */
    override suspend fun obtainSoftKeyboardHeight(): Int? {
        // The height is in pixels; an absent height reads disk on each call.
        cache.softKeyboardHeight?.let { return it }
        val value = dataStore.obtainSoftKeyboardHeight()
        cache.softKeyboardHeight = value
        return value
    }

    /** 保存最近一次软键盘高度。 */
    override suspend fun saveSoftKeyboardHeight(heightPx: Int) {
        // No clear method exists for the keyboard height in this class, so once it is saved, only
        // another save can change the cached value.
        cache.softKeyboardHeight = heightPx
        dataStore.saveSoftKeyboardHeight(heightPx)
    }
}
