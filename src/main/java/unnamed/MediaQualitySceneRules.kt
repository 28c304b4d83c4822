package unnamed

import com.valrera.osfeature.mediaaudit.MediaQualityScene

/** Every scene but NONE carries quality rules. */
fun MediaQualityScene.hasQualityRules(): Boolean = this != MediaQualityScene.NONE
