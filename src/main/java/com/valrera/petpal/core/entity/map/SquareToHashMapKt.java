/*
 * Turns a feed search request into a parameter map keyed by field name, covering bizType,
 * cityCode, issueTime, sort, keyword, lastId, pageNo and pageSize.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity;

import java.util.Map;

import unnamed.EventMapFactory;
import unnamed.Pair2;

public final class SquareToHashMapKt {
    public static final Map<String, Object> toMap(RequestSearchFeedNetEntity requestSearchFeedNetEntity) {
        // Values are passed exactly as the getters return them, so null fields reach
        // EventMapFactory.mapOf as null instead of being dropped here.
        return EventMapFactory.mapOf(new Pair2("bizType", requestSearchFeedNetEntity.getBizType()), new Pair2("cityCode", requestSearchFeedNetEntity.getCityCode()), new Pair2("issueTime", requestSearchFeedNetEntity.getIssueTime()), new Pair2("sort", requestSearchFeedNetEntity.getSort()), new Pair2("keyword", requestSearchFeedNetEntity.getKeyword()), new Pair2("lastId", requestSearchFeedNetEntity.getLastId()), new Pair2("pageNo", requestSearchFeedNetEntity.getPageNo()), new Pair2("pageSize", requestSearchFeedNetEntity.getPageSize()));
    }
}
