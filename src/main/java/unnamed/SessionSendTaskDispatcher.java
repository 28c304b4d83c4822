package unnamed;

import kotlin.jvm.functions.Function2;
import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;

/**
 * Two-argument callback bound to one session. A classId of 0 routes to the file task, and any
 * other value routes to the image task.
 */
public final class SessionSendTaskDispatcher implements Function2 {
    public final int classId;
    public final long sessionId;

    public SessionSendTaskDispatcher(long j, int i) {
        this.classId = i;
        this.sessionId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                SendFileTaskEntity sendFileTaskEntity = (SendFileTaskEntity) obj2;
                // obj must be a String and obj2 the matching task entity, or the casts throw
                // ClassCastException.
                sendFileTaskEntity.setFileSize(this.sessionId);
                return sendFileTaskEntity;
            default:
                String str2 = (String) obj;
                SendImageTaskEntity sendImageTaskEntity = (SendImageTaskEntity) obj2;
                sendImageTaskEntity.setImageSize(this.sessionId);
                return sendImageTaskEntity;
        }
    }
}
