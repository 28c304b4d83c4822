package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine Mutex whose holders name the lock in withNamedLock (UserInfoRepositoryImpl.cacheMutex). */
class NamedMutex : Mutex by Mutex()
