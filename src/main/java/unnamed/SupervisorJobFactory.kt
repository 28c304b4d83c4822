package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** A job whose children fail independently of each other. */
object SupervisorJobFactory {

    @JvmStatic
    fun create(): CompletableJob = SupervisorJob()
}
