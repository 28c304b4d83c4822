/*
 * Turns a cached feedback entry into the request body used to submit feedback.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.feedback.FeedbackCacheEntity;
import com.valrera.petpal.core.entity.feedback.RequestSubmitFeedbackNetEntity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FeedbackMapKt {
    public static RequestSubmitFeedbackNetEntity toRequestSubmitFeedbackNetEntity(FeedbackCacheEntity entity) {
        // A type code that does not parse as a long, such as "" or "abc", is sent as 0.
        Long typeCodeLong = StringsKt.toLongOrNull(entity.getTypeCode());
        long code = typeCodeLong != null ? typeCodeLong.longValue() : 0L;
        String imageUrlStr = entity.getImageUrl();
        // An empty image URL sends null in place of the image list; otherwise the URL is sent as a
        // one-element list.
        return new RequestSubmitFeedbackNetEntity(null, code, entity.getContent(), imageUrlStr.length() > 0 ? CollectionsKt.listOf(entity.getImageUrl()) : null);
    }
}
