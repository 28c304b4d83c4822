package com.valrera.petpal.core.entity.vocalization

//翻译狗狗的记忆模型
data class PetVoiceTranslateCacheEntity(
    var id: String? = null,//生成了一个ID
    var result: Boolean? = null,//说明翻译成功
    var failMessage: String? = null,//可能异常了
    var changeDog: Boolean? = null,//切换变声的状态
    var originalMediaLocalPath: String? = null,//任然存本地原始路径备份
    var originalMediaUrl: String? = null,//ObjectStorage上的路径->这个拿来翻译的路径
    var originalMediaIsVideo: Boolean? = null,//是否为录像
    var originalTimeSecond: Int? = null,//录制时长
    var talkItemType: VocalizationTalkItemType? = null,
    var petAudioToHumanEntity: PetAudioToHumanEntity? = null,//宠物叫声转译
    var humanAudioToPetEntity: HumanAudioToPetEntity? = null,//人话转译
)
