package unnamed

import com.aliyun.private_service.PrivateService

/**
 * Premium-licence verify callback that AliPlayerHelper.initialize registers with the player SDK (kind 1, the only
 * kind the tree uses): writes the SDK's verdict to the log under the initializer's tag.
 */
class SharedCallback(private val kind: Int) : PrivateService.OnPremiumLicenseVerifyCallback {

    override fun onPremiumLicenseVerifyCallback(bizType: String?, isValid: Boolean, errorMsg: String?) {
        val message = "函数（onPremiumLicenseVerifyCallback）\n参数#bizType: $bizType\n参数#isValid: $isValid\n参数#errorMsg: $errorMsg"
        if (isValid) {
            AppLogger.info("AliPlayerLicenseInitializer", message)
        } else {
            AppLogger.warn("AliPlayerLicenseInitializer", message)
        }
    }
}
