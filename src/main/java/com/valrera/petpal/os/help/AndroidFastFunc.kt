package com.valrera.petpal.os.help

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

// 扩展函数：Toast 提示
infix fun String.toast(context: Context) =
    Toast.makeText(context.applicationContext, this, Toast.LENGTH_SHORT).show()

/**
 * 对 TextView 设置文本并智能判断是否需要跑马灯
 * @param text 要显示的文本
 * @param isLocked 是否锁定状态（false=解锁文本，true=锁定文本）
 * @param lockColor 锁定状态颜色（默认灰色）
 * @param unlockColor 解锁状态颜色（默认黑色）
 */
fun TextView.applyTextAndMarquee(
    text: String, 
    isLocked: Boolean = false,
    lockColor: Int = Color.GRAY,
    unlockColor: Int = Color.BLACK
) {
    // 1. 设置文本和颜色
    this.text = text
    this.setTextColor(if (isLocked) lockColor else unlockColor)
    // 2. 确保 TextView 设置了必要的属性
    this.setSingleLine(true)
    this.setHorizontallyScrolling(true)
    this.setHorizontalScrollBarEnabled(false)
    // 3. 等待 TextView 布局完成后再执行（确保能获取宽度），判断是否需要开启跑马灯
    this.post {
        try {
            val paint = this.paint
            val textWidth = paint.measureText(text)

            // 获取控件可用宽度（不小于0）
            var availableWidth = this.width - this.paddingLeft - this.paddingRight
            if (availableWidth < 0) {
                availableWidth = 0
            }

            // 判断逻辑
            if (textWidth > availableWidth && availableWidth > 0) {
                // 文本宽度超过容器宽度，开启跑马灯
                this.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A marquee only scrolls while the view is selected. A limit of -1 repeats it
                // forever.
                this.isSelected = true  // 必须获取焦点才能滚动
                this.marqueeRepeatLimit = -1  // 无限滚动
            } else {
                // 文本宽度未超过容器，关闭跑马灯
                this.ellipsize = TextUtils.TruncateAt.END  // 超出显示省略号
                this.isSelected = false
            }
        } catch (e: Exception) {
            // 防止异常导致崩溃
            Log.e("AndroidFastFunc", "设置跑马灯时发生异常: ${e.message}")
        }
    }
}

/**
 * 复制assets里的文件到应用内部存储的files目录
 *
 * @param context 上下文对象（用于获取AssetManager）
 * @param assetFileName assets目录下的文件名（如"example.db"）
 */
fun assetsCopyToLocal(context: Context, assetFileName: String) {
    // FileOutputStream overwrites any existing file. An assetFileName with a subfolder needs that
    // folder to exist under filesDir. IOException is only printed, so callers cannot tell whether
    // the copy finished.
    try {
        // 1. 获取assets资源管理器
        val assetManager = context.assets
        // 2. 打开assets中的输入流
        val inputStream: InputStream = assetManager.open(assetFileName)
        inputStream.use {
        // 3. 定义目标文件（应用内部files目录）
        val targetFile = File(context.filesDir, assetFileName)
        // 4. 打开文件输出流
        val outputStream = FileOutputStream(targetFile)
        outputStream.use {
        // 5. 缓冲区（提高复制效率）
        val buffer = ByteArray(3 * 1024)
        var len: Int
        // 6. 循环读取+写入
        while (inputStream.read(buffer).also { len = it } != -1) {
            outputStream.write(buffer, 0, len)
        }
        // 7. 刷新缓冲区，关闭流（先开后关原则）
        outputStream.flush()
        outputStream.close()
        inputStream.close()
        }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * @return 带圆角的背景Drawable
 */
fun createShapedByCorner(
    bgColor: Int,                                                   // 背景色
    radius: FloatArray                                              // 圆角
): android.graphics.drawable.GradientDrawable {
    // cornerRadii takes at least 8 values, as x/y pairs for top-left, top-right, bottom-right and
    // bottom-left.
    return android.graphics.drawable.GradientDrawable().apply {
        // 1. 必须设置 shape 为 RECTANGLE（矩形基础，否则圆角无效）
        shape = android.graphics.drawable.GradientDrawable.RECTANGLE

        // 2. 设置背景填充色
        setColor(bgColor)

        // 3. 设置圆角（会自动应用 FloatArray 的8个值）
        cornerRadii = radius
    }
}

/**
 * 隐藏软键盘的扩展函数 适用于 Activity
 */
fun Activity.hideSoftKeyboard() {
    try {
        // 1. 有焦点控件时，隐藏当前焦点控件的键盘
        val focusView = currentFocus
        // With a focused view the window-token fallback below is skipped.
        if (focusView != null) {
            focusView.hideSoftKeyboard()
            return
        }

        // 2. 没有焦点控件时，使用窗口的兜底方案
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The token is null before the decor view is attached, and then nothing is hidden.
        val token = window?.decorView?.windowToken
        if (token != null && imm != null) {
            imm.hideSoftInputFromWindow(token, 0)
        }
    } catch (e: Exception) {
        // 捕获所有异常，避免崩溃
    }
}

/**
 * 隐藏软键盘的扩展函数 适用于 View
 */
fun View.hideSoftKeyboard() {
    try {
        // 1. 获取输入法管理器
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // 2. 隐藏键盘 + 清空焦点
        imm?.hideSoftInputFromWindow(windowToken, 0)
        this.clearFocus()// 清空当前控件焦点
    } catch (e: Exception) {
        // 捕获所有异常，避免崩溃
    }
}

/**
 * 弹出软件盘
 * 注意：此控件最好有直接焦点，需要衔接ClearFocus()
 */
fun View.showSoftKeyboard() {
    try {
        // 1. 先给控件请求焦点
        if (!this.isFocusable) {
            // requestFocus fails on a view that is not focusable, so focusability is forced first.
            this.isFocusable = true
        }
        if (!this.isFocusableInTouchMode) {
            this.isFocusableInTouchMode = true
        }
        if (!this.hasFocus()) {
            this.requestFocus()
        }
        // 2. 获取输入法管理器
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // 3. 显示键盘
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } catch (e: Exception) {
    }
}

/**
 * 设置Activity遮罩层
 * @param alpha 透明度 0 ~ 1.0F 一般为0.5F
 */
fun Activity.setActivityMask(alpha: Float) {
    // alpha sets the opacity of the whole window. dimAmount stays 0.5 whatever is passed.
    val params = window.attributes
    params.alpha = alpha
    params.dimAmount = 0.5f
    window.attributes = params
}

/**
 * 跳转到指定Activity
 * @param classJava 目标Activity
 */
fun Activity.toActivity(classJava: Class<*>) {
    startActivity(Intent(this, classJava))
}

/**
 * 将 dp 转换为 px
 * @return 返回 Float 精度结果
 */
fun dpToPxF(dp: Int, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), // 转Float传入，保留小数
        context.resources.displayMetrics
    )
}

/**
 * 将 dp 转换为 px
 * @return 返回 Float 精度结果
 */
fun dpToPxF(dp: Float, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    )
}

/**
 * 将 dp 转换为 px
 * @return 返回 Float 精度结果
 */
fun dpFtoPxF(dp: Float, context: Context): Float {
    return dpToPxF(dp, context)
}

// 返回 Int 结果的重载
fun dpToPx(dp: Int, context: Context): Int = dpToPxF(dp, context).toInt()
/**
 * toInt truncates toward zero: at density 2.75, 10dp is 27.5 px and becomes 27.
 */
fun dpToPx(dp: Float, context: Context): Int = dpToPxF(dp, context).toInt()
fun dpFtoPx(dp: Float, context: Context): Int = dpToPx(dp, context)

/**
 * 将 px 转换为 dp
 * @return 返回 Float 精度结果
 */
fun pxToDpF(px: Float, context: Context): Float {
    // This version does no rounding, so 30 px at density 2 gives 15.0.
    return px / context.resources.displayMetrics.density
}

// 可选：提供 Int 重载，方便直接传 Int 调用（Int 版本结果加 0.5 用于四舍五入）
fun pxToDp(px: Float, context: Context): Int = pxToDpF(px, context).toInt()
fun pxToDpF(px: Int, context: Context): Float = px / context.resources.displayMetrics.density
fun pxToDp(px: Int, context: Context): Int = (pxToDpF(px, context) + 0.5f).toInt()

/**
 * 将 sp 转换为 dp
 * @return 返回 Float 精度结果
 */
fun spToDpF(sp: Float, context: Context): Float {
    val px = spToPxF(sp, context)
    return pxToDpF(px, context)
}

/**
 * 将 sp 转换为 dp
 * @return 返回 Float 精度结果
 */
fun spToDpF(sp: Int, context: Context): Float = spToDpF(sp.toFloat(), context)
fun spToDp(sp: Float, context: Context): Int = spToDpF(sp, context).toInt()
fun spToDp(sp: Int, context: Context): Int = spToDpF(sp, context).toInt()

/**
 * 将 dp 转换为 sp
 * @return 返回 Float 精度结果
 */
fun dpToSpF(dp: Float, context: Context): Float {
    val px = dpToPxF(dp, context)
    return pxToSpF(px, context)
}

/**
 * 将 dp 转换为 sp
 * @return 返回 Float 精度结果
 */
fun dpToSpF(dp: Int, context: Context): Float = dpToSpF(dp.toFloat(), context)
fun dpToSp(dp: Float, context: Context): Int = dpToSpF(dp, context).toInt()
fun dpToSp(dp: Int, context: Context): Int = dpToSpF(dp, context).toInt()

/**
 * 将 sp 转换为 px
 * @return 返回 Float 精度结果
 */
fun spToPxF(sp: Float, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        context.resources.displayMetrics
    )
}

// 返回 Int 结果的重载
fun spToPx(sp: Float, context: Context): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    sp,
    context.resources.displayMetrics
).toInt()
fun spToPx(sp: Int, context: Context): Int = spToPx(sp.toFloat(), context)

/**
 * 将 px 转换为 sp
 * @return 返回 Float 精度结果
 */
fun pxToSpF(px: Float, context: Context): Float {
    // scaledDensity includes the user's font scale, so the result differs from pxToDpF whenever
    // the text size setting is changed.
    return px / context.resources.displayMetrics.scaledDensity
}

// Int 重载（Int 版本结果加 0.5 用于四舍五入）
fun pxToSpF(px: Int, context: Context): Float = px / context.resources.displayMetrics.scaledDensity
fun pxToSp(px: Float, context: Context): Int = pxToSpF(px, context).toInt()
fun pxToSp(px: Int, context: Context): Int = (pxToSpF(px, context) + 0.5f).toInt()

/**
 * Base64 编码，不带换行
 */
fun String.encode() = Base64.getEncoder().encodeToString(this.toByteArray(Charsets.UTF_8))

/**
 * Base64 解码
 */
fun String.decode() =
    String(Base64.getDecoder().decode(this), Charsets.UTF_8)

/**
 * 获取当前屏幕宽度
 */
fun Context.getScreenWidth() = when {
    // Android 11（API 30）及以上：使用 WindowMetrics 获取
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
        // On API 30 and above these are the current window bounds for this Context, which in
        // split-screen can be smaller than the display. Below API 30, getRealSize gives the full
        // display including system bars.
        val windowManager = getSystemService(WindowManager::class.java)
        val currentMetrics = windowManager.currentWindowMetrics
        val bounds = currentMetrics.bounds
        bounds.width() // 屏幕物理宽度（包含状态栏/导航栏）
    }
    // Android 11 以下：使用 DisplayManager 获取
    else -> {
        val displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        val displayMetrics = Point()
        display.getRealSize(displayMetrics)
        displayMetrics.x // 屏幕物理宽度（包含状态栏/导航栏）
    }
}

/**
 * 获取当前屏幕高度
 */
fun Context.getScreenHeight() = when {
    // Android 11（API 30）及以上：使用 WindowMetrics 获取
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
        val windowManager = getSystemService(WindowManager::class.java)
        val currentMetrics = windowManager.currentWindowMetrics
        val bounds = currentMetrics.bounds
        bounds.height() // 屏幕物理高度（包含状态栏/导航栏）
    }
    // Android 11 以下：使用 DisplayManager 获取
    else -> {
        val displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        val displayMetrics = Point()
        display.getRealSize(displayMetrics)
        displayMetrics.y // 屏幕物理高度（包含状态栏/导航栏）
    }
}

/**
 * 将字符串转换为蛇形命名
 * 例如: "attachments/uploadList" -> "attachments/upload_list"
 */
fun String.toSnakeCase(): String {
    // It splits only where a lowercase letter meets an uppercase one. "uploadList" becomes
    // "upload_list", but "v2Api" becomes "v2api" and "HTTPServer" becomes "httpserver".
    val pattern = Pattern.compile("([a-z])([A-Z])")
    val matcher = pattern.matcher(this)
    return matcher.replaceAll("$1_$2").lowercase()
}

/**
 * 获取外部下载目录路径
 */
fun Context.getExternalDownloadsPath(): File? {
    // Returns null when external storage is unavailable. The downloads folder is not created here.
    val baseDir = getExternalFilesDir(null) ?: return null
    return File(baseDir, "downloads")
}

/**
 * 将XML颜色转换为int
 * 支持完整的颜色解析，包括alpha通道处理
 */
fun xmlToColor(colorId: Int, context: Context, alpha: Int = 255): Int {
    val baseColor = ContextCompat.getColor(context, colorId)

    // 255 returns the resource colour unchanged, keeping its own alpha. Any other value replaces
    // that alpha instead of scaling it, and values outside 0–255 are clamped.
    if (alpha == 255) {
        return baseColor
    }
    if (alpha == 0) {
        return Color.TRANSPARENT
    }

    val r = Color.red(baseColor)
    val g = Color.green(baseColor)
    val b = Color.blue(baseColor)
    val clampedAlpha = alpha.coerceIn(0, 255)

    return Color.argb(clampedAlpha, r, g, b)
}

/**
 * 将字符串按指定格式转换为时间
 * @param format 默认为 "yyyy-MM-dd HH:mm:ss"
 */
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return try {
        sdf.parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * 将时间按指定格式转换为字符串
 * @param format 默认为 "yyyy-MM-dd HH:mm:ss"
 */
fun Date.toFormatString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return sdf.format(this)
}

/**
 * 使用年月日时分秒创建时间对象（月份从1开始，毫秒置0）
 */
fun toDate(
    year: Int,
    month: Int,
    day: Int,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0
): Date {
    // This is the same conversion as createTimeDate: month is 1-based and milliseconds are zeroed.
    val calendar = Calendar.getInstance().apply {
        set(year, month - 1, day, hour, minute, second)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.time
}

/**
 * 使用时间戳创建时间对象
 */
fun toDate(timestamp: Long): Date {
    return Date(timestamp)
}
