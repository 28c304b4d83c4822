package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Values the log lines carry: device, app and user tags (each written between dashes by its setter, e.g. "-abc-"),
 * and the hosts the network client has seen (NetworkClientFactory adds each request's host).
 */
object ChannelConfig {
    @JvmField var channelDeviceId: String = ""
    @JvmField var channelAppVersion: String = ""
    @JvmField var channelDeviceToken: String = ""
    @JvmField var channelDeviceModel: String = ""
    @JvmField var channelScreenWidth: String = ""
    @JvmField var channelScreenHeight: String = ""
    @JvmField var userName: String = ""
    @JvmField var userNickname: String = ""

    @JvmField
    val domains: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Same rule as UserInfoSetter.setUserName. */
    @JvmStatic
    fun setUserName(userId: String) = UserInfoSetter.setUserName(userId)

    /** Same rule as UserInfoSetter.setUserNickname. */
    @JvmStatic
    fun setUserNickname(nickname: String) = UserInfoSetter.setUserNickname(nickname)
}
