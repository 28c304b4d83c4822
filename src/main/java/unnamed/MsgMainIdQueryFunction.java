/*
 * Database callback that resolves a message id mapping, with kind choosing the branch. Kind 0
 * looks up id as a msgMainId, kind 1 repairs the mapping for id inside a transaction, and any
 * other kind looks up id as an hxMessageId. When a lookup finds nothing, it returns a failure
 * result from failedResultWithDefaults instead of null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.valrera.petpal.core.entity.message.MsgMainIdMapResultEntity;
import kotlin.jvm.functions.Function1;

public final class MsgMainIdQueryFunction implements Function1 {
    public final int kind;
    public final String id;
    public final LocalMsgMainIdMapRepository repository;

    public MsgMainIdQueryFunction(LocalMsgMainIdMapRepository localMsgMainIdMapRepository, String str, int i) {
        this.kind = i;
        this.repository = localMsgMainIdMapRepository;
        this.id = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.id;
        LocalMsgMainIdMapRepository localMsgMainIdMapRepository = this.repository;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        switch (i) {
            case 0:
                db.getClass();
                MsgMainIdMapResultEntity findByMsgMainId = LocalMsgMainIdMapRepository.findByMsgMainId(db, str);
                if (findByMsgMainId == null) {
                    // On a miss, id fills the third argument and null the fourth, with 4 as the
                    // last argument.
                    return LocalMsgMainIdMapRepository.failedResultWithDefaults(localMsgMainIdMapRepository, "msgMainId\u6ca1\u6709\u6620\u5c04", str, null, 4);
                }
                return findByMsgMainId;
            case 1:
                db.getClass();
                // The transaction is marked successful only after repairMsgMainId returns. If it
                // throws, endTransaction in the finally block runs without that mark, so the
                // writes are rolled back.
                db.beginTransaction();
                MsgMainIdMapResultEntity repairMsgMainId;
                try {
                    repairMsgMainId = localMsgMainIdMapRepository.repairMsgMainId(db, str);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return repairMsgMainId;
            default:
                db.getClass();
                MsgMainIdMapResultEntity findByHxMessageId = LocalMsgMainIdMapRepository.findByHxMessageId(db, str);
                if (findByHxMessageId == null) {
                    // Mirrors kind 0, with id in the fourth argument and 2 as the last argument.
                    return LocalMsgMainIdMapRepository.failedResultWithDefaults(localMsgMainIdMapRepository, "hxMessageId\u6ca1\u6709\u6620\u5c04", null, str, 2);
                }
                return findByHxMessageId;
        }
    }
}
