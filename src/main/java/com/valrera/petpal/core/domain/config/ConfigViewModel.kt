/*
 * Holds app configuration fetched through IConfigNet and exposes it as StateFlows. Phone login
 * code, code regexes, tokens and the AI agent list live in the companion, so they are shared by
 * every instance; user settings belong to each instance. Code regexes take one path: the config
 * response is saved to the repository, then re-read from it into the flows, so the flows always
 * mirror the cache. Network calls are wrapped in tryCatchError, and state changes only when that
 * returns non-null.
 */
package com.valrera.petpal.core.domain.config

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.config.AiAgentCredibilityNetEntity
import com.valrera.petpal.core.entity.config.ConfigNetEntity
import com.valrera.petpal.core.entity.config.RequestLogReportNetEntity
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import com.valrera.petpal.core.entity.config.RequestUpdateUserSettingNetEntity
import com.valrera.petpal.core.entity.config.UserSettingNetEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppLogger

class ConfigViewModel(
    private val configNet: IConfigNet,
    private val codeRegexConfigRepository: ICodeRegexConfigRepository
) : NetViewModel() {
    override var TAG: String = "ConfigViewModel"

    /**
     * Companion flows outlive any single instance, so every new instance's init overwrites the two
     * regex flows with whatever the repository currently holds.
     */
    companion object {
        // 验证码
        private val _phoneLoginCodeState = MutableStateFlow("")
        val phoneLoginCodeState: StateFlow<String> = _phoneLoginCodeState

        // 礼品码正则表达式
        private val _giftCodeRegexState = MutableStateFlow("")
        val giftCodeRegexState: StateFlow<String> = _giftCodeRegexState

        // 客户权益码正则表达式
        private val _customerBenefitCodeRegexState = MutableStateFlow("")
        val customerBenefitCodeRegexState: StateFlow<String> = _customerBenefitCodeRegexState

        // nlsToken
        private val _nlsTokenState = MutableStateFlow<Any?>(null)
        val nlsTokenState: StateFlow<Any?> = _nlsTokenState

        // ossToken
        private val _ossTokenState = MutableStateFlow<Any?>(null)
        val ossTokenState: StateFlow<Any?> = _ossTokenState

        // AI智能体可信任名单
        private val _aiAgentCredibilityState = MutableStateFlow<List<AiAgentCredibilityNetEntity>?>(null)
        val aiAgentCredibilityState: StateFlow<List<AiAgentCredibilityNetEntity>?> = _aiAgentCredibilityState
    }

    /**
     * Initializers run in declaration order, so this runs before _userSettingState exists; it is
     * fine only because it touches companion flows alone.
     */
    init {
        // 初始化时，恢复配置
        resumeCodeRegexConfigFromCache()
    }

    // 用户设置
    private val _userSettingState = MutableStateFlow<UserSettingNetEntity?>(null)
    val userSettingState: StateFlow<UserSettingNetEntity?> = _userSettingState

    /**
     * 恢复码正则表达式配置，从缓存中
     */
    private fun resumeCodeRegexConfigFromCache() {
        updateCodeRegexStateFromCache()
    }

    /**
     * 更新码正则表达式状态，从缓存中
     */
    private fun updateCodeRegexStateFromCache() {
        // 缓存礼品码正则表达式
        _giftCodeRegexState.update {
            // A missing cached entry becomes an empty string rather than null, so collectors can
            // tell "no regex" from a real pattern only by emptiness.
            codeRegexConfigRepository.obtainGiftCodeRegex()?.regex ?: ""
        }
        // 缓存客户权益码正则表达式
        _customerBenefitCodeRegexState.update {
            codeRegexConfigRepository.obtainCustomerBenefitCodeRegex()?.regex ?: ""
        }
    }

    /**
     * 获取客户权益码正则表达式
     */
    fun obtainCustomerBenefitCodeRegex() = codeRegexConfigRepository.obtainCustomerBenefitCodeRegex()

    /**
     * 获取礼品码正则表达式
     */
    fun obtainGiftCodeRegex() = codeRegexConfigRepository.obtainGiftCodeRegex()

    /**
     * 获取AI智能体可信任名单
     */
    suspend fun requestAiAgentCredibility(): List<AiAgentCredibilityNetEntity>? = tryCatchError("requestAiAgentCredibility") {
        // The list is logged and published to the shared flow only when non-null; on a null result
        // the previous list stays in place.
        configNet.requestAiAgentCredibility()
    }?.also { result ->
        AppLogger.error(TAG,"requestAiAgentCredibility: ${result}")
        _aiAgentCredibilityState.update {
            result
        }
    }


    suspend fun requestLogReport(requestEntity: RequestLogReportNetEntity): Boolean? {
        AppLogger.debug(TAG,"函数（requestLogReport）" +
                "，参数#fileOssUrl: ${requestEntity.fileOssUrl}" +
                "，参数#userId: ${requestEntity.userId}")
        // Returns the call's Boolean as is, with no state change, so the caller decides what a
        // null or false result means.
        return tryCatchError("requestLogReport") {
            configNet.requestLogReport(requestEntity)
        }
    }


    /**
     * 请求配置，查询配置
     */
    suspend fun requestQueryConfig(): ConfigNetEntity? = tryCatchError("requestQueryConfig") {
        // Only these four keys are requested. The block after the call takes the login code from
        // the response, or an empty string if it is absent, and saves a non-null regex response
        // before re-reading it, so the logged values come from the cache.
        configNet.requestQueryConfig(
            RequestQueryConfigNetEntity(
                listOf(
                    "ONE_CLICK_LOGIN_OAUTH_CODE",
                    "HUAN_XIN_CONFIG",
                    "THIRD_PARTY_AUTH_CONFIG",
                    "CODE_REGEX_CONFIG"
                )
            )
        )
    }?.also {
        // 1.验证码
        _phoneLoginCodeState.update { _ ->
            it.oneClickLoginCodeConfigResponse?.code.orEmpty()
        }
        // 2.码正则表达式
        it.codeRegexResponse?.let { codeRegexResponse ->
            // 保存码正则表达式配置
            codeRegexConfigRepository.saveCodeRegexConfig(codeRegexResponse)
            // 更新码正则表达式状态，从缓存中
            updateCodeRegexStateFromCache()
            // 打印日志
            AppLogger.debug(
                TAG,
                "函数（requestQueryConfig）" +
                        "，已保存码正则配置" +
                        "，参数#giftCodeRegex: ${_giftCodeRegexState.value}" +
                        "，参数#customerBenefitCodeRegex: ${_customerBenefitCodeRegexState.value}"
            )
        }
    }

    /**
     * 请求配置，查询用户设置
     */
    suspend fun requestQueryUserSetting() = tryCatchError("requestQueryUserSetting") {
        configNet.requestQueryUserSetting()
    }?.also {
        // Unlike the companion state, this is per instance, so only holders of this view model see
        // the refreshed settings.
        _userSettingState.update { _ ->
            it
        }
    }

    /**
     * 请求配置，修改用户设置
     */
    suspend fun requestUpdateUserSetting(requestEntity: RequestUpdateUserSettingNetEntity)= tryCatchError("requestUpdateUserSetting") {
        // Nothing is stored here; userSettingState keeps the old value until
        // requestQueryUserSetting is called again.
        configNet.requestUpdateUserSetting(requestEntity)
    }
}
