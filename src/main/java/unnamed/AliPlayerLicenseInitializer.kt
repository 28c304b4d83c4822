package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide flag of AliPlayerHelper.initialize: set once the premium-licence verify callback is registered
 * (cleared again when registration fails, so a later call retries).
 */
object AliPlayerLicenseInitializer {
    @JvmField
    val initialized: AtomicBoolean = AtomicBoolean(false)
}
