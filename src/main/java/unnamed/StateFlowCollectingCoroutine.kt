/*
 * Forwards each emitted animation value to the decoder under its AnimationParams name; each
 * collector suspends for as long as its flow emits.
 */
package unnamed

private suspend fun AnimationParams.collectEndColor(decoder: VideoDecoder) {
    endColor.collect { decoder.setParam(AnimationParams.NAME_END_COLOR, it) }
}
private suspend fun AnimationParams.collectStrokeTint(decoder: VideoDecoder) {
    strokeTint.collect { decoder.setParam(AnimationParams.NAME_STROKE_TINT, it) }
}
private suspend fun AnimationParams.collectScaleY(decoder: VideoDecoder) {
    // The scaleY values are converted with toFloat before reaching setParam.
    scaleY.collect { decoder.setParam(AnimationParams.NAME_SCALE_Y, it.toFloat()) }
}
