/*
 * Sends a log-upload report and resolves a cached merge-forward detail. uploadLog folds the upload
 * request and the zip result into one network entity and turns a false reply into null, so callers
 * see only true or null. fetchMergeForwardDetail parses a cached entity keyed by chat id and
 * rebinds it to the given session and message. It returns that entity only if the disk store
 * judges it reachable, and prunes expired entries on that success path.
 */
package unnamed

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.entity.config.LogUploadRequestEntity
import com.valrera.petpal.core.entity.config.RequestLogReportNetEntity
import com.valrera.petpal.core.entity.config.ZipCreateResultEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadLog(
    appId: String,
    deviceId: String,
    request: LogUploadRequestEntity,
    entity: ZipCreateResultEntity,
    net: IConfigNet
): Boolean? {
    return net.requestLogReport(
        RequestLogReportNetEntity(
            appId = appId,
            deviceId = deviceId,
            uploadSource = request.uploadSource,
            pointName = request.featurePointName,
            pointNum = request.incidentMetas.size,
            pointInfo = request.incidentMetas,
            signalTimeMs = request.signalTimeMs,
            collectEndTimeMs = request.collectEndTimeMs,
            logFileCount = entity.logFileCount,
            manifestSummary = entity.manifestSummary
        )
    ).takeIf { it }
}

suspend fun MergeForwardRepositoryImpl.fetchMergeForwardDetail(
    sessionKey: String,
    messageId: String,
    pctpChatId: String
): MergeForwardDetailEntity? {
    val cacheEntity = diskStore.parseEntity(pctpChatId) ?: return null
    val cached = cacheEntity.copy(
        mergeForwardId = sessionKey,
        localPath = "",
        messageId = messageId
    )

    val result = withContext(Dispatchers.IO) {
        cached.takeIf(diskStore::reachable)
    }

    return result?.also { diskStore.clearExpired() }
}
