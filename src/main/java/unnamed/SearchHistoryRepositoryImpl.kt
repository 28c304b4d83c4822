package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.square.ISearchHistoryRepository
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The square's search history that CacheModule binds: newest keyword first, each keyword once,
 * kept in memory and written whole to the account's SearchHistoryStore on every change.
 */
class SearchHistoryRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val accountRepository: IMyAccountRepository,
) : ISearchHistoryRepository {

    private val store = SearchHistoryStore(context)
    private val history = ArrayList<String>()

    override fun obtainAllSearch(): List<String> = synchronized(history) { history.toList() }

    override suspend fun addSearch(keyword: String) {
        if (keyword.isBlank()) return
        save { it.remove(keyword); it.add(0, keyword) }
    }

    override suspend fun removeSearch(keyword: String) = save { it.remove(keyword) }

    override suspend fun resume() {
        val stored = store.loadSearchHistory(accountRepository.obtainUserId())
        synchronized(history) { history.clear(); history.addAll(stored) }
    }

    override suspend fun clearAllSearch() = save { it.clear() }

    private suspend fun save(change: (MutableList<String>) -> Unit) {
        val snapshot = synchronized(history) { change(history); history.toList() }
        store.saveSearchHistory(accountRepository.obtainUserId(), snapshot)
    }
}
