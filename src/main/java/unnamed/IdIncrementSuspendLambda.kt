/*
 * Gives key the next id from the shared counter and writes value to the file. When needPriority is
 * set, it then emits an event carrying that same id.
 */
package unnamed

class IdIncrementSuspendLambda(val key: IntCell, val local: IntSyncDataStore, val value: Any?, val needPriority: Boolean) {
    suspend fun run(file: DefaultIntSyncFile) {
        this.local.mutex().run {
            key.value = this.state.id.incrementAndGet()
        }
        file.writeAndSync(value)
        if (needPriority) {
            local.events.emit(CodedPayloadItem(value?.hashCode() ?: 0, key.value, value))
        }
    }
}
