/*
 * Loads a group's sensitive-word list cache-first and offers keyword checks and masking for that
 * list. obtainGroupSensitiveWordsPreferCache is the entry point. It reads the cached entity from
 * the repository and returns its words when the cache counts as ready. Otherwise it calls
 * requestSensitiveWordsAndMergeCache, which fetches from the network, cleans the words and writes
 * them back. The duplicate, mask and validate functions are pure and take the word list as a
 * parameter.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import unnamed.AppLogger

/**
 * 群敏感词工具：缓存优先获取、网络请求并回写缓存、关键词校验、去重判断与敏感词替换。
 */
object GroupSensitiveWordHelper {

    /**
     * Anchored pattern, so the whole string must be CJK ideographs in U+4E00–U+9FFF, ASCII letters
     * or digits; spaces and punctuation fail.
     */
    private val sensitiveWordAllowedRegex = Regex("^[\\u4E00-\\u9FFFA-Za-z0-9]+$")

    private fun hasSensitiveWordsCacheReady(entity: GroupBasicInfoCacheEntity): Boolean {
        // A positive network update time also counts as ready, so a group whose fetch returned no
        // words is still a cache hit.
        return entity.isSensitiveWordsLoaded || entity.netLoadState.sensitiveWordsNetUpdateTime > 0L
    }

    private suspend fun requestSensitiveWordsAndMergeCache(
        groupId: String,
        repository: IGroupBasicInfoRepository,
        net: IMessageNet,
        tag: String,
    ): List<String>? {
        // Any thrown error is logged and turned into null, letting the caller fall back to stale
        // cache.
        val rows = runCatching { net.requestQueryGroupSensitiveWords(groupId) }
            .onFailure { error ->
                AppLogger.warn(
                    tag,
                    "函数（requestSensitiveWordsAndMergeCache），请求【群敏感词】失败，参数#groupId: $groupId，参数#error: ${error.message}",
                )
            }
            .getOrNull() ?: return null
        // Example: [" a ", null, "", "a", "b"] becomes ["a", "b"].
        val words = rows.mapNotNull { it.content?.trim()?.takeIf(String::isNotBlank) }.distinct()
        AppLogger.debug(
            tag,
            "函数（requestSensitiveWordsAndMergeCache），开始#回写【群敏感词缓存】，参数#groupId: $groupId，参数#wordCount: ${words.size}",
        )
        // Written back even when the list is empty.
        repository.mergeGroupSensitiveWordsByGroupId(groupId = groupId, sensitiveWords = words)
        return words
    }

    fun isSensitiveWordDuplicated(keyword: String, words: List<String>): Boolean {
        val normalizedKeyword = keyword.trim()
        if (normalizedKeyword.isBlank()) {
            return false
        }
        if (words.isEmpty()) {
            return false
        }
        // Both sides are trimmed, but the match is exact and case-sensitive.
        return words.any { item -> item.trim() == normalizedKeyword }
    }

    suspend fun obtainGroupSensitiveWordsPreferCache(
        groupId: String,
        repository: IGroupBasicInfoRepository,
        net: IMessageNet,
        tag: String,
    ): List<String> {
        if (groupId.isBlank()) {
            return emptyList()
        }
        val cached = repository.obtainGroupBasicInfoByGroupId(groupId = groupId)
        if (cached != null && hasSensitiveWordsCacheReady(cached)) {
            AppLogger.debug(
                tag,
                "函数（obtainGroupSensitiveWordsPreferCache），命中【群敏感词缓存】，参数#groupId: $groupId，参数#wordCount: ${cached.sensitiveWords.size}",
            )
            return cached.sensitiveWords
        }
        val fetched = requestSensitiveWordsAndMergeCache(
            groupId = groupId,
            repository = repository,
            net = net,
            tag = tag,
        )
        // fetched is null only when the request failed; then any not-ready cached words are
        // returned, else an empty list.
        return fetched ?: cached?.sensitiveWords ?: emptyList()
    }

    fun replaceSensitiveWordsWithMask(source: String, sensitiveWords: List<String>): String {
        if (source.isBlank() || sensitiveWords.isEmpty()) {
            return source
        }
        var result = source
        // 先替换较长的词，避免被其中包含的短词提前拆开
        sensitiveWords
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()
            .sortedByDescending { it.length }
            .forEach { word ->
                result = result.replace(word, "*")
            }
        return result
    }

    fun validateSensitiveWordContent(content: String): String? {
        val normalized = content.trim()
        if (normalized.isBlank()) {
            // A non-null return is the message to show; null means the keyword is valid.
            return "请输入关键词"
        }
        if (!sensitiveWordAllowedRegex.matches(normalized)) {
            return "仅支持中文、英文字母、数字"
        }
        return null
    }
}
