/*
 * Ranks display refresh modes, merges two pending modes by that rank, decides which modes are
 * debounced and maps each mode to a publish mode. The publish mode drives the other classes here:
 * DisplayStreamingSnapshotMerger.mergeIfSnapshot merges only DB_SNAPSHOT with the active window,
 * and MessageDisplayPublishGuard checks only DB_SNAPSHOT.
 */
package com.valrera.petpal.core.domain.message.display;

import androidx.annotation.NonNull;

import com.valrera.petpal.core.entity.message.MessageDisplayPublishModeEntity;
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity;

import unnamed.ThrowHelpers;

/**
 * 文件说明：刷新请求模式解析器，负责定义模式优先级、去抖规则和发布模式映射。
 */
public final class DisplayRefreshModeResolver {
    public static final DisplayRefreshModeResolver INSTANCE = new DisplayRefreshModeResolver();

    private DisplayRefreshModeResolver() {
    }

    /**
     * Higher numbers win in mergeRefreshMode; for example, DELETE_OR_RECALL_REFRESH at 5 outranks
     * every other mode.
     */
    private static int priority(@NonNull MessageDisplayRefreshModeEntity mode) {
        switch (mode) {
            case LATEST_TAIL:
                return 1;
            case SINGLE_MESSAGE_REFRESH:
                return 2;
            case PAGE_APPEND:
                return 3;
            case ACTIVE_WINDOW_REALIGN:
                return 4;
            case DELETE_OR_RECALL_REFRESH:
                return 5;
            default:
                ThrowHelpers.throwUnsupportedOperation();
                return 0;
        }
    }

    @NonNull
    public static MessageDisplayRefreshModeEntity mergeRefreshMode(
            @NonNull MessageDisplayRefreshModeEntity current,
            @NonNull MessageDisplayRefreshModeEntity incoming
    ) {
        // Ties go to incoming; for example, current PAGE_APPEND (3) and incoming LATEST_TAIL (1)
        // keep PAGE_APPEND, while two equal modes return incoming.
        return priority(incoming) >= priority(current) ? incoming : current;
    }

    public static boolean needDebounce(@NonNull MessageDisplayRefreshModeEntity mode) {
        // Only the two lowest-ranked modes are debounced; page appends, realigns and delete or
        // recall refreshes are not.
        return mode == MessageDisplayRefreshModeEntity.LATEST_TAIL
                || mode == MessageDisplayRefreshModeEntity.SINGLE_MESSAGE_REFRESH;
    }

    @NonNull
    public static MessageDisplayPublishModeEntity toPublishMode(@NonNull MessageDisplayRefreshModeEntity mode) {
        // Three modes map to DB_SNAPSHOT, SINGLE_MESSAGE_REFRESH maps to DB_MERGE and PAGE_APPEND
        // maps to itself.
        switch (mode) {
            case LATEST_TAIL:
                return MessageDisplayPublishModeEntity.DB_SNAPSHOT;
            case SINGLE_MESSAGE_REFRESH:
                return MessageDisplayPublishModeEntity.DB_MERGE;
            case PAGE_APPEND:
                return MessageDisplayPublishModeEntity.PAGE_APPEND;
            case ACTIVE_WINDOW_REALIGN:
                return MessageDisplayPublishModeEntity.DB_SNAPSHOT;
            case DELETE_OR_RECALL_REFRESH:
                return MessageDisplayPublishModeEntity.DB_SNAPSHOT;
            default:
                ThrowHelpers.throwUnsupportedOperation();
                return null;
        }
    }
}
