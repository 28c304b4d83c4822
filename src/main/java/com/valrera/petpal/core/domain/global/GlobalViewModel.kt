/*
 * Keeps app-wide flags that persist through the repository, and mirrors some of them in StateFlows
 * for the UI to observe. The load methods read from the repository into the flows. Most save and
 * clear methods write the repository first and update the flow only if that write succeeds. Most
 * exceptions are logged and swallowed. Privacy, intro-image and keyboard-height flows and the
 * device ID sit in the companion object, so all instances share them, while the clicked-button set
 * belongs to each instance. The home-tips, notification, pet-card-guide and location flags are not
 * cached and are read from the repository on each call, and the synchronous getters return
 * defaults until their load method has run.
 */
package com.valrera.petpal.core.domain.global

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * 显示名称：全局 ViewModel
 * 它本质上是一个全局共享实例，用于内存缓存和管理各页面、组件可能会统计状态、或因存在多个子组件之间传递数据及事件的可能性。
 */
class GlobalViewModel(private val globalRepository: IGlobalRepository) : BaseViewModel() {
    /**
     * Prefix passed to every log call in this class.
     */
    private val TAG = "GlobalViewModel"

    // 已点击的按钮标题集合（用于管理未点击标识的消失）
    private val _clickedButtonNames = MutableStateFlow<Set<String>>(emptySet())
    /**
     * A load call replaces the whole set, and markButtonClicked only ever adds to it.
     */
    val clickedButtonNames: StateFlow<Set<String>> = _clickedButtonNames.asStateFlow()

    companion object {
        // Plain companion field with no observers; saveUuidDeviceId and obtainUuidDeviceId assign
        // it.
        var myUuidDeviceID: String? = null

        // 全局隐私协议同意状态
        private val _privacyAgreementStatus = MutableStateFlow(false)

        // 全局隐私协议同意状态
        val privacyAgreementStatus: StateFlow<Boolean> = _privacyAgreementStatus

        // 引导图片展示状态（应该是记录着所展示过引导图的版本号字符串）
        private val _introImagesState = MutableStateFlow<String?>(null)

        // 引导图片展示状态
        val introImagesState: StateFlow<String?> = _introImagesState

        // 软键盘高度
        private val _softKeyboardHeight = MutableStateFlow(0)

        // 软键盘高度
        val softKeyboardHeight: StateFlow<Int> = _softKeyboardHeight
    }
    
    /**
     * 加载软键盘高度
     */
    suspend fun loadSoftKeyboardHeight() : Int {
        // A stored 320 sets the flow to 320 and returns 320; a null maps to 0, and an exception
        // resets the flow to 0 and reaches the final return of 0.
        try {
            val height = globalRepository.obtainSoftKeyboardHeight() ?: 0
            _softKeyboardHeight.value = height
            AppLogger.debug("$TAG", "软键盘高度加载完成: $height")
            return height
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "加载软键盘高度失败", e)
            _softKeyboardHeight.value = 0
        }
        return 0
    }

    /**
     * 保存软键盘高度（高度大于 0 才进行保存）
     */
    suspend fun saveSoftKeyboardHeight(height: Int) {
        // Zero or negative measurements are dropped without touching storage or the flow.
        if (height <= 0) return

        try {
            // The write comes before the flow update, so if it throws, the flow keeps its previous
            // height.
            globalRepository.saveSoftKeyboardHeight(height)
            _softKeyboardHeight.value = height
            AppLogger.debug("$TAG", "软键盘高度保存成功: $height")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "保存软键盘高度失败", e)
        }
    }

    /**
     * 加载已点击的按钮标题集合
     */
    suspend fun loadClickedButtonNames() {
        try {
            // Null becomes an empty set; on failure the set is also emptied, so every marker
            // counts as unclicked.
            val clickedNames = globalRepository.obtainClickedButtonNames() ?: emptySet()
            _clickedButtonNames.value = clickedNames
            AppLogger.debug("$TAG", "已点击的按钮标题集合加载完成: $clickedNames")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "加载已点击的按钮标题集合失败", e)
            _clickedButtonNames.value = emptySet()
        }
    }

    /**
     * 标记按钮已点击
     * @param featureName 按钮标题
     */
    suspend fun markButtonClicked(featureName: String) {
        try {
            // Works on a copy; clicking "A" again when the set is already {"A"} saves an equal
            // set, and StateFlow emits nothing because the new value equals the old one.
            val clickedNames = _clickedButtonNames.value.toMutableSet()
            clickedNames.add(featureName)
            globalRepository.saveClickedButtonNames(clickedNames)
            _clickedButtonNames.value = clickedNames
            AppLogger.debug("$TAG", "标记按钮已点击，按钮标题: $featureName")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "标记按钮已点击失败，按钮标题: $featureName", e)
        }
    }

    /**
     * 加载隐私协议同意状态
     */
    suspend fun loadPrivacyAgreementStatus() {
        try {
            // A missing stored value counts as not agreed.
            val hasAgreed = globalRepository.obtainPrivacyAgreement() ?: false
            _privacyAgreementStatus.value = hasAgreed
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "加载隐私协议同意状态失败", e)
            _privacyAgreementStatus.value = false
        }
    }

    /**
     * 获取隐私协议同意状态
     *
     * @return 协议同意状态
     */
    fun isPrivacyAgreed(): Boolean {
        // Reads only the cached value, so it returns false until a load or save has run.
        return _privacyAgreementStatus.value
    }

    /**
     * 保存隐私协议同意状态
     * @param isAgreed 是否同意协议
     */
    suspend fun savePrivacyAgreement(isAgreed: Boolean) {
        // The flow changes only after the repository write returns without throwing.
        try {
            globalRepository.savePrivacyAgreement(isAgreed)
            _privacyAgreementStatus.value = isAgreed
            AppLogger.debug("$TAG", "隐私协议同意状态保存成功: $isAgreed")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "保存隐私协议同意状态失败", e)
        }
    }

    /**
     * 清空隐私协议同意状态
     */
    suspend fun clearPrivacyAgreement() {
        try {
            globalRepository.clearPrivacyAgreement()
            _privacyAgreementStatus.value = false
            AppLogger.debug("$TAG", "隐私协议同意状态清除成功")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "清除隐私协议同意状态失败", e)
        }
    }


    /**
     * 加载引导图片状态
     */
    suspend fun loadIntroImagesState(): String? {
        try {
            // Null is kept as null; the method returns the flow value after the try, which is the
            // loaded state, or null after a failure.
            val state = globalRepository.obtainIntroImagesState()
            _introImagesState.value = state
            AppLogger.debug("$TAG", "引导图片状态加载完成: $state")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "加载引导图片状态失败", e)
            _introImagesState.value = null
        }
        return introImagesState.value
    }

    /**
     * 保存引导图片状态
     * @param value 状态字符串
     */
    suspend fun saveIntroImagesState(value: String) {
        try {
            globalRepository.saveIntroImagesState(value)
            // The given string becomes both the stored and the observed state.
            _introImagesState.value = value
            AppLogger.debug("$TAG", "引导图片状态保存成功: $value")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "保存引导图片状态失败", e)
        }
    }

    /** 清空引导图片状态 */
    suspend fun clearIntroImagesState() {
        try {
            globalRepository.clearIntroImagesState()
            _introImagesState.value = null
            AppLogger.debug("$TAG", "引导图片状态清除成功")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "清除引导图片状态失败", e)
        }
    }

    /** 获取引导图片状态值 */
    fun getIntroImagesShown(): String? {
        // Same value as loadIntroImagesState returns, but without reading the repository.
        return introImagesState.value
    }

    /**
     * 设置 UUID 设备 ID
     * @param uuid UUID设备ID
     */
    suspend fun saveUuidDeviceId(uuid: String) {
        try {
            // The in-memory ID is assigned before the write, so after a failed write memory holds
            // the new ID and storage does not.
            myUuidDeviceID = uuid
            globalRepository.saveUuidDeviceId(uuid)
            AppLogger.debug("$TAG", "UUID设备ID保存成功: $uuid")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "保存UUID设备ID失败", e)
        }
    }

    /**
     * 获取 UUID 设备 ID
     * @return UUID设备ID，如果不存在则返回null
     */
    suspend fun obtainUuidDeviceId(): String? {
        try {
            val uuid = globalRepository.obtainUuidDeviceId()
            // A null result leaves any cached ID in place; a failure returns null and also leaves
            // the cache unchanged.
            if (uuid != null) {
                myUuidDeviceID = uuid
            }
            return uuid
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "获取UUID设备ID失败", e)
            return null
        }
    }


    /**
     * 判断是否已弹出首页新功能提示
     * @param version 首页新功能提示的版本号字符串，用来区分是否弹出过首页新功能提示。
     */
    suspend fun hasShownHomeNewFunctionTips(version: String): Boolean {
        // There is no catch here, so repository exceptions reach the caller; a missing stored
        // version never equals the given string, so that case yields false.
        return globalRepository.obtainHomeNewFunctionTipsVersion() == version
    }

    /**
     * 标记首页新功能提示已弹出
     * @param version 首页新功能提示的版本号字符串，用来区分是否弹出过首页新功能提示。
     */
    suspend fun markHomeNewFunctionTipsShown(version: String) {
        try {
            globalRepository.saveHomeNewFunctionTipsVersion(version)
            AppLogger.debug("$TAG", "标记首页新功能提示已弹出，版本号: $version")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "标记首页新功能提示失败", e)
        }
    }

    /** 清除首页新功能提示标记 */
    suspend fun clearHomeNewFunctionTipsMark() {
        try {
            globalRepository.clearHomeNewFunctionTipsVersion()
            AppLogger.debug("$TAG", "清除首页新功能提示标记成功")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "清除首页新功能提示标记失败", e)
        }
    }

    /** 记录用户通知权限请求 */
    suspend fun markNotificationPermissionRequestShown() {
        try {
            // Stores wall-clock milliseconds; readers check only whether a time exists.
            val currentTime = System.currentTimeMillis()
            globalRepository.saveNotificationPermissionRequestTime(currentTime)
            AppLogger.debug("$TAG", "标记通知权限请求已弹出")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "标记通知权限请求失败", e)
        }
    }

    /** 判断是否已请求过通知权限 */
    suspend fun hasShownNotificationPermissionRequest(): Boolean {
        // Any stored time counts as shown; exceptions propagate, unlike the location variant.
        return globalRepository.obtainNotificationPermissionRequestTime() != null
    }

    /** 清除通知权限请求标记*/
    suspend fun clearNotificationPermissionRequestMark() {
        try {
            globalRepository.clearNotificationPermissionRequestTime()
            AppLogger.debug("$TAG", "清除通知权限请求标记成功")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "清除通知权限请求标记失败", e)
        }
    }

    /** 标记宠物身份证新手引导已读
     * @param userId 用户ID
     */
    suspend fun markPetIdentityCardGuideRead(userId: String) {
        // Blank IDs are ignored, matching hasReadPetIdentityCardGuide treating them as already
        // read.
        if (userId.isBlank()) return
        try {
            // Reads the stored set, copies it with the user added and writes the whole set back; a
            // repeat user leaves the contents unchanged but still saves.
            val readUserIds = globalRepository.obtainPetIdentityCardGuideReadUserIds() ?: emptySet()
            val newReadUserIds = readUserIds.toMutableSet()
            newReadUserIds.add(userId)
            globalRepository.savePetIdentityCardGuideReadUserIds(newReadUserIds)
            AppLogger.debug("$TAG", "标记宠物身份证新手引导已读，用户ID: $userId")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "标记宠物身份证新手引导已读失败，用户ID: $userId", e)
        }
    }

    /** 判断是否已阅读宠物身份证新手引导
     * @param userId 用户ID
     * @return true 已阅读，false 未阅读
     */
    suspend fun hasReadPetIdentityCardGuide(userId: String): Boolean {
        // A blank ID reports read, so no guide is shown, while a read failure reports unread.
        if (userId.isBlank()) return true
        return try {
            val readUserIds = globalRepository.obtainPetIdentityCardGuideReadUserIds() ?: emptySet()
            userId in readUserIds
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "判断宠物身份证新手引导已读失败，用户ID: $userId", e)
            false
        }
    }

    /** 清空宠物身份证新手引导已读用户集合 */
    suspend fun clearPetIdentityCardGuideReadUsers() {
        try {
            globalRepository.clearPetIdentityCardGuideReadUserIds()
            AppLogger.debug("$TAG", "清空宠物身份证新手引导已读用户集合成功")
        } catch (e: Exception) {
            AppLogger.errorWithThrowable("$TAG", "清空宠物身份证新手引导已读用户集合失败", e)
        }
    }

    /**
     * Saves a caller-supplied timestamp; failures are only logged.
     */
    suspend fun saveLocationPermissionRequestTime(requestTime: Long) {
        try{
            globalRepository.saveLocationPermissionRequestTime(requestTime)
            AppLogger.debug("$TAG", "定位权限请求时间保存成功: $requestTime")
        }catch (e: Exception){
            AppLogger.errorWithThrowable("$TAG", "保存定位权限请求时间失败", e)
        }
    }

    /** 以当前时间记录定位权限请求 */
    suspend fun markLocationPermissionRequestShown() {
        // Delegates with the current wall-clock time in milliseconds.
        saveLocationPermissionRequestTime(System.currentTimeMillis())
    }
    
    suspend fun obtainLocationPermissionRequestTime(): Long? {
        // A read failure yields null, which hasShownLocationPermissionRequest treats as never
        // requested.
        return try{
            val savedTime = globalRepository.obtainLocationPermissionRequestTime()
            savedTime
        }catch (e: Exception){
            AppLogger.errorWithThrowable("$TAG", "获取定位权限请求时间失败", e)
            null
        }
    }
    
    /**
     * Any stored time, even 0, counts as shown.
     */
    suspend fun hasShownLocationPermissionRequest(): Boolean {
        return obtainLocationPermissionRequestTime() != null
    }
    
    suspend fun clearLocationPermissionRequestMark() {
        // Nothing is cached for this flag, so clearing the repository entry is enough.
        try{
            globalRepository.clearLocationPermissionRequestTime()
            AppLogger.debug("$TAG", "清除定位权限请求标记成功")
        }catch (e: Exception){
            AppLogger.errorWithThrowable("$TAG", "清除定位权限请求标记失败", e)
        }
    }
}
