package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 会话页 ViewModel 链的一环（消息监听），位于 Chat38 与 Chat42 之间。
 * Only the link itself is written here.
 */
open class Chat40ListenViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat38SendMsgViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    msgDisplayResolver,
    chatDataMemoryRepository,
    chatMessageDisplayCoordinator,
    context
)
