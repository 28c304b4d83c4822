package unnamed

/**
 * GlobalRepositoryImpl's in-memory copy of the global values; null means "not loaded yet".
 */
class GlobalCacheState {
    var uuidDeviceId: String? = null
    var homeNewFunctionTipsVersion: String? = null
    var clickedButtonNames: Set<String>? = null
    var privacyAgreement: Boolean? = null
    var realPeopleInquiryRecordGuideShown: Boolean? = null
    var introImagesState: String? = null
    var petIdentityCardGuideReadUserIds: Set<String>? = null
    var notificationPermissionRequestTime: Long? = null
    var locationPermissionRequestTime: Long? = null
    var softKeyboardHeight: Int? = null
}
