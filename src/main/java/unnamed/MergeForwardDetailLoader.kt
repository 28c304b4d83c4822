/*
 * Returns a deferred loader. When invoked, it maps the chat items into a merge-forward detail and
 * saves that on the IO dispatcher. It then clears expired entries from the repository's disk store
 * and returns the saved result.
 */
package unnamed

import com.valrera.petpal.core.entity.map2.toMergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 生成合并转发详情并保存，保存成功后返回
 */
internal fun loadMergeForwardDetail(
  repository: MergeForwardRepositoryImpl,
  data: MutableList<MessageChatItemUiEntity>,
  otherUserId: String,
  otherNickname: String,
  targetUserId: String,
  targetNickname: String,
): suspend () -> MergeForwardDetailEntity? = load@{
  val diskStore = repository.diskStore
  val mapData = data.toMergeForwardDetailEntity(
    otherUserId, otherNickname, targetUserId, targetNickname
  )
  // If the save returns null, the loader returns null and skips clearing expired entries.
  val result = withContext(Dispatchers.IO) {
    repository.localDataSource.saveDetail(mapData)
  } ?: return@load null
  diskStore.clearExpired()
  result
}
