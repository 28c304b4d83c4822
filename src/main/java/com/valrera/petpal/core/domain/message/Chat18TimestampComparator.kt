/*
 * Sorts message entities by ascending timestamp; equal timestamps return 0, leaving tie order to
 * the sort.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity

class Chat18TimestampComparator<T: HxMessageCacheEntity> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return lhs.timestamp.compareTo(rhs.timestamp)
    }
}
