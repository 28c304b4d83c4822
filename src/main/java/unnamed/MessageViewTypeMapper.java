package unnamed;

import com.valrera.petpal.core.domain.reigster.MessageItemTypeRegister;
import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageClickCallbacks;
import com.valrera.petpal.core.entity.message.MessageStrategyConfig;
import com.valrera.petpal.core.entity.message.MessageViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat list's message-type register that ImModule binds (IMessageViewTypeRegister): registers during construction
 * one strategy for each message kind this version has a holder for, as PetVocalizationTalkRegister does for the talk
 * list. The bubble holders (FunctionDispatcher2 / FunctionDispatcher holder kinds) are bound through
 * MessageBubbleViewHolder.bind; MessageTypeStrategy's kind adds each kind's own binding, clicks and payloads. The
 * image, voice, file and user-card kinds get the config's onClick (run by MessageClickHandler when onMessageClick does
 * not consume a tap), handing the message's ext data to the callbacks, as the first commit's strategies of the user-card,
 * voice and file kinds pass a click handler (text and pet card pass none). Written
 * from ImModule, which binds this class (it existed nowhere in the tree).
 */
public final class MessageViewTypeMapper extends MessageItemTypeRegister {

    public MessageViewTypeMapper() {
        register(HxMessageContentType.TEXT, strategy(MessageViewType.TEXT_LEFT, MessageViewType.TEXT_RIGHT, new FunctionDispatcher2(0), new FunctionDispatcher2(1), 3, null));
        register(HxMessageContentType.IMAGE, strategy(MessageViewType.IMAGE_LEFT, MessageViewType.IMAGE_RIGHT, new FunctionDispatcher2(4), new FunctionDispatcher2(5), 2,
                (item, callbacks) -> callbacks.getOnImageClick().invoke(item, item.getExtImage())));
        register(HxMessageContentType.VOICE, strategy(MessageViewType.VOICE_LEFT, MessageViewType.VOICE_RIGHT, new FunctionDispatcher2(8), new FunctionDispatcher2(9), 4,
                (item, callbacks) -> callbacks.getOnVoiceClick().invoke(item.getExtVoice().getVoiceUrl(), item.getExtVoice().getLocalPath())));
        register(HxMessageContentType.FILE, strategy(MessageViewType.FILE_LEFT, MessageViewType.FILE_RIGHT, new FunctionDispatcher2(10), new FunctionDispatcher2(11), 5,
                (item, callbacks) -> callbacks.getOnFileClick().invoke(item, item.getExtFile())));
        register(HxMessageContentType.PET_CARD, strategy(MessageViewType.PET_CARD_LEFT, MessageViewType.PET_CARD_RIGHT, new FunctionDispatcher2(2), new FunctionDispatcher2(3), 6, null));
        register(HxMessageContentType.USER_CARD, strategy(MessageViewType.USER_CARD_LEFT, MessageViewType.USER_CARD_RIGHT, new FunctionDispatcher(19), new FunctionDispatcher(20), 0,
                (item, callbacks) -> callbacks.getOnUserCardClick().invoke(item.getExtUserCard())));
        register(HxMessageContentType.MERGE_FORWARD, strategy(MessageViewType.MERGE_FORWARD_LEFT, MessageViewType.MERGE_FORWARD_RIGHT, new FunctionDispatcher2(12), new FunctionDispatcher2(13), 1, null));
        SystemMessageTypeStrategy system = new SystemMessageTypeStrategy();
        register(HxMessageContentType.SYSTEM, system);
        register(HxMessageContentType.MEDICAL_END, system);
        CmdMessageTypeStrategy cmd = new CmdMessageTypeStrategy();
        register(HxMessageContentType.CMD_VOICE_CALL, cmd);
        register(HxMessageContentType.CMD_UNKNOWN, cmd);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static MessageTypeStrategy strategy(MessageViewType left, MessageViewType right, Function1 createLeft, Function1 createRight, int kind,
            Function2<MessageChatItemUiEntity, MessageClickCallbacks, Unit> onClick) {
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
                onClick, true), kind);
    }
}
