/*
 * Keeps a per-account SQLite table that pairs each hxMessageId with one msgMainId, and reports
 * which path each write took through a write-state on the result. Write entry points take the
 * mutex, then runInTransaction moves to the IO dispatcher, opens the current user's writable
 * database and runs a helper inside one transaction. Binding checks the hx id first, then the
 * msgMainId, then inserts through insertOrRecover. When a msgMainId already belongs to another hx
 * id, repairPollutedMapping gives the hx id a freshly generated one. Send merges move a mapping
 * onto the target hx id, and lookups run without the lock or a transaction.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.valrera.petpal.core.domain.message.IMsgMainIdLocalMapRepository
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.MsgMainIdBindContextEntity
import com.valrera.petpal.core.entity.message.MsgMainIdMapResultEntity
import com.valrera.petpal.core.entity.message.MsgMainIdMapWriteState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Random
import java.util.UUID

/**
 * 本地消息主ID映射仓库。
 *
 * 职责：
 * 1. 建立和查询 msgMainId 与 hxMessageId 的一一映射。
 * 2. 通过互斥锁保证写入时不会并发建立重复映射。
 * 3. 对重复、污染和发送回包回填给出明确结果。
 */
class LocalMsgMainIdMapRepository(
    private val accountDbs: AccountDbRegistry
) : IMsgMainIdLocalMapRepository {

    /**
     * Serializes bind, merge and both ensure paths within this instance so their check-then-insert
     * sequences cannot interleave; the two find methods do not take it.
     */
    private val mutex = Mutex()

    private companion object {
        // Number of fresh msgMainId attempts repairPollutedMapping makes before returning FAILED.
        const val MAX_RETRY_COUNT = 3
        const val MAP_TABLE = "msg_main_id_map"
        const val ID_COLUMN = "hxMessageId"
        const val BAR_CODE_COLUMN = "msgMainId"

        // Shared by inserts and updates, so an update through it also resets deleted to 0 and
        // restamps updatedAt with the current time.
        fun buildMappingValues(hxMessageId: String, msgMainId: String): ContentValues {
            return ContentValues().apply {
                put(ID_COLUMN, hxMessageId)
                put(BAR_CODE_COLUMN, msgMainId)
                put("deleted", 0)
                put("updatedAt", System.currentTimeMillis())
            }
        }

        // Previous ids stay empty here; only mergeMappings reports a prior mapping.
        fun newResultEntity(
            writeState: MsgMainIdMapWriteState,
            msgMainId: String,
            hxMessageId: String
        ): MsgMainIdMapResultEntity {
            return MsgMainIdMapResultEntity(
                writeState = writeState,
                msgMainId = msgMainId,
                hxMessageId = hxMessageId,
                previousMsgMainId = "",
                previousHxMessageId = ""
            )
        }

        // Empty defaults let blank-input and failure paths return a result instead of throwing.
        fun failedResult(
            errorMessage: String,
            msgMainId: String = "",
            hxMessageId: String = ""
        ): MsgMainIdMapResultEntity {
            return MsgMainIdMapResultEntity(
                writeState = MsgMainIdMapWriteState.FAILED,
                msgMainId = msgMainId,
                hxMessageId = hxMessageId,
                errorMessage = errorMessage
            )
        }

        // Limit "1" reads at most one row even if several match, and null means no row. The
        // EXISTING_REUSED state is a default that callers keep or overwrite with copy.
        fun queryFirstMapping(
            database: SQLiteDatabase,
            selection: String,
            selectionArgs: Array<String>
        ): MsgMainIdMapResultEntity? {
            return database.query(
                MAP_TABLE,
                arrayOf(ID_COLUMN, BAR_CODE_COLUMN),
                selection,
                selectionArgs,
                null,
                null,
                null,
                "1"
            ).use { cursor ->
                if (!cursor.moveToFirst()) {
                    // Non-local return out of the inline use block; the cursor is still closed.
                    return null
                }
                val hxMessageId = cursor.getString(cursor.getColumnIndexOrThrow(ID_COLUMN))
                val msgMainId = cursor.getString(cursor.getColumnIndexOrThrow(BAR_CODE_COLUMN))
                newResultEntity(
                    writeState = MsgMainIdMapWriteState.EXISTING_REUSED,
                    msgMainId = msgMainId,
                    hxMessageId = hxMessageId
                )
            }
        }

        fun findByHxMessageId(
            database: SQLiteDatabase,
            hxMessageId: String
        ): MsgMainIdMapResultEntity? {
            // Blank ids are reported as not found without touching the database.
            if (hxMessageId.isBlank()) {
                return null
            }
            return queryFirstMapping(
                database = database,
                selection = "$ID_COLUMN=?",
                selectionArgs = arrayOf(hxMessageId)
            )
        }

        fun findByMsgMainId(
            database: SQLiteDatabase,
            msgMainId: String
        ): MsgMainIdMapResultEntity? {
            if (msgMainId.isBlank()) {
                return null
            }
            return queryFirstMapping(
                database = database,
                selection = "$BAR_CODE_COLUMN=?",
                selectionArgs = arrayOf(msgMainId)
            )
        }

        // Example: previous hx p1 maps to M1, the sent id is M2 and the target hx is t1. If t1
        // already maps to M2, that row is returned unchanged. Otherwise any other row for t1 is
        // deleted. Then p1's row is rewritten to (t1, M2), else M2's row gets t1, else a new row
        // is inserted. The result reports M1 and p1 as previous.
        fun mergeMappings(
            database: SQLiteDatabase,
            sendMsgMainId: String,
            previousHxMessageId: String,
            targetHxMessageId: String
        ): MsgMainIdMapResultEntity {
            val oldMapping = findByHxMessageId(database, previousHxMessageId)
            val targetHxMapping = findByHxMessageId(database, targetHxMessageId)
            val targetBarMapping = findByMsgMainId(database, sendMsgMainId)

            // Repeating the same merge ends here, so a second call writes nothing.
            if (targetHxMapping?.msgMainId == sendMsgMainId) {
                return targetHxMapping.copy(
                    writeState = MsgMainIdMapWriteState.SEND_ID_MERGED
                )
            }

            // Clears t1's old pairing so the update or insert below leaves a single row for
            // targetHxMessageId.
            if (targetHxMapping != null) {
                database.delete(
                    MAP_TABLE,
                    "$ID_COLUMN=?",
                    arrayOf(targetHxMapping.hxMessageId)
                )
            }

            when {
                // A row for the previous hx id takes priority over a row found by the sent
                // msgMainId. Either update rewrites both columns.
                oldMapping != null -> {
                    database.update(
                        MAP_TABLE,
                        buildMappingValues(targetHxMessageId, sendMsgMainId),
                        "$ID_COLUMN=?",
                        arrayOf(previousHxMessageId)
                    )
                }

                targetBarMapping != null -> {
                    database.update(
                        MAP_TABLE,
                        buildMappingValues(targetHxMessageId, sendMsgMainId),
                        "$ID_COLUMN=?",
                        arrayOf(targetBarMapping.hxMessageId)
                    )
                }

                else -> {
                    // A thrown insert escapes runInTransaction unmarked, so the whole merge rolls
                    // back and the exception reaches the caller.
                    database.insertOrThrow(
                        MAP_TABLE,
                        null,
                        buildMappingValues(targetHxMessageId, sendMsgMainId)
                    )
                }
            }

            // Both previous fields are empty when previousHxMessageId had no row or was blank.
            return MsgMainIdMapResultEntity(
                writeState = MsgMainIdMapWriteState.SEND_ID_MERGED,
                msgMainId = sendMsgMainId,
                hxMessageId = targetHxMessageId,
                previousMsgMainId = oldMapping?.msgMainId.orEmpty(),
                previousHxMessageId = oldMapping?.hxMessageId.orEmpty()
            )
        }
    }

    override fun createNewMsgMainId(): String {
        val random: Random = MsgMainIdRandom.secureRandom
        // UUID version 7 layout: 48-bit millisecond timestamp, version nibble, 12 random bits, then variant bits
        val timestamp = System.currentTimeMillis() and 0xffffffffffffL
        // Shifting the 48-bit timestamp left by 16 fills the top 48 bits, 0x7000 puts 7 in the
        // version nibble, and the mask keeps 12 random low bits.
        val mostSigBits = (timestamp shl 16) or 0x7000L or (random.nextLong() and 0xfffL)
        // Keeps 62 random bits; OR with Long.MIN_VALUE sets the top bit and leaves the next one
        // clear, giving variant bits 10.
        val leastSigBits = (random.nextLong() and 0x3fffffffffffffffL) or Long.MIN_VALUE
        return UUID(mostSigBits, leastSigBits).toString()
    }

    /**
     * Because the hx lookup runs first, an hx id that is already mapped keeps its old msgMainId
     * and the supplied one is ignored. If the supplied msgMainId belongs to another hx id, this hx
     * id gets a newly generated one rather than sharing it.
     */
    private fun bindInDatabase(
        database: SQLiteDatabase,
        msgMainId: String,
        hxMessageId: String
    ): MsgMainIdMapResultEntity {
        if (msgMainId.isBlank() || hxMessageId.isBlank()) {
            return failedResult(
                errorMessage = "绑定参数为空",
                msgMainId = msgMainId,
                hxMessageId = hxMessageId
            )
        }

        val existingByHx = findByHxMessageId(database, hxMessageId)
        if (existingByHx != null) {
            return existingByHx.copy(writeState = MsgMainIdMapWriteState.EXISTING_REUSED)
        }

        val existingByBar = findByMsgMainId(database, msgMainId)
        if (existingByBar != null) {
            return repairPollutedMapping(database, hxMessageId)
        }

        return insertOrRecover(database, hxMessageId, msgMainId)
    }

    /**
     * Same order as bindInDatabase, but the msgMainId is generated only when the hx id has no row.
     */
    private fun ensureInDatabase(
        database: SQLiteDatabase,
        hxMessageId: String
    ): MsgMainIdMapResultEntity {
        if (hxMessageId.isBlank()) {
            return failedResult(
                errorMessage = "hxMessageId为空，无法补齐msgMainId",
                hxMessageId = hxMessageId
            )
        }

        val existingByHx = findByHxMessageId(database, hxMessageId)
        if (existingByHx != null) {
            return existingByHx.copy(writeState = MsgMainIdMapWriteState.EXISTING_REUSED)
        }

        return insertOrRecover(database, hxMessageId, createNewMsgMainId())
    }

    /**
     * Rechecks the hx id because insertOrRecover also reaches here after a failed insert. Each
     * round generates an id, skips it if taken, and tries an insert. If the insert fails, a row
     * that now exists for the hx id is reused. Three failed rounds give FAILED.
     */
    private fun repairPollutedMapping(
        database: SQLiteDatabase,
        hxMessageId: String
    ): MsgMainIdMapResultEntity {
        val existingByHx = findByHxMessageId(database, hxMessageId)
        if (existingByHx != null) {
            return existingByHx.copy(writeState = MsgMainIdMapWriteState.EXISTING_REUSED)
        }

        repeat(MAX_RETRY_COUNT) {
            val nextBarCode = createNewMsgMainId()
            if (findByMsgMainId(database, nextBarCode) != null) {
                // Moves to the next round; a colliding id still uses up one of the attempts.
                return@repeat
            }
            // Any throwable from the insert becomes null here, so the hx lookup below decides
            // between reuse and another round.
            val inserted = runCatching {
                database.insertOrThrow(
                    MAP_TABLE,
                    null,
                    buildMappingValues(hxMessageId, nextBarCode)
                )
                newResultEntity(
                    writeState = MsgMainIdMapWriteState.POLLUTION_REPAIRED,
                    msgMainId = nextBarCode,
                    hxMessageId = hxMessageId
                )
            }.getOrNull()
            if (inserted != null) {
                return inserted
            }

            val repairedByHx = findByHxMessageId(database, hxMessageId)
            if (repairedByHx != null) {
                return repairedByHx.copy(writeState = MsgMainIdMapWriteState.EXISTING_REUSED)
            }
        }

        return failedResult(
            errorMessage = "msgMainId污染修复失败",
            hxMessageId = hxMessageId
        )
    }

    /**
     * Insert errors are never rethrown: an existing hx row is reused, a taken msgMainId goes to
     * repair, and anything else becomes FAILED.
     */
    private fun insertOrRecover(
        database: SQLiteDatabase,
        hxMessageId: String,
        msgMainId: String
    ): MsgMainIdMapResultEntity {
        val insertResult = runCatching {
            database.insertOrThrow(
                MAP_TABLE,
                null,
                buildMappingValues(hxMessageId, msgMainId)
            )
            newResultEntity(
                writeState = MsgMainIdMapWriteState.CREATED,
                msgMainId = msgMainId,
                hxMessageId = hxMessageId
            )
        }
        return insertResult.getOrElse {
            val existingByHx = findByHxMessageId(database, hxMessageId)
            if (existingByHx != null) {
                return@getOrElse existingByHx.copy(writeState = MsgMainIdMapWriteState.EXISTING_REUSED)
            }

            val existingByBar = findByMsgMainId(database, msgMainId)
            if (existingByBar != null) {
                return@getOrElse repairPollutedMapping(database, hxMessageId)
            }

            failedResult(
                errorMessage = "映射写入失败",
                msgMainId = msgMainId,
                hxMessageId = hxMessageId
            )
        }
    }

    override suspend fun createForNewLocalMessage(
        bindContext: MsgMainIdBindContextEntity,
        hxMessageId: String
    ): MsgMainIdMapResultEntity {
        // The generated id is only a candidate; bindInDatabase returns the existing msgMainId if
        // hxMessageId is already mapped.
        val msgMainId = createNewMsgMainId()
        return bindHxMessageId(
            bindContext = bindContext,
            msgMainId = msgMainId,
            hxMessageId = hxMessageId
        )
    }

    override suspend fun createForCopiedLocalMessage(
        bindContext: MsgMainIdBindContextEntity,
        hxMessageId: String,
        sourceMsgMainId: String
    ): MsgMainIdMapResultEntity {
        val msgMainId = createNewMsgMainId()
        return bindHxMessageId(
            bindContext = bindContext,
            msgMainId = msgMainId,
            hxMessageId = hxMessageId
        )
    }

    override suspend fun bindHxMessageId(
        bindContext: MsgMainIdBindContextEntity,
        msgMainId: String,
        hxMessageId: String
    ): MsgMainIdMapResultEntity {
        // The lock is held across the whole transaction. SQL errors outside the recovered insert
        // paths propagate to the caller after rollback.
        return mutex.withLock {
            runInTransaction(bindContext, true) { database ->
                bindInDatabase(
                    database = database,
                    msgMainId = msgMainId,
                    hxMessageId = hxMessageId
                )
            }
        }
    }

    override suspend fun mergeSendHxMessageId(
        bindContext: MsgMainIdBindContextEntity,
        sendMsgMainId: String,
        previousHxMessageId: String,
        targetHxMessageId: String
    ): MsgMainIdMapResultEntity {
        // Runs under the same lock as binds, so a merge never interleaves with a bind's
        // lookup-then-insert.
        return mutex.withLock {
            runInTransaction(bindContext, true) { database ->
                mergeMappings(
                    database = database,
                    sendMsgMainId = sendMsgMainId,
                    previousHxMessageId = previousHxMessageId,
                    targetHxMessageId = targetHxMessageId
                )
            }
        }
    }

    override suspend fun findHxMessageIdByMsgMainId(
        bindContext: MsgMainIdBindContextEntity,
        msgMainId: String
    ): String? {
        // Lookups run without the lock or a transaction and return null for blank or unmapped ids.
        return runInTransaction(bindContext) { database ->
            findByMsgMainId(database, msgMainId)?.hxMessageId
        }
    }

    override suspend fun findMsgMainIdByHxMessageId(
        bindContext: MsgMainIdBindContextEntity,
        hxMessageId: String
    ): String? {
        return runInTransaction(bindContext) { database ->
            findByHxMessageId(database, hxMessageId)?.msgMainId
        }
    }

    override suspend fun ensureMsgMainIdForHxMessage(
        bindContext: MsgMainIdBindContextEntity,
        message: HxMessageCacheEntity
    ): HxMessageCacheEntity {
        // FAILED results become an empty msgMainId, but exceptions from opening or querying the
        // database still reach the caller.
        val mapEntity = bindWithLock(bindContext, message.hxMessageId)
        return if (mapEntity.writeState != MsgMainIdMapWriteState.FAILED) {
            message.copy(msgMainId = mapEntity.msgMainId)
        } else {
            message.copy(msgMainId = "")
        }
    }

    /**
     * Holds the lock once and uses a single transaction for the whole list. A message whose ensure
     * returns FAILED gets an empty msgMainId without stopping the loop. Any thrown error rolls
     * back every row written in the batch.
     */
    override suspend fun ensureMsgMainIdForHxMessages(
        bindContext: MsgMainIdBindContextEntity,
        messages: List<HxMessageCacheEntity>
    ): List<HxMessageCacheEntity> {
        // Empty input returns at once without opening the database.
        if (messages.isEmpty()) {
            return messages
        }

        return mutex.withLock {
            // Built before any database work, so on any failure every message comes back with an
            // empty msgMainId. The output keeps the input size and order in both cases.
            val fallbackResult = messages.map { it.copy(msgMainId = "") }
            runCatching {
                // Inlines runInTransaction's steps so the loop runs in one transaction instead of
                // one per message.
                withContext(Dispatchers.IO) {
                    val database = accountDbs.get(bindContext.currentUserId).writableDatabase
                    database.beginTransaction()
                    try {
                        val repaired = mutableListOf<HxMessageCacheEntity>()
                        for (i in messages.indices) {
                            val message = messages[i]
                            val bindResult = ensureInDatabase(
                                database = database,
                                hxMessageId = message.hxMessageId
                            )
                            repaired.add(
                                if (bindResult.writeState != MsgMainIdMapWriteState.FAILED) {
                                    messages[i].copy(msgMainId = bindResult.msgMainId)
                                } else {
                                    messages[i].copy(msgMainId = "")
                                }
                            )
                        }
                        // Marked successful only after every message is processed; otherwise
                        // endTransaction rolls back.
                        database.setTransactionSuccessful()
                        repaired
                    } finally {
                        database.endTransaction()
                    }
                }
            }.getOrElse {
                // Rethrown so that coroutine cancellation is not turned into the fallback list by
                // runCatching.
                if (it is CancellationException) throw it
                fallbackResult
            }
        }
    }

    override fun closeAccountDb(accountUid: String) {
        // Blank ids are ignored; an id with no registered helper is a no-op through the safe call.
        if (accountUid.isBlank()) {
            return
        }
        accountDbs.helpers.remove(accountUid)?.close()
    }

    override fun closeAllAccountDb() {
        val helpers = accountDbs.helpers
        // Closes every registered helper, then empties the registry.
        for (helper in helpers.values) {
            helper.close()
        }
        helpers.clear()
    }

    /**
     * Single-message variant of the batch ensure: one lock, one transaction, and a msgMainId
     * generated only when the hx id has none.
     */
    private suspend fun bindWithLock(
        bindContext: MsgMainIdBindContextEntity,
        hxMessageId: String
    ): MsgMainIdMapResultEntity {
        return mutex.withLock {
            runInTransaction(bindContext, true) { database ->
                ensureInDatabase(
                    database = database,
                    hxMessageId = hxMessageId
                )
            }
        }
    }

    private suspend fun <T> runInTransaction(
        bindContext: MsgMainIdBindContextEntity,
        inTransaction: Boolean = false,
        block: (SQLiteDatabase) -> T
    ): T = withContext(Dispatchers.IO) {
        val database = accountDbs.get(bindContext.currentUserId).writableDatabase
        // Without inTransaction the block runs directly on the database in autocommit mode.
        if (!inTransaction) {
            return@withContext block(database)
        }
        database.beginTransaction()
        try {
            // setTransactionSuccessful runs only if the block returns, so endTransaction commits a
            // normal result and rolls back when the block throws.
            val result = block(database)
            database.setTransactionSuccessful()
            result
        } finally {
            database.endTransaction()
        }
    }
}
