package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine Mutex for the forward repositories' disk stores; holders name it in withNamedLock. */
class CacheMutex : Mutex by Mutex()
