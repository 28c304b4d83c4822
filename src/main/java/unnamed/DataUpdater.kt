package unnamed

/**
 * 更新数据
 */
internal class DataUpdater<T>(
    private val store: CacheLock,
    private val initializer: MutableFlag,
    private val holder: CoroutineOwner<T>,
    private val validator: DataWriter<T>,
) {
    /**
     * Applies [transform] to the held value while the lock is held. A result that differs
     * from the held value is written and then becomes the held value.
     *
     * @return the held value afterwards.
     */
    suspend fun updateData(transform: ChatHistoryLoadCoroutine<T>): T {
        // The lock is released in the finally block, so a throwing transform or validate never
        // leaves it held.
        store.lock()
        try {
            // InitializerApi.updateData can't be called after initialization is complete
            if (initializer.initialized) {
                error(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }

            return holder.value.let { curData ->
                val newData = transform(curData)

                // An equal result skips validation and the write, and the held value is returned
                // unchanged.
                if (newData == holder.value) {
                    holder.value
                } else {
                    // Validation runs before assignment, so a failing validate leaves the held
                    // value as it was.
                    validator.validate(
                        newData,
                        false,
                    )
                    holder.value = newData

                    newData
                }
            }
        } finally {
            store.unlock()
        }
    }
}
