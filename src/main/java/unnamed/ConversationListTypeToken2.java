/*
 * Gson type token that captures List<? extends ConversationListHiddenEntity>, so such a list can
 * be read back with its element type intact.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.ConversationListHiddenEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ConversationListTypeToken2 extends TypeToken<List<? extends ConversationListHiddenEntity>> {
}
