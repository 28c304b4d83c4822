/*
 * A base activity that shows an explanatory dialog before requesting camera with storage,
 * location, microphone or notification permissions, and reports the outcome through a Boolean
 * callback. Each request method first checks the current grants and answers at once when they are
 * already held. Otherwise the dialog's positive button stores the callback in a per-kind field and
 * launches the matching result launcher, whose result lambda calls the stored callback and clears
 * it. The negative button shows a toast and reports false directly. Notification requests are also
 * limited to a single dialog, using a flag read and written through GlobalViewModel inside
 * lifecycleScope.
 */
package com.valrera.petpal.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.global.GlobalViewModel
import com.valrera.petpal.os.dialog.CustomCenterDialog
import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.launch

open class PermissionActivity : SafeAreaActivity(){
    /**
     * Open so that subclasses can supply their own tag for the notification log lines.
     */
    open val TAG = "PermissionActivity"

    /**
     * Activity-scoped view model, used here only to read and persist whether the notification
     * dialog has already been shown.
     */
    private val globalViewModel: GlobalViewModel by viewModels()

    companion object{
        // Static helpers for callers that have a Context but no PermissionActivity; a permission
        // counts only when checkSelfPermission returns PERMISSION_GRANTED.
        fun hasPermission(context: Context,permission:String):Boolean{
            return ContextCompat.checkSelfPermission(context,permission) == PackageManager.PERMISSION_GRANTED
        }

        fun hasPermissions(context: Context,permissions:Array<String>):Boolean{
            // all() on an empty array returns true, so passing no permissions yields true.
            return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }

    }

    // 权限结果回调
    private var onNotificationPermissionResult: ((Boolean) -> Unit)? = null
    /**
     * Each field holds the callback of the pending request of its kind, set just before its
     * launcher is launched; starting a second request of the same kind before the result arrives
     * replaces the earlier callback.
     */
    private var onMicrophonePermissionResult: ((Boolean) -> Unit)? = null
    private var onCameraAndStoragePermissionResult: ((Boolean) -> Unit)? = null
    private var onLocationPermissionResult: ((Boolean) -> Unit)? = null

    // 权限请求启动器

    private val microphonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.isNotEmpty() && permissions.values.all { it }
            // Granted needs a non-empty result map with every entry true, so an empty result map
            // reports false.
            onMicrophonePermissionResult?.invoke(granted)
            // Cleared after use so that the next result cannot reach a callback from an earlier
            // request.
            onMicrophonePermissionResult = null
        }

    /**
     * On API 34+ the camera must be granted plus at least one of the media entries, which accepts
     * partial photo access: {CAMERA=true, READ_MEDIA_IMAGES=false,
     * READ_MEDIA_VISUAL_USER_SELECTED=true} gives true. On older versions every requested entry
     * must be true.
     */
    private val cameraAndStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissions[Manifest.permission.CAMERA] == true &&
                    permissions.filterKeys { it != Manifest.permission.CAMERA }.values.any { it }
            } else {
                permissions.isNotEmpty() && permissions.values.all { it }
            }
            onCameraAndStoragePermissionResult?.invoke(granted)
            onCameraAndStoragePermissionResult = null
        }

    // 通知权限launcher 在 API 33+需要申请
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        Log.d(TAG, "notificationPermissionLauncher - 系统权限结果: $isGranted")
        // 回调结果到业务层
        onNotificationPermissionResult?.invoke(isGranted)
        onNotificationPermissionResult = null
    }

    /**
     * any() accepts coarse location alone, so {FINE=false, COARSE=true} gives true, while an empty
     * map gives false.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val granted = permissions.values.any { it }
            onLocationPermissionResult?.invoke(granted)
            onLocationPermissionResult = null
        }

    /**
     * Builds the request list with CAMERA at index 0, followed by storage entries that depend on
     * the SDK level. On API 30, for example, it is [CAMERA, READ_EXTERNAL_STORAGE].
     * hasCameraAndStoragePermission depends on CAMERA coming first.
     */
    private fun getRequiredCameraAndStoragePermissions(): List<String> {
        val storagePermissions = when {
            // Android 14+ (API 34+) - 部分媒体权限
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            }

            // Android 13+ (API 33+) - 照片权限
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(Manifest.permission.READ_MEDIA_IMAGES)
            }

            // Android 10-12 (API 29-32)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            // Android 9及以下 (API 28-)
            else -> {
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        return listOf(Manifest.permission.CAMERA) + storagePermissions
    }

    fun hasCameraAndStoragePermission(): Boolean {
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        val requiredStoragePermissions = getRequiredCameraAndStoragePermissions()
        // This list already contains CAMERA first. On API 34+ any one storage entry suffices,
        // otherwise every entry, camera included, must be granted for a true result.
        val hasStoragePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // drop(1) removes CAMERA, leaving only the two media entries for the any() check.
            requiredStoragePermissions.drop(1).any { permission ->
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            requiredStoragePermissions.all { permission ->
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            }
        }

        // The camera is checked on its own, so on API 34+ a result of true still requires it in
        // addition to one media grant.
        return hasCameraPermission && hasStoragePermissions
    }

    fun hasLocationPermission(): Boolean {
        // 检查定位权限
        val hasFineLocation = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val hasCoarseLocation = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Either precision is accepted, which matches the any() rule in
        // locationPermissionLauncher.
        return hasFineLocation || hasCoarseLocation
    }


    /**
     * 检查麦克风录音权限
     */
    fun hasMicrophonePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens the system details page for this app through a "package" scheme Uri built from
     * packageName, where the user can change grants by hand.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * 申请相册和相机权限
     */
    fun requestCameraAndStoragePermission(callback: (Boolean) -> Unit) {
        // An existing grant skips the dialog, and the callback runs synchronously before this
        // method returns.
        if (hasCameraAndStoragePermission()) {
            callback(true)
            return
        }


        // The callback is stored only on a positive click, so in that case the answer arrives
        // later, through cameraAndStoragePermissionLauncher, after the system prompt closes.
        CustomCenterDialog.show(
            activity = this,
            title = "\"宠拍档\"想访问你的照片图库和相机",
            message = "请授权相册权限，进行上传、下载或发送图片、视频，以便使用AI助手对话（智能问诊、营养方案）、宠物识别、日常记录功能。照片可能包含于位置、景深信息、说明和音频关联的数据。\n请授权相机权限，以便进行拍照发图，使用AI助手对话（智能问诊、营养方案）、宠物识别、日常记录功能",
            positiveText = "允许",
            negativeText = "不允许",
            onPositiveClick = {
                // 用户点击允许，申请权限
                onCameraAndStoragePermissionResult = callback
                cameraAndStoragePermissionLauncher.launch(
                    getRequiredCameraAndStoragePermissions().toTypedArray()
                )
            },
            onNegativeClick = {
                // 用户点击不允许
                toast(
                    "相册和相机权限被拒绝，无法使用此功能",
                    this
                )
                callback(false)
            },
            animationType = CustomCenterDialog.AnimationType.SCALE_JELLY,
            cancelable = true,
            canceledOnTouchOutside = true,
            themeResId = com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog,
            220
        )
    }

    /**
     * Follows the same pattern as the camera request; both fine and coarse are requested, and a
     * grant of either one counts as success.
     */
    fun requestLocationPermission(callback: (Boolean) -> Unit){
        if (hasLocationPermission()){
            callback(true)
            return
        }
        CustomCenterDialog.show(
            activity = this,
            title = "允许\"宠拍档\"获取您的位置信息吗？",
            message = "宠拍档需要获取您的位置权限，以便为您提供广场同城的本地化服务。如您拒绝，则您无法正常使用上述功能",
            positiveText = "允许",
            negativeText = "不允许",
            onPositiveClick = {
                // 用户点击允许，申请权限
                onLocationPermissionResult = callback
                locationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            },
            onNegativeClick = {
                // 用户点击不允许
                toast(
                    "位置权限被拒绝，无法使用此功能",
                    this
                )
                callback(false)
            },
            animationType = CustomCenterDialog.AnimationType.SCALE_JELLY,
            cancelable = true,
            canceledOnTouchOutside = true,
            themeResId = com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog,
            220
        )
    }

    /**
     * 申请麦克风权限
     */
    fun requestMicrophonePermission(callback: (Boolean) -> Unit) {
        if (hasMicrophonePermission()) {
            callback(true)
            return
        }


        // A positive click routes RECORD_AUDIO through microphonePermissionLauncher; a negative
        // click reports false without ever showing the system prompt.
        CustomCenterDialog.show(
            activity = this,
            title = "\"宠拍档\"想访问你的麦克风?",
            message = "请授权设备麦克风，以便给AI发送语音消息",
            positiveText = "允许",
            negativeText = "不允许",
            onPositiveClick = {
                // 用户点击允许，申请权限
                onMicrophonePermissionResult = callback
                microphonePermissionLauncher.launch(
                    arrayOf(Manifest.permission.RECORD_AUDIO)
                )
            },
            onNegativeClick = {
                // 用户点击不允许
                toast(
                    "麦克风权限被拒绝，无法使用此功能",
                    this
                )
                callback(false)
            },
            animationType = CustomCenterDialog.AnimationType.SCALE_JELLY,
            cancelable = true,
            canceledOnTouchOutside = true,
            themeResId = com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog,
            220
        )
    }



    /**
     * The shown flag is read inside a lifecycleScope coroutine, so the callback always runs
     * asynchronously. Once the dialog has been shown, every later call reports false without a
     * dialog, whatever the actual system grant is.
     */
    fun requestNotificationPermission(callback: (Boolean) -> Unit) {
        // 在协程中检查是否已显示过
        lifecycleScope.launch {
            // 检查是否已经显示过通知权限请求
            val hasShownNotification = globalViewModel.hasShownNotificationPermissionRequest()
            // This check comes before any grant check, so a single dialog per stored flag is the
            // limit.
            if (hasShownNotification) {
                Log.d(TAG, "requestNotificationPermission - 已经弹出过，不再弹出")
                callback(false)
                return@launch
            }

            // 显示权限请求弹窗
            CustomCenterDialog.show(
                activity = this@PermissionActivity,
                title = "\"宠拍档\"想给你发送通知",
                message = "通知可能包括提醒、声音和图标标记。可在设置中配置相关功能。允许通知授权后以便及时收到问诊报告、识别报告、日常记录提醒、以及系统活动通知功能",
                positiveText = "允许",
                negativeText = "不允许",
                onPositiveClick = {
                    Log.d(TAG, "requestNotificationPermission - 用户点击允许，开始申请系统权限")
                    // 用户点击允许，申请系统权限
                    onNotificationPermissionResult = callback
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33+ the answer comes back through notificationPermissionLauncher
                        // using the callback stored above; older versions have no runtime
                        // notification permission to request.
                        notificationPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    } else {
                        // API 33以下，直接回调true
                        callback(true)
                    }
                    // 标记已显示
                    lifecycleScope.launch {
                        // The flag is saved after either button, so that choosing allow or deny
                        // both stop the dialog from appearing again; it is saved in its own
                        // coroutine, which keeps the click handler from waiting on it.
                        globalViewModel.markNotificationPermissionRequestShown()
                    }
                },
                onNegativeClick = {
                    Log.d(TAG, "requestNotificationPermission - 用户点击不允许")
                    // 用户点击不允许
                    toast(
                        "通知权限被拒绝，无法使用此功能",
                        this@PermissionActivity
                    )
                    callback(false)
                    lifecycleScope.launch {
                        globalViewModel.markNotificationPermissionRequestShown()
                    }
                },
                animationType = CustomCenterDialog.AnimationType.SCALE_JELLY,
                cancelable = true,
                canceledOnTouchOutside = true,
                themeResId = com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog,
                220
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * 检查是否应该显示权限说明
     */
    fun shouldShowPermissionRationale(permission: String): Boolean {
        // Passes straight through to the Activity method, which is true when the system suggests
        // showing an explanation before asking again.
        return shouldShowRequestPermissionRationale(permission)
    }
}
