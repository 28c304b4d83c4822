/*
 * Function object whose index picks one operation. It can forward a string to the receiver's log
 * storage or upload repository provider, build a dedupe key for an incident draft, pass on a
 * parent's cancellation cause, or report a failed snapshot build. The receiver inherited from
 * FunctionReferenceBase is cast to whatever type the branch needs.
 */
package unnamed;

import com.valrera.petpal.core.entity.config.UploadSnapshotRequestEntity;
import com.valrera.petpal.core.entity.log.IncidentDraftEntity;
import com.valrera.petpal.service.LogUploadService;

import java.security.MessageDigest;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

// Bound function reference; index selects which target is invoked on the receiver.
public final class LogUploadFunction extends FunctionReferenceBase implements Function1 {

    public final int index;

    /**
     * The first six arguments go to the base reference. Only the last one is the branch selector.
     */
    public LogUploadFunction(int i, Object owner, Class clazz, String name, String desc, int flags, int index) {
        super(i, owner, clazz, name, desc, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.index) {
                case 0:
                    ((LogUploadTarget) receiver).provideLogStorage((String) obj);
                    return Unit.INSTANCE;
                case 1:
                    ((LogUploadTarget) receiver).provideLogUploadRepository((String) obj);
                    return Unit.INSTANCE;
                case 2: {
                    // This branch never touches the receiver and works only from the entity's own
                    // fields.
                    IncidentDraftEntity entity = (IncidentDraftEntity) obj;
                    String contextHash = entity.getContextHash();
                    String digest = "";
                    // Null optional hashes become empty strings before the fields are joined.
                    String context = contextHash == null ? "" : contextHash;
                    String stackHash = entity.getStackHash();
                    String stack = stackHash == null ? "" : stackHash;
                    String conversationHash = entity.getConversationHash();
                    String conversation = conversationHash == null ? "" : conversationHash;
                    // The fields are joined with "|" in a fixed order: domain, issue type, stage,
                    // stack, context, conversation. Reordering them would change every key.
                    String joined = IterableText.join((Iterable) ArrayCollections.listOf(new String[]{entity.getDomain(),
                            entity.getIssueType(), entity.getStage(), stack, context, conversation}), "|", null, null, null, 62);
                    String domain = entity.getDomain();
                    // Dedupe key is the domain plus the first 16 hex chars of the SHA-256 of the joined fields
                    if (!StringsKt.isBlank(joined)) {
                        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                        // Encoding as UTF-8 keeps the hash the same whatever the device's default
                        // charset is.
                        byte[] bytes = joined.getBytes(DefaultCharsets.UTF_8);
                        byte[] hash = sha256.digest(bytes);
                        // SHA-256 yields 32 bytes. Only the first 16 characters of their text form
                        // are kept.
                        digest = StringsKt.take(ArrayText.join(hash, "", new ElementTransform(17), 30), 16);
                    }
                    return StringConcat.concat(domain, ":", digest);
                }
                case 3:
                    ((CompletionNotifier) receiver).onParentCompletionCancelled((Throwable) obj);
                    return Unit.INSTANCE;
                default:
                    ((LogUploadService) receiver).handleSnapshotBuildFailed((UploadSnapshotRequestEntity) obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Lets checked exceptions, such as NoSuchAlgorithmException from getInstance, leave
            // invoke unwrapped even though invoke declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown as is. The return type only
     * lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
