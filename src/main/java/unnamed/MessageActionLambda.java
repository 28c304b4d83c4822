/*
 * Packs four values and a kind code into one Function1 whose invoke does one of four jobs. Kind 0
 * adds conversation extras to an Intent, kind 1 handles a send-result string through
 * Chat38SendMsgViewModel, kind 2 launches a MessageClickHandler in a coroutine scope, and any
 * other kind binds or merges message id mappings in an SQLiteDatabase. The four fields hold
 * different types for each kind and are cast in invoke, so a caller must pass the types its kind
 * expects.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.valrera.petpal.activity.Base52RouteActivity;
import com.valrera.petpal.core.domain.message.Chat38SendMsgViewModel;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.ConversationListItemType;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageClickCallbacks;
import com.valrera.petpal.core.entity.message.MsgMainIdMapResultEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MessageActionLambda implements Function1 {
    public final int kind;
    public final Object cacheEntity;
    public final Object viewModel;
    public final Object chatId;
    public final Object chatType;

    public MessageActionLambda(HxMessageCacheEntity entity, Chat38SendMsgViewModel viewModel, String chatId, HxChatType chatType) {
        this.kind = 1;
        this.cacheEntity = entity;
        this.viewModel = viewModel;
        this.chatId = chatId;
        this.chatType = chatType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0 the viewModel field carries a String, passed on as the third extra.
                return Base52RouteActivity.putConversationExtras((ConversationListItemType) this.cacheEntity, (String) this.chatId, (String) this.viewModel, (String) this.chatType, (Intent) obj);
            case 1:
                return Chat38SendMsgViewModel.handleSendResult((HxMessageCacheEntity)this.cacheEntity, (Chat38SendMsgViewModel)this.viewModel, (String)this.chatId, (HxChatType)this.chatType, (String)obj);
            case 2:
                ws0 coroutineScope = (ws0) this.cacheEntity;
                MessageClickCallbacks callbacks = (MessageClickCallbacks) this.chatId;
                MessageChatItemUiEntity messageChatItemUiEntity = (MessageChatItemUiEntity) this.viewModel;
                BaseMessageStrategy strategy = (BaseMessageStrategy) this.chatType;
                // Returns Unit right after launching; the click handling runs later in the scope.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageClickHandler(callbacks, messageChatItemUiEntity, strategy, null, 1));
                return Unit.INSTANCE;
            default:
                LocalMsgMainIdMapRepository localMsgMainIdMapRepository = (LocalMsgMainIdMapRepository) this.cacheEntity;
                String key = (String) this.chatId;
                String currentId = (String) this.viewModel;
                String targetId = (String) this.chatType;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // A blank target id or key short-circuits to a failed result carrying both values,
                // before any database work.
                if (StringUtils.isBlank(targetId) || StringUtils.isBlank(key)) {
                    return LocalMsgMainIdMapRepository.failedResult("发送合并参数为空", key, targetId);
                }
                // If Intrinsics.areEqual(currentId, targetId) holds, the mapping is bound directly without
                // opening a transaction.
                if (Intrinsics.areEqual(currentId, targetId)) {
                    return localMsgMainIdMapRepository.bindInDatabase(database, key, targetId);
                }
                // setTransactionSuccessful is reached only if mergeMappings returns normally, so
                // endTransaction in finally commits in that case and rolls back if it threw.
                database.beginTransaction();
                try {
                    MsgMainIdMapResultEntity mergeMappings = LocalMsgMainIdMapRepository.mergeMappings(database, key, currentId, targetId);
                    database.setTransactionSuccessful();
                    return mergeMappings;
                } finally {
                    database.endTransaction();
                }
        }
    }

    /**
     * Argument order differs from the other constructor: the second argument goes to chatId and
     * the third to viewModel.
     */
    public MessageActionLambda(Object cacheEntity, Object chatId, Object viewModel, Object chatType, int kind) {
        this.kind = kind;
        this.cacheEntity = cacheEntity;
        this.chatId = chatId;
        this.viewModel = viewModel;
        this.chatType = chatType;
    }
}
