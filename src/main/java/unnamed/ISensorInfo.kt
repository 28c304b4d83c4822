package unnamed

/** Sensor state of a captured frame. */
interface ISensorInfo
