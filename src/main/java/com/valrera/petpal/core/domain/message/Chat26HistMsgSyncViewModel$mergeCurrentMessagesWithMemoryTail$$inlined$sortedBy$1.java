/*
 * Orders cached messages by ascending timestamp, boxing each long to Long for compareValues. Equal
 * timestamps compare as 0, and an argument that is not an HxMessageCacheEntity throws
 * ClassCastException.
 */
package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


public final class Chat26HistMsgSyncViewModel$mergeCurrentMessagesWithMemoryTail$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((HxMessageCacheEntity) t).getTimestamp()), Long.valueOf(((HxMessageCacheEntity) t2).getTimestamp()));
    }
}
