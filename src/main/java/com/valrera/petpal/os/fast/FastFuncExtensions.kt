package com.valrera.petpal.os.fast

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * The receiver forms of the conversions in AndroidFastFunc.kt, as Kotlin callers write them
 * (`16.dpToPx(context)`); each hands over to the function of the same name there.
 */
fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

fun Float.dpToPx(context: Context): Int = dpToPx(this, context)

fun Int.dpToPxF(context: Context): Float = dpToPxF(this, context)

fun Float.dpToPxF(context: Context): Float = dpToPxF(this, context)

fun Float.dpFtoPx(context: Context): Int = dpFtoPx(this, context)

fun Float.dpFtoPxF(context: Context): Float = dpFtoPxF(this, context)

fun Int.xmlToColor(context: Context, alpha: Int = 255): Int = xmlToColor(this, context, alpha)

fun Activity.setActivityMask(param: Float) = setActivityMask(this, param)

infix fun String.toast(context: Context) = toast(this, context)

fun View.showSoftKeyboard() = showSoftKeyboard(this)

fun View.hideSoftKeyboard() = hideSoftKeyboard(this)

fun View.disableOverScroll() = disableOverScroll(this)
