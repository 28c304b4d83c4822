package com.valrera.petpal.os.help

import android.content.Context

/**
 * The receiver forms of the conversions in AndroidFastFunc.kt, as Kotlin callers write them
 * (`12.dpToPxF(context)`); each hands over to the function of the same name there.
 */
fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

fun Float.dpToPx(context: Context): Int = dpToPx(this, context)

fun Int.dpToPxF(context: Context): Float = dpToPxF(this, context)

fun Float.dpToPxF(context: Context): Float = dpToPxF(this, context)

fun Float.dpFtoPx(context: Context): Int = dpFtoPx(this, context)

fun Float.dpFtoPxF(context: Context): Float = dpFtoPxF(this, context)
