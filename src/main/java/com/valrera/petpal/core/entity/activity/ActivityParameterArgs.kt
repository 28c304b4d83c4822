@file:JvmName("ActivityParameterArgs")

package com.valrera.petpal.core.entity.activity

import android.os.Bundle

/**
 * ActivityParameter is a Java class, so Kotlin callers cannot name its constructor's arguments.
 * This builds it from named arguments with the defaults of its mask constructor ("" strings,
 * zeros, false, no bundle). aBundle comes first so that a positional ten-argument call still
 * picks the constructor.
 */
fun ActivityParameter(
    aBundle: Bundle? = null,
    aType: String = "",
    aAction: String = "",
    aFrom: String = "",
    aStr: String = "",
    aInt: Int = 0,
    aLong: Long = 0L,
    aFloat: Float = 0f,
    aDouble: Double = 0.0,
    aBool: Boolean = false,
): ActivityParameter = ActivityParameter(aType, aAction, aFrom, aStr, aInt, aLong, aFloat, aDouble, aBool, aBundle)
