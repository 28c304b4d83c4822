package com.valrera.petpal.activity.message.petai

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.google.gson.reflect.TypeToken

/**
 * 用于 Gson 反序列化 [GroupMemberCacheEntity] 列表的 TypeToken。
 *
 * 由于 Java 泛型擦除，通过继承 TypeToken 来捕获泛型实际类型，
 * 使 Gson 能正确反序列化 List<GroupMemberCacheEntity> 而不丢失类型信息。
 */
class ChatGroupActivityMembersTypeToken : TypeToken<List<GroupMemberCacheEntity>>()
