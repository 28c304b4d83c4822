/*
 * Captures the generic type List of conversation list items for Gson to deserialize.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ConversationListTypeToken extends TypeToken<List<? extends ConversationListItemUiEntity>> {
}
