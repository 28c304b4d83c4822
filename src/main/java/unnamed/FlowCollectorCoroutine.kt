package unnamed

class FlowCollectorCoroutine(private val owner: DataStore) {
  suspend fun runMode0() {
    owner.start()
  }

  suspend fun runMode1() {
    val connection = owner.connection
    (connection.source as Loader).await()
    val channelFlow = channelFlow(owner.config().flow, -1)
    channelFlow.collect(FlowAdapter(owner, 14))
  }

  // Returns the current state when it already marks the end; a failure while preparing becomes a FlowFailure.
  suspend fun runMode2(): Any {
    val state = owner.state
    if (state.current() is FlowEnd) {
      return state.current()
    }
    try {
      owner.prepare()
    } catch (e: Throwable) {
      // -1 is passed with the caught throwable instead of rethrowing it.
      return FlowFailure(-1, e)
    }
    return owner.fetch(false)
  }
}
