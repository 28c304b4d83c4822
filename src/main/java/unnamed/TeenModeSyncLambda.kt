package unnamed

import com.valrera.petpal.activity.AppTopActivityHolder
import kotlinx.coroutines.delay

// Waits for a top activity (up to 6 tries, 200 ms apart) and notifies it once found.
suspend fun TeenModeGuardSwitchCoordinator.syncTeenModeLambda() {
    repeat(6) {
        if (!callbacksRegistered) {
            return
        }
        val topActivity = AppTopActivityHolder.INSTANCE.obtainTopActivity()
        if (topActivity != null) {
            if (
                !topActivity.isFinishing &&
                !topActivity.isDestroyed
            ) {
                repository.send(
                    topActivity,
                    "com.valrera.petpal.action.TEEN_MODE_ACTIVITY_RESUMED",
                )
            }
            // A finishing or destroyed top activity also ends the retries, without sending.
            return
        }

        delay(200L)
    }
}
