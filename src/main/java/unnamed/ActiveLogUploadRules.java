/*
 * Builds, once at class load, a lookup table from each upload rule's scene key to the rule itself.
 * The thirteen rules are declared in an array, viewed as a list, and copied into a LinkedHashMap,
 * so iterating rulesBySceneKey yields them in array order.
 */
package unnamed;

import com.valrera.petpal.core.entity.config.ActiveLogUploadRule;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Active log upload rules keyed by their scene key.
 */
public abstract class ActiveLogUploadRules {

    /**
     * Public and static, so every caller shares one map; looking up an unknown scene key returns
     * null.
     */
    public static final LinkedHashMap<String, ActiveLogUploadRule> rulesBySceneKey;

    static {
        ActiveLogUploadRule[] elements = {
            new ActiveLogUploadRule("chat_mixed_message", "chatMixedMessage"),
            new ActiveLogUploadRule("send_message_failed", "sendMessageFailed"),
            new ActiveLogUploadRule("message_list", "messageList"),
            new ActiveLogUploadRule("conversation_unread_align", "conversationUnreadAlign"),
            new ActiveLogUploadRule("conversation_list_jitter", "conversationListJitter"),
            new ActiveLogUploadRule("chat_message_update", "chatMessageUpdate"),
            new ActiveLogUploadRule("push_full_flow", "pushFullFlow"),
            new ActiveLogUploadRule("contact_flow", "contactFlow"),
            new ActiveLogUploadRule("anr_diagnosis", "anrDiagnosis"),
            new ActiveLogUploadRule("recycler_view_performance", "recyclerViewPerformance"),
            new ActiveLogUploadRule("group_membership_anomaly", "groupMembershipAnomaly"),
            new ActiveLogUploadRule("friend_remark_leak", "friendRemarkLeak"),
            new ActiveLogUploadRule("group_repeat_action", "groupRepeatAction")
        };
        Iterable<ActiveLogUploadRule> ruleList = (Iterable<ActiveLogUploadRule>) ArraysKt.asList(elements);
        // The initial capacity comes from the list size through mapCapacity, and the next line
        // raises it to at least 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ruleList, 10));
        Object destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : ruleList) {
            // If two rules shared a scene key, put would replace the earlier rule with the later
            // one but keep the earlier insertion position.
            ActiveLogUploadRule rule = (ActiveLogUploadRule) item;
            ((Map) destination).put(rule.getSceneKey(), item);
        }
        // The field is assigned only after every rule has been inserted.
        rulesBySceneKey = (LinkedHashMap<String, ActiveLogUploadRule>) destination;
    }
}
