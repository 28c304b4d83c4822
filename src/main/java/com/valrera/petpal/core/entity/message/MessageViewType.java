/*
 * Maps each message layout to an int view type code. Most LEFT codes sit in the 1000s, and the
 * RIGHT twin is the same code plus 1000, for example TEXT_LEFT 1013 and TEXT_RIGHT 2013.
 */
package com.valrera.petpal.core.entity.message;

import unnamed.CoroutineScopeFactory;
import unnamed.ExtendedList;

public enum MessageViewType {
    SYSTEM(1017),
    TEXT_LEFT(1013),
    TEXT_RIGHT(2013),
    IMAGE_LEFT(1012),
    IMAGE_RIGHT(2012),
    VOICE_LEFT(1014),
    VOICE_RIGHT(2014),
    FEED_LEFT(1011),
    FEED_RIGHT(2011),
    USER_CARD_LEFT(1010),
    USER_CARD_RIGHT(2010),
    PET_CARD_LEFT(1016),
    PET_CARD_RIGHT(2016),
    WIKI_LEFT(1018),
    WIKI_RIGHT(2018),
    WORK_LEFT(1022),
    WORK_RIGHT(2022),
    GOODS_LEFT(1023),
    GOODS_RIGHT(2023),
    GROUP_INVITE_LEFT(1025),
    GROUP_INVITE_RIGHT(2025),
    MERGE_FORWARD_LEFT(1024),
    MERGE_FORWARD_RIGHT(2024),
    FILE_LEFT(1015),
    FILE_RIGHT(2015),
    VOICE_CALL_LEFT(1020),
    VOICE_CALL_RIGHT(2020),
    /**
     * VOICE_CALL_RIGHT_LEGACY breaks that pattern with 1021, which lies inside the LEFT range.
     */
    VOICE_CALL_RIGHT_LEGACY(1021);

    private static final ExtendedList $ENTRIES = CoroutineScopeFactory.enumEntries(values());
    /**
     * Codes must stay unique, since toMessageViewType returns the first constant whose value
     * matches.
     */
    private final int value;

    MessageViewType(int i) {
        this.value = i;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
