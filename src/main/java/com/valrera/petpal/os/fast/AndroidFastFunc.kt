/*
 * Top-level Android helpers for UI unit conversion, screen size, the soft keyboard, app version
 * lookup, Base64, file and URI copying, path existence checks, toasts, over-scroll and retry
 * loops. Every dp/sp/px conversion reads display metrics from
 * AppDisplayScalePolicy.resourcesForUi, and the compound ones chain simpler ones, e.g. dpToSpF
 * goes dp→px→sp. copyUriImageToLocal writes into filesDir/draft_images, which clearAllDraftImages
 * empties and deleteDraftImage trims one file at a time. isExistForUriPath picks a check by URI
 * scheme and hands it to private helpers that run on the IO dispatcher. The two retry functions
 * share RETRY_UNTIL_SUCCESS_MAX_ATTEMPTS and TAG, and apply the same attempt cap, callback and
 * delay order.
 */
package com.valrera.petpal.os.fast

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.os.display.AppDisplayScalePolicy
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 重试循环最多执行的次数（在超时时间内）。
 */
private const val RETRY_UNTIL_SUCCESS_MAX_ATTEMPTS = 2

/**
 * Log tag used by the marquee helper and both retry loops.
 */
private var TAG: String = "AndroidFastFunc"

/**
 * 应用跑马灯效果到TextView
 * @param textView 目标TextView
 * @param text 要显示的文本
 * @param isSelected 是否选中（用于区分当前页面）
 * @param selectedColor 选中时的颜色
 * @param unselectedColor 未选中时的颜色
 */
fun applyTextAndMarquee(
    textView: TextView,
    text: String,
    isSelected: Boolean = false,
    selectedColor: Int = Color.GRAY,
    unselectedColor: Int = Color.BLACK,
){
    textView.text = text
    textView.setTextColor(if (isSelected) selectedColor else unselectedColor)
    
    // 设置单行模式，确保跑马灯有效
    textView.isSingleLine = true
    textView.setHorizontallyScrolling(true)
    textView.isHorizontalScrollBarEnabled = false
    
    // 设置文本后，在视图布局完成后判断是否需要跑马灯效果
    textView.post {
        try {
            val textWidth = textView.paint.measureText(text)
            // This runs inside post so the view has been laid out; before layout width is 0, and
            // the availableWidth > 0 check then keeps END ellipsizing. Example: width 200 with 10
            // padding on each side gives 180, so text measuring 250 switches to marquee.
            val availableWidth = (textView.width - textView.paddingLeft - textView.paddingRight).coerceAtLeast(0)
            
            // 当文本宽度超过可用宽度时启用跑马灯
            if (textWidth > availableWidth && availableWidth > 0) {
                textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A marquee only scrolls while the TextView is selected, so selection is set
                // together with the ellipsize mode.
                textView.isSelected = true
                textView.marqueeRepeatLimit = -1 // 无限循环
            } else {
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.isSelected = false
            }
        } catch (e: Exception) {
            Log.e(TAG, "设置跑马灯时发生异常: ${e.message}", e)
        }
    }
}

/**
 * 将 asset 中的文件拷贝到 本地
 */
fun assetsCopyToLocal(context: Context, fileName: String) {
    try {
        // The output is filesDir/<fileName>, and FileOutputStream truncates any existing file of
        // that name. An IOException is only printed, so the caller gets no sign that the copy
        // failed.
        context.assets.open(fileName).use { inputStream: InputStream ->
            val outputFile: File = File(context.filesDir, fileName)
            FileOutputStream(outputFile).use { outputStream: OutputStream ->
                val buffer = ByteArray(3072)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
                outputStream.close()
                inputStream.close()
            }
        }
    } catch (ioException: IOException) {
        ioException.printStackTrace()
    }
}
/**
 * dp转px
 * @param dp dp值
 * @param context 上下文
 */
fun dpToPx(dp: Float, context: Context): Int {
    // toInt truncates toward zero, e.g. 1.5dp at density 2.625 is 3.9375px and becomes 3.
    return dpToPxF(dp, context).toInt()
}

/**
 * dp转px（使用Float类型）
 * @param dp dp值
 * @param context 上下文
 */
fun dpFtoPx(dp: Float, context: Context): Int {
    return dpToPx(dp, context) // dpToPx 内部已处理 Float
}

/**
 * dp转px（使用Float类型，返回Float）
 * @param dp dp值
 * @param context 上下文
 */
fun dpFtoPxF(dp: Float, context: Context): Float {
    return dpToPxF(dp, context)
}

/**
 * px转sp
 * @param px px值
 */
fun pxToSp(px: Float, context: Context): Int {
    // Truncates, but the Int overload below goes through pxToSpF(Int), which adds 0.5 and so
    // rounds. Example at density 2 and font scale 1: 5f gives 2, while 5 gives 3.
    return pxToSpF(px, context).toInt()
}

fun pxToSp(px: Int, context: Context): Int {
    return pxToSpF(px, context).toInt()
}

/**
 * px转sp（使用Float类型，避免精度丢失）
 * @param px px值
 */
fun pxToSpF(px: Float, context: Context): Float {
    // From API 34, deriveDimension applies the platform's font scaling. Older versions divide by
    // density only, so the user's font scale is ignored there.
    val dm = AppDisplayScalePolicy.resourcesForUi(context).displayMetrics
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, px, dm)
    }
    return (px / dm.density)
}
/**
 * px转dp
 * @param px px值
 * @param context 上下文
 * @return
 */
fun pxToDp(px:Float,context: Context): Int{
    // Truncates, while the Int overload rounds through pxToDpF(Int). Example at density 2: 3f
    // gives 1, while 3 gives 2.
    return pxToDpF(px,context).toInt()
}
fun pxToDp(px:Int,context: Context): Int{
    return pxToDpF(px,context).toInt()
}
/**
 * px转dp（使用Float类型，避免精度丢失）
 * @param px px值
 * @param context 上下文
 * @return
 */
fun pxToDpF(px:Float,context: Context): Float{
    val scale: Float = AppDisplayScalePolicy.resourcesForUi(context).displayMetrics.density
    return (px / scale)
}
/**
 * xml中的color转color
 * @param colorId colorId
 * @param context 上下文
 * @return
 */
fun xmlToColor(colorId:Int,context: Context,alpha:Int = 255): Int {
    // 255 returns the resource color unchanged, keeping its own alpha, and 0 returns TRANSPARENT.
    // Any other value replaces the resource alpha, e.g. 128 on 0xFF336699 gives 0x80336699. 300 is
    // not 255, so it is clamped and yields a fully opaque color.
    val color= ContextCompat.getColor(context, colorId)
    return when{
        alpha == 255 -> color
        alpha == 0 -> Color.TRANSPARENT
        else -> {
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            Color.argb(alpha.coerceIn(0, 255),r,g,b)
        }
    }
}
/**
 * 设置弹窗蒙层
 * @param activity activity
 * @param param 透明度
 */
fun setActivityMask(activity: Activity, param: Float) {
    val window: Window = activity.window
    val lp: WindowManager.LayoutParams = window.attributes
    // param becomes the whole window's alpha (0 transparent, 1 opaque), while the dim amount is
    // always 0.5.
    lp.alpha = param
    lp.dimAmount = 0.5f
    window.attributes = lp
}
/**
 * 获取屏幕宽度
 * @param context 上下文
 */
fun getScreenWidth(context: Context): Int {
    // Each branch measures something different. From API 30 it uses the current window bounds, on
    // API 29 the context's resources, and below that the real size of the default display
    // including the navigation bar. The width can therefore differ across OS versions for the same
    // screen.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11 (API 30) 及以上版本，推荐使用新的 WindowMetrics API
        context.getSystemService(WindowManager::class.java)
            .currentWindowMetrics.bounds.width()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android 10 (API 29)，使用 displayMetrics
        //宽度
        context.resources.displayMetrics.widthPixels
    } else {
        val windowManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = windowManager.getDisplay(Display.DEFAULT_DISPLAY)

        // 获取包含导航栏的真实大小
        val realSize = Point()
        display.getRealSize(realSize)
        return realSize.x
    }
}

/**
 * 获取屏幕高度
 * @param context 上下文
 */
fun getScreenHeight(context:Context): Int {
    // Uses the same three version branches as getScreenWidth, returning the height instead of the
    // width.
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
        // Android 11 (API 30) 及以上版本，推荐使用新的 WindowMetrics API
        context.getSystemService(WindowManager::class.java)
            .currentWindowMetrics.bounds.height()
    }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
        // Android 10 (API 29)，使用 displayMetrics
        //高度
        context.resources.displayMetrics.heightPixels
    }else{
        val windowManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = windowManager.getDisplay(Display.DEFAULT_DISPLAY)

        // 获取包含导航栏的真实大小
        val realSize = Point()
        display.getRealSize(realSize)
        return realSize.y
    }
}
fun spToPx(sp:Int,context: Context): Int {
    return spToPx(sp.toFloat(), context)
}
fun spToPx(sp:Float,context: Context): Int {
    // applyDimension with SP applies density and font scale, and toInt truncates the result.
    val scaledDensity:Float =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppDisplayScalePolicy.resourcesForUi(context).displayMetrics)
    return scaledDensity.toInt()
}
fun spToPxF(sp:Float,context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppDisplayScalePolicy.resourcesForUi(context).displayMetrics)
}
fun spToDp(sp:Int,context: Context): Int {
    return spToDpF(sp.toFloat(), context).toInt()
}
fun spToDpF(sp:Float,context: Context): Float {
    // Converts sp to px, then divides by density. At font scale 1.0, sp and dp are equal, and a
    // larger font scale gives a larger dp value.
    return spToPxF(sp, context) / AppDisplayScalePolicy.resourcesForUi(context).displayMetrics.density
}
fun spToDp(sp:Float,context: Context): Int {
    return spToDpF(sp, context).toInt()
}

/**
 * DIP multiplies by density, e.g. 16dp at density 2.75 gives 44.0px.
 */
fun dpToPxF(dp:Float,context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppDisplayScalePolicy.resourcesForUi(context).displayMetrics)
}
fun dpToPxF(dp:Int,context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), AppDisplayScalePolicy.resourcesForUi(context).displayMetrics)
}

fun dpToSp(dp:Float,context: Context): Int {
    return dpToSpF(dp, context).toInt()
}
/**
 * Unlike the px→sp Int overloads, this path adds no 0.5, so the result is truncated.
 */
fun dpToSp(dp:Int,context: Context): Int {
    return dpToSpF(dp, context).toInt()
}
/**
 * Round trip through px, so the result is roughly dp divided by the font scale.
 */
fun dpToSpF(dp:Float,context: Context): Float {
    return pxToSpF(dpToPxF(dp, context), context)
}
fun dpToSpF(dp:Int,context: Context): Float {
    return dpToSpF(dp.toFloat(), context)
}

/**
 * Truncates, e.g. 1dp at density 2.625 gives 2.
 */
fun dpToPx(dp:Int,context: Context): Int {
    return dpToPxF(dp.toFloat(), context).toInt()
}

/**
 * Takes px despite the parameter name. The added 0.5 makes callers that apply toInt round, but
 * callers of this Float get a value 0.5 too high, e.g. 10px at density 2 returns 5.5.
 */
fun pxToSpF(sp:Int,context: Context): Float {
    return pxToSpF(sp.toFloat(), context) + 0.5f
}

/**
 * Takes px despite the parameter name and divides by density directly, plus 0.5. Example: 10px at
 * density 2 returns 5.5.
 */
fun pxToDpF(dp:Int,context: Context): Float {
    return dp.toFloat() / AppDisplayScalePolicy.resourcesForUi(context).displayMetrics.density + 0.5f
}

/**
 * Takes sp despite the parameter name; no 0.5 is added.
 */
fun spToDpF(dp:Int,context: Context): Float {
    return spToDpF(dp.toFloat(), context)
}

fun encode(message : String) : String{
    // Standard Base64 alphabet with padding and no line breaks, applied to the UTF-8 bytes.
    return Base64.getEncoder().encodeToString(message.toByteArray(Charsets.UTF_8))
}

fun decode(encode : String) : String{
    // java.util.Base64 throws IllegalArgumentException on malformed input, and nothing here
    // catches it.
    val byteArray = Base64.getDecoder().decode(encode);
    return String(byteArray, Charsets.UTF_8)
}
fun showSoftKeyboard(any: View){
    try {
        // Focus is forced first because showSoftInput targets the view that is to receive input.
        // SHOW_IMPLICIT is only a request the system may decline, and any exception is swallowed.
        if(!any.isFocusable){
            any.isFocusable = true
        }
        if(!any.isFocusableInTouchMode){
            any.isFocusableInTouchMode = true
        }
        if(!any.hasFocus()){
            any.requestFocus()
        }
        val inputManager = any.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.showSoftInput(any, InputMethodManager.SHOW_IMPLICIT)
    } catch (e:Exception){

    }
}
fun hideSoftKeyboard(any:View){
    try {
        val inputManager = any.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the view's window token, so the view must be attached. Focus is cleared after
        // hiding.
        inputManager?.hideSoftInputFromWindow(any.windowToken, 0)
        any.clearFocus()
    } catch (e:Exception){

    }

}

fun hideSoftKeyboard(activity: Activity){
    try {
        // Prefers the focused view; otherwise it falls back to the decor view's window token.
        val currentFocusView = activity.currentFocus
        if (currentFocusView != null) {
            hideSoftKeyboard(currentFocusView)
            return
        }
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val windowToken = activity.window?.decorView?.windowToken
        if (windowToken != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(windowToken, 0)
        }
    } catch (e:Exception){

    }
}
fun toActivity(activity: Activity, any: Class<*>){
    // Starts the target with no flags or extras.
    val intent = Intent(activity, any)
    activity.startActivity(intent)
}
fun getAppVersionName(context: Context): String {
    try {
        val packageManager = context.packageManager
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(context.packageName, 0)
        }
        // On a missing name or any failure this returns the literal text "null", so callers cannot
        // tell the two cases apart.
        return packageInfo.versionName ?: "null"
    } catch (e: Exception) {
        return "null"
    }
}

fun getAppVersionCode(context: Context): Long {
    try {
        val packageManager = context.packageManager
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(context.packageName, 0)
        }
        // longVersionCode also carries versionCodeMajor in its high 32 bits. Any failure returns
        // 0.
        return packageInfo.longVersionCode
    } catch (e: Exception) {
        return 0L
    }
}
// 从URL中获取指定参数值
fun getValueByUrl(url: String, key: String): String? {
    return try {
        val uri = url.toUri()
        uri.getQueryParameter(key)
    } catch (e: Exception) {
        null
    }
}

/**
 * 判断是否为可打开的activity地址
 * @param url 地址
 * @param context 上下文
 */
fun isValidActivityUrl(url: String, context: Context): Boolean {
    return try {
        val browserIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, url.toUri())
        // True only if some activity resolves ACTION_VIEW for this URI among default-category
        // matches. Parse or lookup errors give false.
        context.packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }catch (e: Exception){
        false
    }
}

fun getFileExtensionFromUri(context: Context, uri: Uri): String {
    // Tries the provider's display name first, then the last path segment. It returns the text
    // after the final dot with a leading dot, preserving case, e.g. "a.b.JPG" gives ".JPG". No dot
    // or a trailing dot gives "".
    var fileName: String? = null
    
    // 尝试从 ContentResolver 获取显示名称
    try {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    fileName = it.getString(nameIndex)
                }
            }
        }
    } catch (e: Exception) {
        // 忽略错误，继续使用其他方法
    }
    
    // 如果无法从 ContentResolver 获取，尝试从 URI 路径获取
    if (fileName.isNullOrBlank()) {
        fileName = uri.path?.substringAfterLast('/')
    }
    
    // 提取扩展名
    return if (fileName.isNullOrBlank()) {
        ""
    } else {
        val extension = fileName.substringAfterLast('.', "")
        if (extension.isBlank()) {
            ""
        } else {
            ".$extension"
        }
    }
}

/**
 * 获取外部下载存储路径
 * 
 * @param context Context
 * @return 下载目录 File，如果外部存储不可用则返回 null
 */
fun getExternalDownloadsPath(context: Context): File? {
    // The directory is only named here, not created. It is null when app-specific external storage
    // is unavailable.
    val externalFilesDir = context.getExternalFilesDir(null) ?: return null
    return File(externalFilesDir, "downloads")
}

/**
 * 清理所有草稿图片
 * 
 * @param context Context
 * @return 删除的文件数量
 */
fun clearAllDraftImages(context: Context): Int {
    return try {
        // Deletes only regular files directly inside the folder; subdirectories are left and keep
        // the folder alive. Returns the number deleted, and any failure returns 0.
        val draftImagesDir = File(context.filesDir, "draft_images")
        if (!draftImagesDir.exists()) {
            return 0
        }
        
        val files = draftImagesDir.listFiles() ?: return 0
        var deletedCount = 0
        
        for (file in files) {
            if (file.isFile && file.delete()) {
                deletedCount++
            }
        }
        
        // 如果目录为空，删除目录
        val remainingFiles = draftImagesDir.listFiles()
        // The folder is removed only when a fresh listing is an empty array. A null listing, from
        // an I/O error, leaves it in place.
        if (remainingFiles?.isEmpty() == true) {
            draftImagesDir.delete()
        }
        
        deletedCount
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * 删除草稿图片文件
 * 
 * @param filePath 文件路径
 * @return 删除是否成功
 */
fun deleteDraftImage(filePath: String): Boolean {
    // Accepts any path, not only draft images. It returns false for a missing file or a directory.
    return try {
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            file.delete()
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * 将URI图片复制到本地应用沙盒目录
 * 
 * @param context 上下文
 * @param uriString 图片URI字符串
 * @param fileName 保存的文件名（可选，如果不提供则使用默认名称）
 * @return 复制后的本地文件路径，如果失败则返回null
 */
fun copyUriImageToLocal(context: Context, uriString: String, fileName: String? = null): String? {
    return try {
        // Returns the new file's absolute path. It returns null if the provider yields no stream
        // or any step throws.
        val uri = uriString.toUri()
        
        // 从URI获取输入流
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        inputStream.use {
            // 确定目标文件名
            val targetFileName = fileName ?: "draft_image_${System.currentTimeMillis()}.jpg"
            
            // 创建本地存储目录
            val draftImagesDir = File(context.filesDir, "draft_images")
            if (!draftImagesDir.exists()) {
                draftImagesDir.mkdirs()
            }
            
            // 目标文件
            val targetFile = File(draftImagesDir, targetFileName)
            
            // 如果文件已存在，添加时间戳
            val finalFile = if (targetFile.exists()) {
                // Example: an existing "cat.png" becomes "cat_<millis>.png", and an existing "cat"
                // becomes "cat_<millis>.jpg" because the extension falls back to jpg.
                val name = targetFileName.substringBeforeLast('.')
                val ext = targetFileName.substringAfterLast('.', "jpg")
                File(draftImagesDir, "${name}_${System.currentTimeMillis()}.$ext")
            } else {
                targetFile
            }
            
            // 复制文件
            FileOutputStream(finalFile).use { outputStream ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                
                outputStream.flush()
                outputStream.close()
                inputStream.close()
            }
            
            finalFile.absolutePath
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 批量复制URI图片到本地
 * 
 * @param context 上下文
 * @param uriStrings URI字符串列表
 * @return 复制后的本地文件路径列表，复制失败的项为 null
 */
fun copyUriImagesToLocal(
    context: Context,
    uriStrings: List<String>
): List<String?> {
    // Copies one at a time in input order. A failed item becomes null, so result indices line up
    // with the inputs.
    return uriStrings.map { uriString ->
        copyUriImageToLocal(context, uriString)
    }
}

/**
 * 判断路径是否存在（支持本地文件路径和 URI）
 * 
 * @param context 上下文（用于检查 URI）
 * @param path 文件路径：
 *   - 本地文件路径：/path/to/file.jpg
 *   - file:// URI：file:///path/to/file.jpg
 *   - content:// URI：content://com.example.provider/images/123456789.jpg
 * @return 如果路径存在返回 true，否则返回 false
 */
suspend fun isExistForUriPath(context: Context, path: String?): Boolean {
    // Null or blank input returns false without parsing.
    if (path.isNullOrBlank()) return false
    
    return try {
        // A plain path such as "/data/x.jpg" parses with no scheme, so it takes the local-file
        // branch. A file: URI uses its decoded path.
        val uri = path.toUri()
        when {
            // 1. 检查 file:// URI
            uri.scheme == "file" -> {
                val filePath = uri.path ?: ""
                isReadableLocalFile(filePath)
            }
            
            // 2. 检查普通本地文件路径（检查文件是否存在且可读）
            uri.scheme == null || uri.scheme == "" -> {
                isReadableLocalFile(path)
            }
            
            // 3. 其他 URI scheme（如 content://），尝试检查可访问性
            else -> {
                // For content and other schemes, the path counts as existing only if a stream can
                // actually be opened.
                canOpenUri(context, uri)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled caller is not told "false".
        throw e
    } catch (e: Exception) {
        // 解析失败，可能是无效的路径格式
        false
    }
}

/**
 * Runs on the IO dispatcher and requires both existence and read permission.
 */
private suspend fun isReadableLocalFile(path: String): Boolean = withContext(Dispatchers.IO) {
    val file = File(path)
    file.exists() && file.canRead()
}

private suspend fun canOpenUri(context: Context, uri: Uri): Boolean = withContext(Dispatchers.IO) {
    try {
        // The stream is opened only to probe access and is closed at once by use. A null stream
        // gives false.
        context.contentResolver.openInputStream(uri)?.use {
            true
        } ?: false
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // URI 无法访问（权限不足、文件不存在等）
        false
    }
}

/**
 * Toast弹窗
 * @param msg msg
 * @param context 上下文
 */
fun toast(msg:String,context:Context){
    // Empty or whitespace-only messages show nothing.
    if(msg.isBlank()){
        return
    }
    // The application context keeps the toast from holding the passed Activity.
    val toast=Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
    toast.show()
}

fun disableOverScroll(view: View) {
    // A RecyclerView gets OVER_SCROLL_NEVER and its children are not visited. Other ViewGroups are
    // only walked, so a ScrollView keeps its own mode while its children are visited; plain views
    // are unchanged.
    when (view) {
        is RecyclerView -> view.overScrollMode = View.OVER_SCROLL_NEVER
        is ViewGroup -> {
            for (i in 0 until view.childCount) {
                disableOverScroll(view.getChildAt(i) ?: continue)
            }
        }
    }
}

/**
 * 重试直到成功、达到最大尝试次数或全局超时。每次失败后调用 [onError]（若提供）。
 * 与 [retryUntilSuccessBlocking] 使用相同重试与超时策略。
 * 非致命异常会触发重试；[CancellationException] 会重新抛出，不会被吞掉。
 *
 * @param retryIntervalMs 相邻两次尝试之间的等待时间（毫秒）。
 *        仅在「既未超过最大尝试次数、也未达到会话超时」时才会执行延迟。
 *        当为 `null` 时不延迟。
 */
suspend fun <T> retryUntilSuccess(
    attempts: Int = RETRY_UNTIL_SUCCESS_MAX_ATTEMPTS,
    retryIntervalMs: Long? = 1000,
    timeout: Long = 30000,
    onError: (suspend (Int) -> Unit)? = null,
    block: suspend () -> T
): T? {
    // Clamps the request to 1..RETRY_UNTIL_SUCCESS_MAX_ATTEMPTS, e.g. 5 becomes 2 and 0 becomes 1.
    val maxAttempts = attempts.coerceIn(1, RETRY_UNTIL_SUCCESS_MAX_ATTEMPTS)
    // Attempts, callbacks and delays all share one timeout, and expiry returns null instead of
    // throwing. A non-positive timeout returns null at once, and a block that does not suspend can
    // run past the limit.
    return withTimeoutOrNull(timeout.milliseconds) {
        var attempt = 0
        while (attempt < maxAttempts) {
            // A null result counts as a failure just like an exception, so a block that
            // legitimately returns null is retried.
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: InterruptedException) {
                // 保留线程中断语义：向上抛出，交给上层 runBlocking 等处理
                Thread.currentThread().interrupt()
                throw e
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "retryUntilSuccess: block执行异常 (第${attempt + 1}次尝试)",
                    e
                )
                null
            }
            if (result != null) {
                return@withTimeoutOrNull result
            }
            try {
                // Called after every failed attempt, including the last, with a 1-based attempt
                // number.
                onError?.invoke(attempt + 1)
            } catch (e: CancellationException) {
                throw e
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                throw e
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "retryUntilSuccess: onError回调执行异常 (第${attempt + 1}次尝试)",
                    e
                )
            }
            attempt++
            if (attempt >= maxAttempts) {
                break
            }
            if (retryIntervalMs != null && retryIntervalMs > 0) {
                delay(retryIntervalMs)
            }
        }
        null
    }
}

/**
 * 重试直到成功、达到最大尝试次数或全局超时。每次失败后调用 [onError]（若提供）。
 * 非致命异常会触发重试；[InterruptedException] 会重新抛出。
 *
 * @param retryIntervalMs 相邻两次尝试之间的等待时间（毫秒）。
 *        与挂起版 [retryUntilSuccess] 一致：仅在可继续重试时睡眠；`null` 表示不等待。
 */
fun <T> retryUntilSuccessBlocking(
    attempts: Int = RETRY_UNTIL_SUCCESS_MAX_ATTEMPTS,
    retryIntervalMs: Long? = 1000,
    timeout: Long = 30000,
    onError: ((Int) -> Unit)? = null,
    block: () -> T
): T? {
    val maxAttempts = attempts.coerceIn(1, RETRY_UNTIL_SUCCESS_MAX_ATTEMPTS)
    // nanoTime is monotonic, so wall-clock changes do not shift the deadline.
    val startNs = System.nanoTime()
    val limitNs = timeout.milliseconds.inWholeNanoseconds

    fun isTimedOut(): Boolean {
        // A non-positive timeout counts as already expired, so block never runs and null is
        // returned.
        if (timeout <= 0) return true
        return System.nanoTime() - startNs >= limitNs
    }

    for (attempt in 0 until maxAttempts) {
        // The deadline is checked only between steps, so a slow block always runs to completion
        // even past the limit.
        if (isTimedOut()) return null
        val result = try {
            block()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw e
        } catch (e: Exception) {
            Log.e(
                TAG,
                "retryUntilSuccessBlocking: block执行异常 (第${attempt + 1}次尝试)",
                e
            )
            null
        }
        if (result != null) {
            return result
        }
        try {
            onError?.invoke(attempt + 1)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw e
        } catch (e: Exception) {
            Log.e(
                TAG,
                "retryUntilSuccessBlocking: onError回调执行异常 (第${attempt + 1}次尝试)",
                e
            )
        }
        // No check or sleep follows the final attempt.
        if (attempt == maxAttempts - 1) {
            break
        }
        // Checked before sleeping; the sleep itself is not shortened and can end after the
        // deadline.
        if (isTimedOut()) {
            return null
        }
        if (retryIntervalMs != null && retryIntervalMs > 0) {
            try {
                // An interrupt during the sleep restores the thread's interrupt flag and is
                // rethrown rather than counted as a failure.
                Thread.sleep(retryIntervalMs)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                throw e
            }
        }
    }
    return null
}
