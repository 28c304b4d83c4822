/*
 * Runs one of ten suspendable cache and repository tasks in a single coroutine object, chosen by
 * the integer mode fixed at construction. invoke first calls create to build a fresh copy carrying
 * the same mode and inputs, then drives that copy's invokeSuspend with the unit value.
 * invokeSuspend is a resumable state machine. label records which suspending call is outstanding,
 * so when a call returns the suspension marker the method returns it and is later re-entered with
 * the call's result in o. Fields extra, target and payload hold each mode's inputs, and extra or
 * target is also reused to keep values that must survive a suspension.
 */
package unnamed

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.ConversationListHiddenEntity
import com.valrera.petpal.core.entity.message.GroupFileResultResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupFileByNoNetEntity
import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

// Several cache-sync coroutine bodies sharing one class; `mode` selects which one runs.
class CacheSyncSuspendLambda : CoroutineLambda, SingleArgFunction {
    /**
     * Resume point of the state machine: 0 before the first run, then the step whose suspending
     * call is pending. Any value a branch does not expect reaches StateErrors.fail.
     */
    @JvmField var label: Int = 0
    /**
     * Chooses the task body in both invokeSuspend and create. Values outside 0 to 8 all fall into
     * the else branch, which create rebuilds as mode 9.
     */
    @JvmField val mode: Int
    /**
     * Holds a repository for some modes. In modes 2, 4, 6 and 9 it starts null and is overwritten
     * with a value that must be returned or merged after resuming.
     */
    @JvmField var extra: Any? = null
    /**
     * Input for most modes. In mode 8 it instead keeps the owner id across a suspension and is
     * cleared afterwards.
     */
    @JvmField var target: Any? = null
    /**
     * Main argument of the task, such as an id, a URL list or an entity; it is never reassigned.
     */
    @JvmField val payload: Any?

    constructor(repository: UserInfoRepository?, userId: String?, completion: CoroutineContinuation?) : super(1, completion) {
        mode = 8
        extra = repository
        payload = userId
    }

    /**
     * Two-input form used by modes 2, 4, 6 and 9, where extra starts null so it can hold
     * intermediate results.
     */
    constructor(target: Any?, payload: Any?, completion: CoroutineContinuation?, mode: Int) : super(1, completion) {
        this.mode = mode
        this.target = target
        this.payload = payload
    }

    /**
     * Three-input form used by modes 0, 1, 3, 5 and 7.
     */
    constructor(extra: Any?, target: Any?, payload: Any?, completion: CoroutineContinuation?, mode: Int) : super(1, completion) {
        this.mode = mode
        this.extra = extra
        this.target = target
        this.payload = payload
    }

    /**
     * Builds a new instance with label 0 for the given continuation. Each branch casts the stored
     * values back to the types its mode expects, so an input of the wrong type fails here with a
     * ClassCastException.
     */
    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        val mode = this.mode
        val payload = this.payload
        return when (mode) {
            0 -> CacheSyncSuspendLambda(extra as GroupFileRepository?, target as String?, payload as IMessageNet?, completion, 0)
            1 -> CacheSyncSuspendLambda(extra as GroupInfoCache?, target as GroupBasicInfoCacheEntity?, payload as GroupInfoChangeEntity?, completion, 1)
            2 -> CacheSyncSuspendLambda(target as ItemForwardRepository?, payload as ItemForwardSourceTaskEntity?, completion, 2)
            3 -> CacheSyncSuspendLambda(extra as MergeForwardRepository?, target as String?, payload as String?, completion, 3)
            4 -> CacheSyncSuspendLambda(target as MergeForwardRepository?, payload as MergeForwardSourceTaskEntity?, completion, 4)
            5 -> CacheSyncSuspendLambda(extra as MessageRepositoryImpl?, target as String?, payload as ConversationListHiddenEntity?, completion, 5)
            6 -> CacheSyncSuspendLambda(target as UrlPreviewRepository?, payload as List<*>?, completion, 6)
            7 -> CacheSyncSuspendLambda(extra as UrlPreviewRepository?, target as String?, payload as UrlPreviewCacheEntity?, completion, 7)
            // Mode 8 goes through its own constructor, which puts the user id back into payload
            // and leaves target null.
            8 -> CacheSyncSuspendLambda(extra as UserInfoRepository?, payload as String?, completion)
            else -> CacheSyncSuspendLambda(target as UserInfoRepository?, payload as List<*>?, completion, 9)
        }
    }

    /**
     * Entry point: o must be the completion continuation. The returned value is either the body's
     * result or the suspension marker.
     */
    override fun invoke(o: Any?): Any? {
        val unit = UnitResult.INSTANCE
        return (create(o as CoroutineContinuation) as CacheSyncSuspendLambda).invokeSuspend(unit)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val unit: Any? = UnitResult.INSTANCE
        // Suspending calls return this marker when they have not finished. Comparing by identity
        // decides whether to stop and wait to be resumed.
        val suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
        // Each branch numbers its own states starting at 0. A state a branch does not handle is
        // reported through StateErrors.fail, and null is returned.
        when (mode) {
            // Query a group file by its number; any failure yields null.
            0 -> {
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(o)
                        o as GroupFileResultResponseNetEntity?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    // First run: o is the unit value, and throwOnFailure only guards against a
                    // failed start.
                    ResultChecks.throwOnFailure(o)
                    val fileNo = target as String
                    val net = payload as IMessageNet
                    outcome = try {
                        val request = RequestQueryGroupFileByNoNetEntity(fileNo)
                        // The label is set before the call, so that if the request suspends, the
                        // resume lands in the state 1 branch.
                        label = 1
                        val response = net.requestQueryGroupFileByNo(request, this)
                        if (response === suspended) {
                            return suspended
                        }
                        response as GroupFileResultResponseNetEntity?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // Request errors are not propagated. A FailureResult becomes null; otherwise the
                // response, possibly null, is returned.
                if (outcome !is FailureResult) {
                    return outcome
                }
                return null
            }
            // Cache group basic info, noting whether sensitive words were missing.
            1 -> {
                // Defaults to unit, which is the result both after a cache write that did not
                // suspend and after resuming in state 1.
                var result: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val groupCache = extra as GroupInfoCache
                    val groupInfo = target as GroupBasicInfoCacheEntity
                    // Example: a change entity whose sensitiveWords is null passes true; any
                    // non-null value passes false.
                    val sensitiveWordsMissing = (payload as GroupInfoChangeEntity).sensitiveWords == null
                    label = 1
                    // Only the suspension marker is kept. Any other value the cache write returns
                    // is dropped in favour of unit.
                    if (groupCache.cacheGroupBasicInfo(groupInfo, sensitiveWordsMissing, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Store an item-forward task, then run the store's cleanup.
            2 -> {
                // Read on every entry, including resumes, because both the save step and the
                // cleanup step need the same local source.
                val localSource = (target as ItemForwardRepository).localSource
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        // State 2 means cleanup has finished. Its result is ignored, and the task
                        // kept in extra is returned.
                        if (state == 2) {
                            val saved = extra as ItemForwardSourceTaskEntity?
                            ResultChecks.throwOnFailure(o)
                            return saved
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    loaded = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val task = payload as ItemForwardSourceTaskEntity
                    label = 1
                    // The save runs on the IO dispatcher. Its result, possibly null, is treated as
                    // the stored task.
                    loaded = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, ForwardTaskLambda(localSource, task, null, 13), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null result skips cleanup and ends the task with null.
                val task = loaded as ItemForwardSourceTaskEntity?
                if (task != null) {
                    // Kept in extra because the cleanup may suspend, and state 2 must return this
                    // task rather than the cleanup's result.
                    extra = task
                    label = 2
                    val cleanup = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, CleanupLambda(localSource, null, 1), this)
                    if (cleanup === suspended) {
                        return suspended
                    }
                    return task
                }
                return null
            }
            // Look up a merge-forward detail by its first key, falling back to the second.
            3 -> {
                // Both lookups use this local source, so it is read again on each resume.
                val localSource = (extra as MergeForwardRepository).localSource
                val state = label
                val cached: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(o)
                            // Resumed after the fallback lookup. Its result, possibly null, is the
                            // final answer.
                            return o as MergeForwardDetailEntity?
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    cached = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val primaryKey = target as String
                    label = 1
                    cached = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, MergeForwardDetailLambda(primaryKey, localSource, null, 1), this)
                    if (cached === suspended) {
                        return suspended
                    }
                }
                // A hit on the first key returns at once without trying the second. Example:
                // target "a" and payload "b" with nothing stored under "a" returns whatever the
                // lookup under "b" yields.
                val detail = cached as MergeForwardDetailEntity?
                if (detail != null) {
                    return detail
                }
                val fallbackKey = payload as String
                label = 2
                // Same lookup lambda with the fallback key, built with 0 as its last argument
                // where the first lookup used 1.
                val fetched = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, MergeForwardDetailLambda(fallbackKey, localSource, null, 0), this)
                if (fetched === suspended) {
                    return suspended
                }
                return fetched as MergeForwardDetailEntity?
            }
            // Store a merge-forward task, then run the store's cleanup.
            4 -> {
                val localSource = (target as MergeForwardRepository).localSource
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        // State 2 means cleanup has finished. The task saved in extra is returned,
                        // not the cleanup's result.
                        if (state == 2) {
                            val saved = extra as MergeForwardSourceTaskEntity?
                            ResultChecks.throwOnFailure(o)
                            return saved
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    loaded = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    val task = payload as MergeForwardSourceTaskEntity
                    label = 1
                    // Saved on the IO dispatcher as in mode 2, but the cleanup below calls the
                    // local source directly instead of through withContext.
                    loaded = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, ForwardTaskLambda(localSource, task, null, 16), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val task = loaded as MergeForwardSourceTaskEntity?
                if (task != null) {
                    // Stored so that state 2 can return the task after cleanup suspends and
                    // resumes.
                    extra = task
                    label = 2
                    if (localSource.cleanUp(this) === suspended) {
                        return suspended
                    }
                    return task
                }
                return null
            }
            // Replace a hidden conversation entry, appending the new one.
            5 -> {
                val hidden = payload as ConversationListHiddenEntity
                val conversationKey = target as String
                val repositoryImpl = extra as MessageRepositoryImpl
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(o)
                            return unit
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    loaded = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    label = 1
                    // Loads the current hidden list for the key. The result, either direct or from
                    // a resume, is iterated as ConversationListHiddenEntity items.
                    loaded = repositoryImpl.loadConversationListSafely(conversationKey, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Keeps every entry that isSameConversation does not match, then appends the new
                // entry, so it appears once and at the end. Example: [A, B, C] with B matching the
                // new B' becomes [A, C, B'].
                val remaining = ArrayList<ConversationListHiddenEntity>()
                for (item in loaded as List<*>) {
                    val conversation = item as ConversationListHiddenEntity
                    if (!MessageRepositoryImpl.isSameConversation(conversation, hidden)) {
                        remaining.add(conversation)
                    }
                }
                label = 2
                repositoryImpl.saveHiddenConversations(conversationKey, remaining + hidden)
                return unit
            }
            // Resolve URL previews from memory, loading the missing ones from the store.
            6 -> {
                val urls = payload as List<*>
                val repository = target as UrlPreviewRepository
                val memoryCache = repository.memoryCache
                val state = label
                val cachedPreviews: ArrayList<UrlPreviewCacheEntity>
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    @Suppress("UNCHECKED_CAST")
                    cachedPreviews = extra as ArrayList<UrlPreviewCacheEntity>
                    ResultChecks.throwOnFailure(o)
                    loaded = o
                } else {
                    ResultChecks.throwOnFailure(o)
                    cachedPreviews = ArrayList()
                    // Collects previews already in memory. URLs with no memory entry are left for
                    // the store.
                    for (url in urls) {
                        val preview = memoryCache.cache.get(url as String) as UrlPreviewCacheEntity?
                        if (preview != null) {
                            cachedPreviews.add(preview)
                        }
                    }
                    // Missing URLs are found by comparing each input URL with the sourceUrl of the
                    // hits. Example: urls [u1, u2, u3] with only u2 in memory gives missingUrls
                    // [u1, u3].
                    val cachedUrls = cachedPreviews.map { it.sourceUrl }.toSet()
                    val missingUrls = urls.filter { !cachedUrls.contains(it as String) }
                    val localSource = repository.localSource
                    // Saved before the call so the hits survive a suspension.
                    extra = cachedPreviews
                    label = 1
                    loaded = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, UrlPreviewStoreLambda(missingUrls, localSource, null, 19), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val stored = loaded as List<*>
                // Store results are written back to memory so later calls find them there.
                for (preview in stored) {
                    memoryCache.putUrlPreview(preview as UrlPreviewCacheEntity)
                }
                // Memory hits come first, then store results, so the output order may differ from
                // the input URL order.
                return cachedPreviews + stored
            }
            // Save a URL preview under the given URL, then run the store's cleanup.
            7 -> {
                val repository = extra as UrlPreviewRepository
                val localSource = repository.localSource
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(o)
                            return unit
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val url = target as String
                    val preview = payload as UrlPreviewCacheEntity
                    val updateTimeMillis = preview.updateTimeMillis
                    // A non-positive updateTimeMillis counts as unset and is replaced with the
                    // current time. Example: 0 becomes now, while 1700 stays 1700.
                    val keptUpdateTime = if (updateTimeMillis <= 0L) System.currentTimeMillis() else updateTimeMillis
                    // The given url and the chosen update time are passed into a copy of the
                    // preview.
                    val updated = UrlPreviewCacheEntity.`copy$default`(preview, url, null, null, null,
                            null, keptUpdateTime, 30, null)
                    // Memory is updated before the store write, so readers see the new preview
                    // even while the write is pending.
                    repository.memoryCache.putUrlPreview(updated)
                    label = 1
                    val saved = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, UrlPreviewStoreLambda(localSource, updated, null, 20), this)
                    if (saved === suspended) {
                        return suspended
                    }
                }
                // Cleanup runs once the write is done, whether the write finished directly or was
                // resumed in state 1.
                label = 2
                val cleanup = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, CleanupLambda(localSource, null, 6), this)
                if (cleanup === suspended) {
                    return suspended
                }
                return unit
            }
            // Refresh one user's basic info and persist it.
            8 -> {
                val userId = payload as String
                val repository = extra as UserInfoRepository
                val userSource = repository.userSource
                val memoryCache = repository.memoryCache
                val state = label
                val ownerId: String?
                var user: UserBasicInfoCacheEntity?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(o)
                            return unit
                        }
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming after the store lookup: the owner id is recovered from target, and
                    // o is the user found, if any.
                    ownerId = target as String?
                    ResultChecks.throwOnFailure(o)
                    user = o as UserBasicInfoCacheEntity?
                    if (user == null) {
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    ownerId = repository.currentUserId()
                    // A memory hit skips the store lookup and goes straight to the refresh.
                    user = memoryCache.cache.get(userId) as UserBasicInfoCacheEntity?
                    if (user == null) {
                        // The owner id is kept in target because saveUser needs it again after a
                        // resume.
                        target = ownerId
                        label = 1
                        val found = userSource.findCached(ownerId, userId)
                        if (found === suspended) {
                            return suspended
                        }
                        user = found as UserBasicInfoCacheEntity?
                        if (user == null) {
                            return unit
                        }
                    }
                }
                val currentTimeMillis = System.currentTimeMillis()
                val fullPropUpdateTime = user.fullPropUpdateTime
                // A non-positive fullPropUpdateTime is replaced by the current time; a positive
                // one is kept.
                val keptFullPropTime = if (fullPropUpdateTime <= 0L) currentTimeMillis else fullPropUpdateTime
                var source: String? = user.source
                // A source equal to this value is cleared, and the elvis below then passes
                // "unknown". Any other null source also becomes "unknown".
                if (source == "hx_contact_remark") {
                    source = null
                }
                val updated = UserBasicInfoCacheEntity.`copy$default`(user, null, null, null,
                        "", null, currentTimeMillis, source ?: "unknown", 0, null, 0, null, null,
                        null, keptFullPropTime, currentTimeMillis, false, 40855, null)
                // Memory is updated before the store with true, whereas the else branch caches
                // fetched users with false.
                memoryCache.putUserInfo(updated, true)
                // The owner id is no longer needed across a suspension, so the reference is
                // dropped.
                target = null
                label = 2
                userSource.saveUser(updated, ownerId)
                return unit
            }
            // Resolve users from memory, fetching the missing ones; a failed fetch counts as none.
            else -> {
                // The ids are read again on resume, because the missing ones are not kept.
                val userIds = payload as List<*>
                val repository = target as UserInfoRepository
                val memoryCache = repository.memoryCache
                val state = label
                val cachedUsers: ArrayList<UserBasicInfoCacheEntity>
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    @Suppress("UNCHECKED_CAST")
                    cachedUsers = extra as ArrayList<UserBasicInfoCacheEntity>
                    // A failed fetch is captured as FailureResult instead of being thrown.
                    outcome = try {
                        ResultChecks.throwOnFailure(o)
                        o as List<*>?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val ownerId = repository.currentUserId()
                    cachedUsers = ArrayList()
                    for (id in userIds) {
                        val user = memoryCache.cache.get(id as String) as UserBasicInfoCacheEntity?
                        if (user != null) {
                            cachedUsers.add(user)
                        }
                    }
                    val cachedIds = cachedUsers.map { it.userId }.toSet()
                    val missingIds = userIds.filter { !cachedIds.contains(it as String) }
                    // When every id is in memory, no fetch happens and the hits are converted and
                    // returned at once.
                    if (missingIds.isEmpty()) {
                        return cachedUsers.map { UserInfoRepository.toUserInfo(it) }
                    }
                    outcome = try {
                        val userSource = repository.userSource
                        // Saved before the fetch so the hits survive a suspension.
                        extra = cachedUsers
                        label = 1
                        val fetched = userSource.fetchUsers(ownerId, missingIds, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched as List<*>?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // A failure becomes an empty list, so the result still holds the memory hits.
                // Example: ids [a, b] with a cached and the fetch failing returns only a's info.
                val fetchedUsers = (if (outcome is FailureResult) emptyList<Any?>() else outcome) as List<*>
                for (user in fetchedUsers) {
                    // Fetched users are cached so the next lookup finds them in memory.
                    memoryCache.putUserInfo(user as UserBasicInfoCacheEntity, false)
                }
                val cachedInfos = cachedUsers.map { UserInfoRepository.toUserInfo(it) }
                val fetchedInfos = fetchedUsers.map { UserInfoRepository.toUserInfo(it as UserBasicInfoCacheEntity) }
                // Memory hits come first, then fetched users, each converted with toUserInfo.
                return cachedInfos + fetchedInfos
            }
        }
    }
}
