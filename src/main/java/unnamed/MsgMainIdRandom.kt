package unnamed

import java.security.SecureRandom

/** The random source of new msgMainIds (LocalMsgMainIdMapRepository). */
object MsgMainIdRandom {
    @JvmField
    val secureRandom = SecureRandom()
}
