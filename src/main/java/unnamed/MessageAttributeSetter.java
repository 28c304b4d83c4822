/*
 * One-argument function whose action is fixed by mode: modes 0 and 1 write the stored flag into
 * the EMMessage attribute "voiceTextVisible" or "isMessageRecalled" and return MiscUtils.INSTANCE;
 * any other mode passes the flag and a talk item to
 * Vocalization16CoreActivity.withTextToAudioLoading and returns its result.
 */
package unnamed;

import com.valrera.petpal.activity.vocalization.Vocalization16CoreActivity;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.hyphenate.chat.EMMessage;
import kotlin.jvm.functions.Function1;

public final class MessageAttributeSetter implements Function1
{
    public final int mode;
    public final boolean flag;

    public MessageAttributeSetter(boolean z, int i) {
        this.mode=i;
        this.flag=z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(mode){
        case 0:{
            EMMessage message = (EMMessage) obj;
            // getClass throws on a null message before any attribute is written.
            message.getClass();
            message.setAttribute("voiceTextVisible", flag);
            return MiscUtils.INSTANCE;
        }
        case 1:{
            EMMessage eMMessage2 = (EMMessage) obj;
            eMMessage2.getClass();
            eMMessage2.setAttribute("isMessageRecalled", flag);
            return MiscUtils.INSTANCE;
        }
        default:
            return Vocalization16CoreActivity.withTextToAudioLoading(flag, (VocalizationTalkItemUiEntity) obj);
        }
    }
}
