/*
 * Gson TypeToken that captures List<MessageParentItemCacheEntity>, so Gson can rebuild the list
 * with its element type despite erasure.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.MessageParentItemCacheEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MessageParentItemCacheListType extends TypeToken<List<? extends MessageParentItemCacheEntity>> {
}
