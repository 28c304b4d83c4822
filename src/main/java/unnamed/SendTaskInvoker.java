package unnamed;

import kotlin.jvm.functions.Function2;
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager;
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager;
import com.valrera.petpal.core.domain.video.VideoPlayerManager;
import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;

/**
 * One two-argument callback whose target is chosen by classId: 0 to 2 go to the file task
 * handlers, 3 to 5 to the image task handlers, and any other value goes to the player-stopped
 * handler.
 */
public final class SendTaskInvoker implements Function2 {
    public final int classId;
    public final String entityId;

    public SendTaskInvoker(String entityId, int i) {
        this.classId = i;
        this.entityId = entityId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        // The casts must match the chosen case: 0 to 5 expect a String and a task entity, and the
        // default expects an Integer and a String. A mismatch throws ClassCastException.
        switch (this.classId) {
            case 0:
                obj3 = SendFileTaskManager.bindMsgMainIdEntity(this.entityId, (String) obj, (SendFileTaskEntity) obj2);
                break;
            case 1:
                obj3 = SendFileTaskManager.bindHxMessageIdEntity(this.entityId, (String) obj, (SendFileTaskEntity) obj2);
                break;
            case 2:
                obj3 = SendFileTaskManager.markFailedEntity(this.entityId, (String) obj, (SendFileTaskEntity) obj2);
                break;
            case 3:
                obj3 = SendImageTaskManager.updateImageTaskEntity(this.entityId, (String) obj, (SendImageTaskEntity) obj2);
                break;
            case 4:
                obj3 = SendImageTaskManager.bindImageTaskEntity(this.entityId, (String) obj, (SendImageTaskEntity) obj2);
                break;
            case 5:
                obj3 = SendImageTaskManager.markImageTaskEntity(this.entityId, (String) obj, (SendImageTaskEntity) obj2);
                break;
            default:
                obj3 = VideoPlayerManager.handleCurrentPlayerStopped(this.entityId, (Integer) obj, (String) obj2);
                break;
        }
        return obj3;
    }
}
