/*
 * Finds the MessageViewType whose code equals the given int by scanning the entries in order, so
 * 2013 gives TEXT_RIGHT and a code not listed gives null.
 */
package com.valrera.petpal.core.entity.message;

import java.util.Iterator;

public final class MessageViewTypeKt {
    public static final MessageViewType toMessageViewType(int i) {
        Iterator iterator = MessageViewType.getEntries().iterator();
        while (iterator.hasNext()) {
            MessageViewType messageViewType = (MessageViewType) iterator.next();
            if (messageViewType.getValue() == i) {
                return messageViewType;
            }
        }
        return null;
    }
}
