/*
 * Builds a read-receipt refresh reason: the literal read_receipt: followed by the conversation id
 * after StringUtils.trim.
 */
package com.valrera.petpal.core.domain.message.display;

import unnamed.ConcatFormatter;
import unnamed.StringUtils;

public final class ReadReceiptDisplayHandler {
    public final String buildRefreshReason(String conversationId) {
        return ConcatFormatter.concat("read_receipt:", StringUtils.trim(conversationId).toString());
    }
}
