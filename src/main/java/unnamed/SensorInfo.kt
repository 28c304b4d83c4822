package unnamed

/** Sensor states a frame can report. */
enum class SensorInfo : ISensorInfo {
    UNKNOWN
}
