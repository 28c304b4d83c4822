/*
 * Reduces a conversation list item to its id, title and icon for the forward confirmation entity.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.ItemForwardConfirmConversationEntity;

public final class ItemForwardConfirmDialogMap2Kt {

    public static final ItemForwardConfirmConversationEntity toItemForwardConfirmConversationEntity(ConversationListItemUiEntity entity) {

        return new ItemForwardConfirmConversationEntity(entity.getId(), entity.getTitle(), entity.getIcon());
    }
}
