/*
 * Renders a quote preview bar in one of three layouts and pages through the server's list of
 * pinned conversations. A helper's type picks the layout in inflateBinding, and togglePlayPause
 * must then get the binding that the same helper inflated, because it casts by the same type. Both
 * paging methods use fetchPinnedConversations, which turns the chat SDK's callback into a
 * suspending call. That call returns a result, a page of ids and the next cursor, and an empty or
 * null cursor ends each loop. getPinnedConversationIds reads only the conversations the client
 * already holds.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_FETCH_PINNED_CONVERSATIONS_EXCEPTION
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote53FeedEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote55FileEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote58WorkEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeFeedBinding
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeFileBinding
import com.valrera.petpal.ui_feature.business_widget.databinding.QuotePreviewTypeWorkBinding
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

/**
 * The quote bar's feed (17), file (18) and work (other types) preview styles: the type chosen at construction decides
 * which layout inflateBinding builds and how togglePlayPause (the renderer's bind) fills it; plus the paging through
 * the server's pinned conversations. (The CameraX / Material menu / Lottie parser roles a merging tool had put into
 * this class stand in this class's library-copies file, out of the build.)
 */
class QuotePreviewHelper(@JvmField val type: Int) : QuotePreviewRenderer {


    /**
     * The view is inflated with attachToParent false, so the caller must add it to parent. Any
     * type other than 17 or 18, including the 0 that getInstance uses, gets the work layout.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return when (type) {
            17 -> QuotePreviewTypeFeedBinding.inflate(inflater, parent, false)
            18 -> QuotePreviewTypeFileBinding.inflate(inflater, parent, false)
            else -> QuotePreviewTypeWorkBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Each branch casts binding to the layout chosen for the same type, so a binding inflated by a
     * helper with another type throws ClassCastException.
     */
    override fun togglePlayPause(binding: ViewBinding, entity: HxQuotePreviewUiEntity, onClose: () -> Unit) {
        // Used whenever the sender name is null, empty or only whitespace.
        val defaultSenderName = "\u7528\u6237"
        when (type) {
            17 -> {
                val feedBinding = binding as QuotePreviewTypeFeedBinding
                // A styleData of another class, or null, falls back to an empty entity. For
                // example, a type-17 preview holding file data shows the default name and the
                // default title instead of failing.
                val feed = entity.styleData as? HxQuote53FeedEntity ?: HxQuote53FeedEntity()
                val senderName = feed.senderName
                val name = if (!senderName.isNullOrBlank()) senderName else defaultSenderName
                val postTitle = feed.postTitle
                val title = if (postTitle.isNullOrBlank()) "\u7b14\u8bb0\u540d\u79f0" else postTitle
                feedBinding.tvQuoteFeedText.text = "$name\uff1a[\u7b14\u8bb0] $title"
                // The close icon only calls onClose, so removing the preview is up to the caller.
                feedBinding.ivQuoteClose.setClickDebounce { onClose() }
            }
            18 -> {
                val fileBinding = binding as QuotePreviewTypeFileBinding
                val file = entity.styleData as? HxQuote55FileEntity ?: HxQuote55FileEntity()
                val senderName = file.senderName
                val name = if (!senderName.isNullOrBlank()) senderName else defaultSenderName
                val fileName = file.fileName
                val title = if (fileName.isNullOrBlank()) "\u6587\u4ef6" else fileName
                fileBinding.tvQuoteText.text = "$name\uff1a[\u6587\u4ef6] $title"
                fileBinding.ivQuoteClose.setClickDebounce { onClose() }
            }
            else -> {
                val workBinding = binding as QuotePreviewTypeWorkBinding
                val work = entity.styleData as? HxQuote58WorkEntity ?: HxQuote58WorkEntity()
                val senderName = work.senderName
                val name = if (!senderName.isNullOrBlank()) senderName else defaultSenderName
                val content = work.content
                val title = if (content.isNullOrBlank()) "\u4f5c\u54c1\u5185\u5bb9" else content
                workBinding.tvQuoteWorkText.text = "$name\uff1a[\u4f5c\u54c1] $title"
                workBinding.ivQuoteClose.setClickDebounce { onClose() }
            }
        }
    }


    /**
     * Pages through the pinned conversations on the server until [targetId] shows up.
     * Returns null when a page cannot be fetched.
     */
    suspend fun waitUntilContains(
        pageSize: Int,
        targetId: String,
    ): Boolean? {
        val startTime = System.currentTimeMillis()
        var pages = 0
        val maxPages = 1000
        var cur: String? = null
        do {
            // pages is compared before it is increased, so at most 1000 pages are fetched. A
            // 1001st round returns false without a request, which is the same answer as running
            // out of cursor.
            if (pages++ >= maxPages) return false
            val (rs, list, nextCursor) = fetchPinnedConversations(pageSize, cur)
            // A failed page, or a successful one with no list, gives null, so callers can tell an
            // error apart from a target that is not pinned.
            if (rs.isSuccess != true || list == null) return null
            if (list.contains(targetId)) return true
            cur = nextCursor
        } while (!cur.isNullOrEmpty())
        return false
    }

    /**
     * Collects all pinned conversation ids from the server into [cache].
     */
    suspend fun collectPinnedWithRetry(
        cache: MutableSet<String>?,
    ): Boolean {
        val startTime = System.currentTimeMillis()
        var pages = 0
        val pageSize = 20
        val maxPages = 1000
        var cur: String? = null
        do {
            // The same 1000-page cap as in waitUntilContains, checked before each fetch.
            if (pages++ >= maxPages) return false
            val (rs, list, nextCursor) = fetchPinnedConversations(pageSize, cur)
            // A failed page returns false at once, but ids from earlier pages stay in cache. With
            // a null cache the pages are still fetched and only the result is reported.
            if (rs.isSuccess != true) return false
            if (list != null && !list.isNullOrEmpty()) cache?.addAll(list)
            cur = nextCursor
        } while (!cur.isNullOrEmpty())
        return true
    }

    companion object {
        @JvmField
        val styleFeed = QuotePreviewHelper(1)
        @JvmField
        val styleFile = QuotePreviewHelper(2)
        @JvmField
        val styleWork = QuotePreviewHelper(3)
        @JvmField
        val styleFourth = QuotePreviewHelper(4)
        @JvmField
        val styleFifth = QuotePreviewHelper(5)

        @JvmField
        var instance: QuotePreviewHelper? = null
        
        // 获取单例实例
        @JvmStatic
        fun getInstance(): QuotePreviewHelper {
            // Builds the type-0 helper on the first call and stores it in instance, and later
            // calls return the stored helper.
            return instance ?: synchronized(QuotePreviewHelper::class.java) {
                instance ?: QuotePreviewHelper(0).also { instance = it }
            }
        }

        /**
         * Suspends until the SDK callback resumes it. If the caller is cancelled first, the
         * callback finds an inactive continuation and does not resume.
         */
        @JvmStatic
        suspend fun fetchPinnedConversations(
            pageSize: Int,
            cursor: String?,
        ): Triple<ResultEntity, List<String>?, String?> = suspendCancellableCoroutine { continuation ->
            val startTime = System.currentTimeMillis()
            // The requested size is clamped to 1..50, so 0 asks for 1 and 100 asks for 50.
            var size = pageSize.coerceIn(1, 50)
            try {
                EMClient.getInstance().chatManager().asyncFetchPinnedConversationsFromServer(
                    size,
                    cursor,
                    PinnedConversationsPageCallback(continuation)
                )
            } catch (e: Exception) {
                // Only an exception thrown while starting the request lands here. Errors reported
                // later come through the callback's onError.
                continuation.resume(Triple(MSG_FETCH_PINNED_CONVERSATIONS_EXCEPTION, null, null))
            }
        }

        @JvmStatic
        fun getPinnedConversationIds(): ArrayList<String> {
            val startTime = System.currentTimeMillis()
            // Unlike the paging methods, this asks the server nothing. It keeps the client's
            // conversations whose pinned flag is set and returns their ids in the order the
            // conversation map yields them.
            return EMClient.getInstance()
                .chatManager()
                .allConversations
                .values
                .filter { it.isPinned }
                .map { conversation -> conversation.conversationId() }
                .toCollection(ArrayList())
                .onEachIndexed { _, _ -> }
        }
    }
}

/**
 * One page of the server's pinned conversations for fetchPinnedConversations: success gives (a success result, the
 * page's conversation ids, the next cursor); an SDK error gives (the pinned-conversation fetch error with the SDK's
 * code and text, no list, no cursor). Resumes only while the caller still waits.
 */
private class PinnedConversationsPageCallback(
    private val continuation: CancellableContinuation<Triple<ResultEntity, List<String>?, String?>>,
) : EMValueCallBack<EMCursorResult<EMConversation>> {
    override fun onSuccess(value: EMCursorResult<EMConversation>?) {
        // A null page counts as an empty list with a null cursor, which ends the caller's paging
        // loop.
        val ids = value?.data.orEmpty().map { it.conversationId() }
        if (continuation.isActive) continuation.resume(Triple(ResultEntity(isSuccess = true), ids, value?.cursor))
    }

    override fun onError(error: Int, errorMsg: String?) {
        // The shared error entity is copied rather than changed, so the SDK's code and message go
        // only into this result.
        val result = MSG_FETCH_PINNED_CONVERSATIONS_EXCEPTION.copy(code = error, errorDevMessage = errorMsg)
        if (continuation.isActive) continuation.resume(Triple(result, null, null))
    }
}
