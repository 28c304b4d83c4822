package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity

/**
 * Start-up of the IM SDK: reads the IM app key from the config service (HUAN_XIN_CONFIG) and
 * initialises the SDK through the registered chat action. Without a key or a chat action nothing
 * is initialised; the chat screens then initialise lazily on login.
 */
class HxSdkInitializer(
    private val context: Context,
    private val configNet: IConfigNet,
    private val messageNet: IMessageNet,
    val userNet: IUserNet,
    val myAccountRepository: IMyAccountRepository,
    private val userInfoRepository: IUserInfoRepository,
    private val groupBasicInfoRepository: IGroupBasicInfoRepository,
    private val chatAction: IChatAction?,
) {

    suspend fun initialize(): Boolean {
        val action = chatAction ?: return false
        val config = configNet.requestQueryConfig(RequestQueryConfigNetEntity(listOf("HUAN_XIN_CONFIG")))
        val appKey = config.huanXinConfigResponse?.appKey
        if (appKey.isNullOrBlank()) {
            PplogHelper.warn("HxSdkInitializer", "函数（initialize），未获取到环信AppKey，跳过初始化")
            return false
        }
        return action.initialize(context.applicationContext, appKey, null, null)
    }
}
