package unnamed;

import kotlin.jvm.functions.Function2;
import com.valrera.petpal.core.entity.message.SendFileTaskEntity;
import com.valrera.petpal.core.entity.message.SendFileTaskStatus;
import com.valrera.petpal.core.entity.message.SendImageTaskEntity;
import com.valrera.petpal.core.entity.message.SendImageTaskStatus;

/**
 * One two-argument callback whose target is chosen by classId: 0 to 2 update a file task, 3 to 5
 * an image task; any other value returns null.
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
        // The casts must match the chosen case: 0 to 5 expect a task entity as the second argument.
        // A mismatch throws ClassCastException.
        switch (this.classId) {
            // Cases 0 to 5 are the task managers' computeIfPresent updates; entityId is the value
            // they store (the key is not used).
            case 0: {
                // SendFileTaskManager.bindMsgMainIdByTaskId.
                SendFileTaskEntity fileTask = (SendFileTaskEntity) obj2;
                fileTask.setMsgMainId(this.entityId);
                obj3 = fileTask;
                break;
            }
            case 1: {
                // SendFileTaskManager.bindHxMessageIdByTaskId.
                SendFileTaskEntity fileTask = (SendFileTaskEntity) obj2;
                fileTask.setHxLocalMessageId(this.entityId);
                obj3 = fileTask;
                break;
            }
            case 2: {
                // SendFileTaskManager.onTaskFailure: entityId is the error text.
                SendFileTaskEntity fileTask = (SendFileTaskEntity) obj2;
                fileTask.setStatus(SendFileTaskStatus.FAILED);
                fileTask.setError(this.entityId);
                fileTask.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
                obj3 = fileTask;
                break;
            }
            case 3: {
                // SendImageTaskManager.bindMsgMainIdByTaskId.
                SendImageTaskEntity imageTask = (SendImageTaskEntity) obj2;
                imageTask.setMsgMainId(this.entityId);
                obj3 = imageTask;
                break;
            }
            case 4: {
                // SendImageTaskManager.setTaskHxMessageIdAndNotifyCreatedMessage.
                SendImageTaskEntity imageTask = (SendImageTaskEntity) obj2;
                imageTask.setHxLocalMessageId(this.entityId);
                obj3 = imageTask;
                break;
            }
            case 5: {
                // SendImageTaskManager.onTaskFailure: entityId is the error text.
                SendImageTaskEntity imageTask = (SendImageTaskEntity) obj2;
                imageTask.setStatus(SendImageTaskStatus.FAILED);
                imageTask.setError(this.entityId);
                imageTask.setCompleteTime(Long.valueOf(System.currentTimeMillis()));
                obj3 = imageTask;
                break;
            }
            // The other kinds (a player's error callback taking an Integer and a String, written
            // against another version of VideoPlayerManager) stand in SendTaskInvokerOtherVersion.
            default:
                obj3 = null;
                break;
        }
        return obj3;
    }
}
