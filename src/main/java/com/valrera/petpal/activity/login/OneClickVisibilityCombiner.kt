package com.valrera.petpal.activity.login

/** 合并三个布尔条件，结果只取第二个。 */
internal suspend fun combineOneClickVisibility(first: Boolean, second: Boolean, third: Boolean): Boolean = second
