package unnamed

import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity

/*
 * Moved verbatim out of ServiceTaskContinuation.kt: two preference-edit bodies that nothing calls and that repeat code
 * the tree has in its own classes (SelectionStore.saveSelection's edit block; TeenModeCacheStore.applyEntityToPreferences).
 * They are written against names this version lacks (ResultHolder, MutablePreferences.put, the store's private key
 * functions), so this file stays out of the build; the classes' own copies are the ones built. Kept inside an object so
 * that the two function names do not stand at the top level of the package next to SelectionStore.saveSelection.
 */

internal object PreferenceEditCopies {

    internal fun SelectionStore.saveSelection(
        holder: ResultHolder,
        formId: String,
        clusterId: String,
        tagId: String
    ) {
        val current = parseSelections(holder)
        if (!current.containsKey(formId)) {
            current[formId] = LinkedHashMap()
        }
        // The non-null assertion cannot fail because the form entry is created just above. An existing
        // clusterId has its tag replaced.
        current[formId]!![clusterId] = tagId
        // The whole selection map is serialized back under one key, replacing what was stored.
        holder.set(SelectionStore.formSelectionsKey, gson.toJson(current))
    }

    internal fun TeenModeCacheStore.saveTeenModeEntity(userId: String, bindUserId: String, entity: TeenModeCacheEntity, holder: ResultHolder) {

        // Every key is derived from userId, so saving again for the same user overwrites all fields.
        holder.put(bindUserIdKey(userId), bindUserId)

        holder.put(enabledKey          (userId), entity.isEnabled)
        holder.put(currentDayTagKey    (userId), entity.currentDayTag)
        holder.put(dailyDurationKey    (userId), entity.dailyAccumulatedDurationMs)
        holder.put(tempAuthUntilKey    (userId), entity.temporaryAuthorizedUntilMillis)
        holder.put(tempAuthReasonKey   (userId), entity.temporaryAuthorizedReason)
        holder.put(serverCurrentTimeKey(userId), entity.serverCurrentTimeMillis)
        holder.put(elapsedRealtimeAtSyncKey(userId), entity.elapsedRealtimeAtSyncMillis)
        holder.put(updateAtKey         (userId), entity.updateAt)
    }
}
