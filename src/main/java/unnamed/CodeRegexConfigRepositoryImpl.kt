/*
 * Keeps the gift-code and customer-benefit-code regex rules in a two-slot memory cache that sits
 * in front of preferences held by CodeRegexRepository. Saving fills the cache first and then
 * writes each rule as Gson JSON under its own key. Clearing empties both slots and every
 * preference. Each read returns the cached rule, or blocks the caller while it loads the rule from
 * the data source, then caches what came back.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.config.ICodeRegexConfigRepository
import com.valrera.petpal.core.entity.config.CodeRegexConfigNetEntity
import com.valrera.petpal.core.entity.config.RegexNetEntity
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.runBlocking

/**
 * @description 激活码规则配置仓库
 */

class CodeRegexConfigRepositoryImpl(@ApplicationContext context: Context): ICodeRegexConfigRepository {
    val configDataSource = CodeRegexRepository(context)

    // first 缓存礼品码规则，second 缓存客户权益码规则
    private val regexCache = RegexCache()

    /**
     * These are plain mutable fields with no locking. A null slot sends the next obtain call back
     * to the data source.
     */
    private class RegexCache(var first: RegexNetEntity? = null, var second: RegexNetEntity? = null)

    override suspend fun clearCodeRegexConfig() {
        regexCache.first = null
        regexCache.second = null
        configDataSource.loadRegexConfig().edit { preferences -> preferences.clear() }

    }

    override fun obtainCustomerBenefitCodeRegex(): RegexNetEntity? {
        // runBlocking holds the calling thread until the read finishes. A null result is stored as
        // well, so later calls read from the data source again.
        return regexCache.second ?: runBlocking {
            configDataSource.getRegexEntity(CodeRegexRepository.customerBenefitCodeRegex)
        }.also { regexCache.second = it }
    }

    override fun obtainGiftCodeRegex(): RegexNetEntity? {
        return regexCache.first ?: runBlocking {
            configDataSource.getRegexEntity(CodeRegexRepository.giftCodeRegex)
        }.also { regexCache.first = it }
    }

    override suspend fun saveCodeRegexConfig(config: CodeRegexConfigNetEntity) {
        regexCache.first = config.giftCodeRegex
        regexCache.second = config.customerBenefitCodeRegex
        configDataSource.loadRegexConfig().edit { preferences ->
            saveRegexEntity(
                preferences,
                config.giftCodeRegex,
                CodeRegexRepository.giftCodeRegex
            )
        }
        // Each rule is written in its own edit transaction, so the gift rule is committed before
        // this one starts.
        configDataSource.loadRegexConfig().edit { preferences ->
            saveRegexEntity(
                preferences,
                config.customerBenefitCodeRegex,
                CodeRegexRepository.customerBenefitCodeRegex
            )
        }
    }

    private fun saveRegexEntity(
        preferences: androidx.datastore.preferences.core.MutablePreferences,
        regexNetEntity: RegexNetEntity?,
        preferenceKey: Preferences.Key<String>
    ) {
        if (regexNetEntity != null) {
            preferences[preferenceKey] = Gson().toJson(regexNetEntity)
        } else {
            // A null rule removes the key rather than storing JSON for null.
            preferences.remove(preferenceKey)
        }
    }
}
