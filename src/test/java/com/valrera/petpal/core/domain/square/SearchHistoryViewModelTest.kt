package com.valrera.petpal.core.domain.square

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountRepositoryImpl
import unnamed.SearchHistoryRepositoryImpl

/** The square's search history as the graph joins it: the view model over the repository bound in CacheModule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchHistoryViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun newestFirstEachOnceAndReadBackFromTheStore() = runBlocking {
        val vm = SearchHistoryViewModel(SearchHistoryRepositoryImpl(context, AccountRepositoryImpl(context)))
        vm.addSearch("cat")
        vm.addSearch("dog")
        vm.addSearch("cat")
        vm.addSearch("bird")
        vm.removeSearch("dog")
        assertEquals(listOf("bird", "cat"), vm.obtainAllSearch())

        // resume() replaces the memory list with what the account's store holds.
        vm.resume()
        assertEquals(listOf("bird", "cat"), vm.obtainAllSearch())

        vm.clearAllSearch()
        vm.resume()
        assertEquals(emptyList<String>(), vm.obtainAllSearch())
    }
}
