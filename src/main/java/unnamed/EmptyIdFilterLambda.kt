/*
 * Stores cached group and user entities one at a time, in list order, through their repositories,
 * skipping any whose id is blank, including empty or whitespace-only ids.
 */
package unnamed

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

/**
 * Each save is awaited before the next starts, so an exception stops the remaining entities.
 */
object EmptyIdFilterLambda {
    // 批量存储群组信息到本地
    suspend fun saveGroupEntities(list: List<GroupBasicInfoCacheEntity>, repository: GroupBasicInfoRepositoryImpl) {
        // 过滤掉 hxGroupId 为空白的实体
        list.filterNot { it.hxGroupId.isBlank() }.forEach { entity ->
            // 对过滤后的实体进行合并存储
            repository.saveGroupBasicInfo(entity)
        }
    }

    // 批量存储用户信息到本地
    suspend fun saveUserEntities(repository: UserInfoRepositoryImpl, list: List<UserBasicInfoCacheEntity>) {
        repository.getCurrentUserId()

        // 过滤掉 userId 为空白的实体
        list.filterNot { it.userId.isBlank() }.forEach { entity ->
            repository.mergeUserBasicInfo(entity)
        }
    }
}
