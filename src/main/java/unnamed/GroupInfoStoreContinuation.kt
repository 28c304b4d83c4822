/*
 * Holds one group id, tag list, data store and repository, and offers three independent suspend
 * steps over them. refreshCount fills intent.a and ret.value, with a fallback when bt0 is thrown.
 * updatePayload runs a callback on a given context and rejects a payload whose hash no longer
 * matches its kind.
 */
package unnamed

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * mergeGroupInfo 合并群标签：
 * - 标签 trim 后过滤空白值并去重；
 * - 先从内存缓存读取群基础信息，未命中再从数据源读取；都未命中时以仅含 groupId 的默认实体为起点；
 * - 写入 groupId、groupTags 与 groupTagsApplied，updateTime 取旧值与当前时间的较大者，再调用 mergeGroupBasicInfo 落库。
 */
class GroupInfoStoreContinuation(
    private val dataStore: ow0,
    private val groupId: String,
    private val repository: GroupBasicInfoRepositoryImpl,
    private val payloads: List<String>,
) {
    suspend fun refreshCount(
        intent: CoroutineOwner,
        ret: IntHolder
    ) {
        try {
            // If this call throws bt0, intent.a keeps its previous value, and the fallback passes
            // that value on.
            intent.a = dataStore.j.value.a(PageRequest(3, 2, null))
            ret.value = dataStore.c().a()
        } catch (e: bt0) {
            // 读取失败时改为写入 intent.a，并以写入结果作为新值
            ret.value = dataStore.i(intent.a, true)
        }
    }

    suspend fun updatePayload(
        it: CoroutineContext,
        onVersionNotift: suspend (CodedPayloadItem) -> Any?
    ): Any? {
        val payload = dataStore.h(true)
        val result = withContext(it) {
            onVersionNotift.invoke(payload)
        }
        // Compares the payload's current hash with kind; on a mismatch, error throws
        // IllegalStateException and nothing is stored.
        if (payload.payload.hashCode() == payload.kind) {
            // 数据有变化时才写入
            if (payload.payload != result) {
                dataStore.i(result, true)
            }
            return result
        }
        error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }

    suspend fun mergeGroupInfo()  {
        // Example: [" a ", "", "a", "b"] becomes ["a", "b"]; Kotlin's toSet returns a
        // LinkedHashSet, so first-seen order is kept.
        val normalizedTags = payloads
            .map { tag -> tag.trim() }
            .filter { tag -> tag.isNotBlank() }
            .toSet()
            .toList()
        val effectiveGroupId = groupId

        val cached = repository.cache.get(effectiveGroupId)
        val current = cached ?: repository.dataSource.findById(effectiveGroupId)
        val base = current ?: GroupBasicInfoCacheEntity(groupId = effectiveGroupId)

        val merged = base.copy(
            groupId = effectiveGroupId,
            groupTagsApplied = true,
            groupTags = normalizedTags,
            updateTime = maxOf(base.updateTime, System.currentTimeMillis()),
        )
        repository.mergeGroupBasicInfo(
            incoming = merged,
            allowNulls = false,
        )
    }

}
