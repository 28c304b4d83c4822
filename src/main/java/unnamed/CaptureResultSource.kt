package unnamed

import android.hardware.camera2.CaptureResult

/** Gives the camera's capture result of a frame, if any, and its timestamp. */
interface CaptureResultSource {
    fun getCaptureResult(): CaptureResult?

    fun getTimestamp(): Long
}
