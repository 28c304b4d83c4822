package unnamed;

import com.valrera.petpal.core.domain.reigster.MessageItemTypeRegister;
import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.valrera.petpal.core.entity.message.MessageStrategyConfig;
import com.valrera.petpal.core.entity.message.MessageViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat list's message-type register that ImModule binds (IMessageViewTypeRegister): registers during construction
 * one strategy for each message kind this version has a holder for, as PetVocalizationTalkRegister does for the talk
 * list. The bubble holders (FunctionDispatcher2 / FunctionDispatcher holder kinds) are bound through
 * MessageBubbleViewHolder.bind; MessageTypeStrategy's kind adds each kind's own binding, clicks and payloads. Written
 * from ImModule, which binds this class (it existed nowhere in the tree).
 */
public final class MessageViewTypeMapper extends MessageItemTypeRegister {

    public MessageViewTypeMapper() {
        register(HxMessageContentType.TEXT, strategy(MessageViewType.TEXT_LEFT, MessageViewType.TEXT_RIGHT, new FunctionDispatcher2(0), new FunctionDispatcher2(1), 3));
        register(HxMessageContentType.IMAGE, strategy(MessageViewType.IMAGE_LEFT, MessageViewType.IMAGE_RIGHT, new FunctionDispatcher2(4), new FunctionDispatcher2(5), 2));
        register(HxMessageContentType.VOICE, strategy(MessageViewType.VOICE_LEFT, MessageViewType.VOICE_RIGHT, new FunctionDispatcher2(8), new FunctionDispatcher2(9), 4));
        register(HxMessageContentType.FILE, strategy(MessageViewType.FILE_LEFT, MessageViewType.FILE_RIGHT, new FunctionDispatcher2(10), new FunctionDispatcher2(11), 5));
        register(HxMessageContentType.PET_CARD, strategy(MessageViewType.PET_CARD_LEFT, MessageViewType.PET_CARD_RIGHT, new FunctionDispatcher2(2), new FunctionDispatcher2(3), 6));
        register(HxMessageContentType.USER_CARD, strategy(MessageViewType.USER_CARD_LEFT, MessageViewType.USER_CARD_RIGHT, new FunctionDispatcher(19), new FunctionDispatcher(20), 0));
        register(HxMessageContentType.MERGE_FORWARD, strategy(MessageViewType.MERGE_FORWARD_LEFT, MessageViewType.MERGE_FORWARD_RIGHT, new FunctionDispatcher2(12), new FunctionDispatcher2(13), 1));
        SystemMessageTypeStrategy system = new SystemMessageTypeStrategy();
        register(HxMessageContentType.SYSTEM, system);
        register(HxMessageContentType.MEDICAL_END, system);
        CmdMessageTypeStrategy cmd = new CmdMessageTypeStrategy();
        register(HxMessageContentType.CMD_VOICE_CALL, cmd);
        register(HxMessageContentType.CMD_UNKNOWN, cmd);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static MessageTypeStrategy strategy(MessageViewType left, MessageViewType right, Function1 createLeft, Function1 createRight, int kind) {
        // Left bubbles show the sender's name in group chats (the adapter passes isGroupChat); right bubbles never do.
        return new MessageTypeStrategy(new MessageStrategyConfig(left, right, createLeft, createRight,
                (holder, item, avatarLoader, isGroupChat) -> {
                    ((MessageBubbleViewHolder) holder).bind((com.valrera.petpal.core.entity.message.MessageChatItemUiEntity) item, (Function2) avatarLoader, (Boolean) isGroupChat);
                    return Unit.INSTANCE;
                },
                (holder, item, avatarLoader) -> {
                    ((MessageBubbleViewHolder) holder).bind(item, (Function2) avatarLoader, false);
                    return Unit.INSTANCE;
                },
                null, true), kind);
    }
}
