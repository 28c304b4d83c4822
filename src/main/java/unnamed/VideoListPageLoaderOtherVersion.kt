package unnamed

// Moved verbatim from VideoListPageLoader.kt : two private suspend functions of
// another version's video-list paging (VideoListDataSource / PageRequest / PageResult / PageError /
// pageLoader / itemCounter / requestPage exist nowhere in this tree) that nothing calls. This file
// STAYS OUT of the build; VideoListPageLoader keeps only the part this tree launches.

import kotlinx.coroutines.delay
import unnamed.CodedPayloadItem
import unnamed.PageError
import unnamed.PageRequest
import unnamed.PageResult
import unnamed.VideoListDataSource

private suspend fun VideoListDataSource.loadPage(
    isInsert: Boolean,
    position: Int
): CodedPayloadItem {
    val content = pageLoader.execute(PageRequest(3, 2, null))
    // The id is the content's hash. Inserts take the current item count as position, so they land
    // after the last item; otherwise the caller's position is kept.
    return CodedPayloadItem(content.hashCode(), if (isInsert) itemCounter().count() else position, content)
}

private suspend fun VideoListDataSource.executePageLoad(
    isInsert: Boolean,
    position: Int
): Pair<PageResult, Boolean> {
    // Any Throwable becomes a PageError that follows the same position rule, and isInsert is
    // returned alongside so the result can be routed.
    val result = try {
        requestPage(isInsert)
    } catch (e: Throwable) {
        // 失败时带上位置和异常
        PageError(if (isInsert) itemCounter().count() else position, e)
    }
    return result to isInsert
}

