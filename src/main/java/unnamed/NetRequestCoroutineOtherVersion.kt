package unnamed

// Moved verbatim from NetRequestCoroutine.kt: the default case (index above 4), written against
// another version of UrlPreviewRepositoryImpl (changeSource and runInBackground exist nowhere in this
// tree); nothing builds a NetRequestCoroutine. This file STAYS OUT of the build.

internal class NetRequestCoroutineOtherVersion(private val data: Any) {
    private suspend fun refreshUrlPreview(): Any? {
        val repository = (data as UrlPreviewRepositoryImpl)
        // Cleared before the local source runs, so the refresh does not read stale change data.
        repository.changeSource.localDataSource.clear()

        return repository.localDataSource.runInBackground()
    }
}
