package unnamed;

import com.valrera.petpal.core.entity.map2.MedicalMessageHistoryMap2Kt;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageClickCallbacks;
import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function1;

/**
 * Cases 10, 12, 13, 26 and 27 of FunctionDispatcher, moved here as they were: lambdas of another version of the app (a
 * JSON int reader that this version's MedicalMessageHistoryMap2 keeps private, the no-op default click handlers of
 * MessageClickCallbacks, which Kotlin now builds itself, and a LocationMessageViewHolder that exists nowhere; cases 26
 * and 27 are built only by LazyInstanceFactoryOtherVersion). Nothing of the app builds these cases, so this file stays
 * out of the build.
 */
final class FunctionDispatcherOtherVersion implements Function1 {
    public final int type;

    FunctionDispatcherOtherVersion(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 10:
                return MedicalMessageHistoryMap2Kt.toIntValueOrNull((JsonElement) obj);
            case 12:
                return MessageClickCallbacks.ignoreEntityClick((MessageChatItemUiEntity) obj);
            case 13:
                return MessageClickCallbacks.ignoreEntityDoubleClick((MessageChatItemUiEntity) obj);
            case 26:
                obj.getClass();
                return new LocationMessageViewHolder(obj);
            case 27:
                obj.getClass();
                return new LocationMessageViewHolder(obj);
            default:
                return null;
        }
    }
}
