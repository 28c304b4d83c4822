package unnamed

import com.valrera.petpal.service.SendFileService
import com.valrera.petpal.service.SendImageService

/**
 * The completion callback both send services build as (service, startId, kind) and hand to their task: kind 0
 * is SendFileService, 1 SendImageService. Either way the service stops for startId once its manager counts no
 * active task.
 */
class SendFileParams(
    private val service: Any,
    private val startId: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> SendFileService.stopIfNoActiveTasks(service as SendFileService, startId)
            else -> SendImageService.stopIfNoActiveTasks(service as SendImageService, startId)
        }
    }
}
