/*
 * Combines the messages currently shown with a newer batch, letting the newer batch replace any
 * shown message that has the same display key. merge first collects keys from the incoming batch
 * and drops active messages whose key appears there. It then interleaves the remaining active
 * messages with the incoming list by timestamp. mergeIfSnapshot applies this only for the
 * DB_SNAPSHOT publish mode and otherwise passes the incoming list through unchanged.
 */
package com.valrera.petpal.core.domain.message.display;

import android.text.TextUtils;
import androidx.annotation.NonNull;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.MessageDisplayPublishModeEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 文件说明：新展示流数据合并器，负责把活跃窗口消息和新流消息按展示主键合并。
 */
public final class DisplayStreamingSnapshotMerger {
    public static final DisplayStreamingSnapshotMerger INSTANCE = new DisplayStreamingSnapshotMerger();

    private DisplayStreamingSnapshotMerger() {
    }

    @NonNull
    private static String displayStreamKey(
            @NonNull HxMessageCacheEntity message,
            @NonNull Function1<? super HxMessageCacheEntity, String> keySelector
    ) {
        // Keys are tried in a fixed order, taking the first non-empty one: the caller's selector,
        // then the stable display key, the client trace id and the message id. The order matters
        // because two copies of one message match only if both resolve to the same field.
        String explicitKey = keySelector.invoke(message);
        if (!TextUtils.isEmpty(explicitKey)) {
            return explicitKey;
        }

        String stableDisplayKey = message.getStableDisplayKey();
        if (!TextUtils.isEmpty(stableDisplayKey)) {
            return stableDisplayKey;
        }

        String clientTraceId = message.getClientTraceId();
        if (!TextUtils.isEmpty(clientTraceId)) {
            return clientTraceId;
        }

        String hxMessageId = message.getHxMessageId();
        if (!TextUtils.isEmpty(hxMessageId)) {
            return hxMessageId;
        }

        // Last resort when all four keys are empty; for example, timestamp 1000, type t and sender
        // u give 1000_t_u, so two such messages with equal values collide.
        return message.getTimestamp() + "_" + message.getType() + "_" + message.getFrom();
    }

    @NonNull
    private static List<HxMessageCacheEntity> mergeSortedMessages(
            @NonNull List<HxMessageCacheEntity> activeMessages,
            @NonNull List<HxMessageCacheEntity> incomingMessages
    ) {
        // Both inputs must already be in ascending timestamp order; this is a two-pointer merge
        // and never reorders items within one list.
        List<HxMessageCacheEntity> merged = new ArrayList<>(activeMessages.size() + incomingMessages.size());
        int activeIndex = 0;
        int incomingIndex = 0;
        while (activeIndex < activeMessages.size() || incomingIndex < incomingMessages.size()) {
            // Once one side runs out, the remaining items of the other side are copied in their
            // existing order.
            if (activeIndex >= activeMessages.size()) {
                merged.add(incomingMessages.get(incomingIndex));
                incomingIndex++;
                continue;
            }
            if (incomingIndex >= incomingMessages.size()) {
                merged.add(activeMessages.get(activeIndex));
                activeIndex++;
                continue;
            }
            HxMessageCacheEntity activeMessage = activeMessages.get(activeIndex);
            HxMessageCacheEntity incomingMessage = incomingMessages.get(incomingIndex);
            // On equal timestamps the active message goes first, so a retained older entry comes
            // before a new one with the same time.
            if (activeMessage.getTimestamp() <= incomingMessage.getTimestamp()) {
                merged.add(activeMessage);
                activeIndex++;
            } else {
                merged.add(incomingMessage);
                incomingIndex++;
            }
        }
        return merged;
    }

    /**
     * 合并当前窗口和最新快照，同 key 的消息以快照内容为准。
     *
     * 这个方法的处理顺序是：
     * 1. 任一侧为空时，直接返回快照列表；
     * 2. 先用快照构建展示流 key 集合；
     * 3. 再从当前窗口中移除同 key 的旧消息；
     * 4. 最后把两侧按时间顺序合并成一个新列表返回。
     */
    @NonNull
    public static List<HxMessageCacheEntity> merge(
            @NonNull List<HxMessageCacheEntity> activeMessages,
            @NonNull List<HxMessageCacheEntity> incomingMessages,
            @NonNull Function1<? super HxMessageCacheEntity, String> keySelector
    ) {
        // With no active messages the incoming list is the whole answer; with no incoming messages
        // the empty incoming list is returned, so an empty snapshot clears the window rather than
        // keeping it.
        if (activeMessages.isEmpty() || incomingMessages.isEmpty()) {
            return incomingMessages;
        }

        LinkedHashSet<String> incomingKeys = new LinkedHashSet<>();
        for (HxMessageCacheEntity message : incomingMessages) {
            incomingKeys.add(displayStreamKey(message, keySelector));
        }

        List<HxMessageCacheEntity> filteredActive = new ArrayList<>();
        for (HxMessageCacheEntity message : activeMessages) {
            if (!incomingKeys.contains(displayStreamKey(message, keySelector))) {
                filteredActive.add(message);
            }
        }
        // The result is a new list, except on the early-return path, where the caller receives the
        // incoming list object itself.
        return mergeSortedMessages(filteredActive, incomingMessages);
    }

    @NonNull
    public static List<HxMessageCacheEntity> mergeIfSnapshot(
            @NonNull MessageDisplayPublishModeEntity publishMode,
            @NonNull List<HxMessageCacheEntity> activeMessages,
            @NonNull List<HxMessageCacheEntity> incomingMessages,
            @NonNull Function1<? super HxMessageCacheEntity, String> keySelector
    ) {
        if (publishMode != MessageDisplayPublishModeEntity.DB_SNAPSHOT) {
            return incomingMessages;
        }
        return merge(activeMessages, incomingMessages, keySelector);
    }
}
