package unnamed

/**
 * Thresholds of the nose-print capture (NosePrintRecognitionUIViewModel normalizes them): how long
 * and for how many frames face and nose must hold still, the accepted face scale and light level
 * (0..1), how long a missing pet is tolerated, and the hint shown when no nose is found.
 */
data class RecognitionConfig(
    val stableCaptureDurationMs: Long = 2000L,
    val requiredFrameCount: Int = 3,
    val scanOffset: Int = 0,
    val minFaceScale: Float = 0.3f,
    val maxFaceScale: Float = 0.8f,
    val minLightLevel: Float = 0.2f,
    val petMissingTimeoutMs: Long = 2000L,
    val noNosePrintMessage: String = "没有检测到宠物鼻子",
)
