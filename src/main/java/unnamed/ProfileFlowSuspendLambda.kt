package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

/**
 * 将整型值写入偏好存储
 */
internal fun profileFlowSuspendLambda(value: Int): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[GlobalDiskStore.softKeyboardHeight] = value
}

/**
 * 向下游发射 null
 */
internal val profileFlowNullLambda: suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}
