/*
 * Reads optional fields from a JSON extension string attached to group data: the pending-audit
 * count and last time, the sensitive words and the pinned announcement id. Each parser returns
 * null for null or blank input, for text that is not a JSON object, and when its key is missing.
 * Any Throwable thrown while parsing is caught and kept as a Failure, so callers get null instead
 * of an exception.
 */
package com.valrera.petpal.core.entity.message;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CollectionUtils;
import unnamed.CoroutineScopeFactory;
import kotlin.Result.Failure;
import unnamed.StringListBuilder;
import unnamed.StringUtils;

public final class HxGroupExtensionGroupAuditParseKt {
    /**
     * Returns null unless "groupAudit" holds a JSON object; for
     * {"groupAudit":{"unAuditQty":3,"lastApplyTime":0}} it yields a count of 3 and a null time.
     */
    public static final HxGroupAuditFromExtension parseGroupAuditFromHxExtension(String str) {
        HxGroupAuditFromExtension hxGroupAuditFromExtension = null;
        if ((str == null || StringUtils.isBlank(str)) == false) {
            Object result;
            try {
                JSONObject jsonObject = new JSONObject(str);
                if (!jsonObject.has("groupAudit")) {
                    return null;
                }
                JSONObject optJSONObject = jsonObject.optJSONObject("groupAudit");
                if (optJSONObject == null) {
                    return null;
                }
                // A present key always yields an Integer, since org.json's optInt gives 0 for a
                // non-numeric value; only an absent key leaves the count null.
                Integer unAuditQty = optJSONObject.has("unAuditQty") ? Integer.valueOf(optJSONObject.optInt("unAuditQty")) : null;
                Long lastApplyTime = null;
                if (optJSONObject.has("lastApplyTime") && !optJSONObject.isNull("lastApplyTime")) {
                    long applyTime = optJSONObject.optLong("lastApplyTime", 0L);
                    // non-positive times are treated as absent
                    if (applyTime > 0L) {
                        lastApplyTime = applyTime;
                    }
                }
                result = new HxGroupAuditFromExtension(unAuditQty, lastApplyTime);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            if (!(result instanceof Failure)) {
                hxGroupAuditFromExtension = (HxGroupAuditFromExtension) result;
            }
        }
        return hxGroupAuditFromExtension;
    }

    /**
     * A missing key gives null, unlike a key holding a non-array, which gives an empty list.
     */
    public static final List<String> parseSensitiveWordsFromHxExtension(String str) {
        List<String> list = null;
        if ((str == null || StringUtils.isBlank(str)) == false) {
            Object result;
            try {
                JSONObject jSONObject = new JSONObject(str);
                if (!jSONObject.has("sensitiveWords")) {
                    return null;
                }
                JSONArray optJSONArray = jSONObject.optJSONArray("sensitiveWords");
                if (optJSONArray == null) {
                    optJSONArray = new JSONArray();
                }
                StringListBuilder builder = CoroutineScopeFactory.createListBuilder();
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Each element is trimmed and blank ones are dropped, so [" a ", "", "a", "b"]
                    // keeps "a", "a" and "b" before deduplication.
                    String string = optJSONArray.optString(i);
                    String string2 = StringUtils.trim(string).toString();
                    if (StringUtils.isBlank(string2)) {
                        string2 = null;
                    }
                    if (string2 != null) {
                        builder.add(string2);
                    }
                }
                StringListBuilder words = CoroutineScopeFactory.build(builder);
                // Kotlin's toMutableSet keeps the order of first occurrence, so the example above
                // ends as ["a", "b"].
                result = CollectionUtils.toList(CollectionsKt.toMutableSet(words));
            } catch (Throwable th) {
                result = new Failure(th);
            }
            if (!(result instanceof Failure)) {
                list = (List<String>) result;
            }
        }
        return list;
    }

    public static final String parseTopAnnouncementIdFromHxExtension(String str) {
        String str2 = null;
        if ((str == null || StringUtils.isBlank(str)) == false) {
            Object result;
            try {
                // No has() check is needed here, because optJSONObject returns null both for a
                // missing key and for a value that is not an object.
                JSONObject optJSONObject = new JSONObject(str).optJSONObject("groupAnnouncement");
                if (optJSONObject == null) {
                    return null;
                }
                // optString yields an empty string for a missing id, and the blank check below
                // turns that into null.
                String optString = optJSONObject.optString("topAnnouncementId");
                String string = StringUtils.trim(optString).toString();
                if (StringUtils.isBlank(string)) {
                    string = null;
                }
                result = string;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            if (!(result instanceof Failure)) {
                str2 = (String) result;
            }
        }
        return str2;
    }
}
