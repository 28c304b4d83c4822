/*
 * Creates the SQLite schema for a table that maps each hxMessageId to a msgMainId, with a deleted
 * flag and an updatedAt value, plus one unique and two plain indexes. onUpgrade simply reruns
 * onCreate, and because every statement uses IF NOT EXISTS, an upgrade adds only what is missing
 * and never alters or drops existing tables or indexes.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AccountDbHelper extends SQLiteOpenHelper {

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        // getClass() serves as a null check, throwing NullPointerException before any SQL runs.
        database.getClass();
        database.execSQL("CREATE TABLE IF NOT EXISTS msg_main_id_map (\n    hxMessageId TEXT NOT NULL PRIMARY KEY,\n    msgMainId TEXT NOT NULL,\n    deleted INTEGER NOT NULL DEFAULT 0,\n    updatedAt INTEGER NOT NULL\n)");
        // Being unique, this index rejects a second row with the same msgMainId, so each msgMainId
        // can map back to only one hxMessageId.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS idx_msg_main_id_map_msg ON msg_main_id_map(msgMainId)");
        database.execSQL("CREATE INDEX IF NOT EXISTS idx_msg_main_id_map_deleted ON msg_main_id_map(deleted)");
        database.execSQL("CREATE INDEX IF NOT EXISTS idx_msg_main_id_map_updated ON msg_main_id_map(updatedAt)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.getClass();
        onCreate(database);
    }

    public AccountDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
