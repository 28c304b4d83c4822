/*
 * Holds the two string keys for a forward's created message id and its failed message ids.
 */
package com.valrera.petpal.core.entity.message;

public final class MessageForwardConst {

    
    public static final MessageForwardConst INSTANCE = new MessageForwardConst();
    public static final String KEY_FORWARD_CREATED_MESSAGE_ID = "forwardCreatedMessageId";
    public static final String KEY_FORWARD_FAILED_MESSAGE_IDS = "failedMessageIds";

    private MessageForwardConst() {
    }
}
