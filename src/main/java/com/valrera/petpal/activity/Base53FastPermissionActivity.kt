/*
 * Runs Android runtime-permission requests as suspend calls that return a Chinese status label.
 * Each public request first checks whether the permission is already held, then applies a shared
 * 15-minute throttle, shows the app's own explanation dialog, and only launches the system request
 * if the user confirms there. The system result comes back through permissionResult to the single
 * stored permissionCallback, and createResult turns it into a label that resumes the waiting
 * coroutine. The throttle timestamp lives in the companion object, so every activity using this
 * class shares one window.
 */
package com.valrera.petpal.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.valrera.petpal.os.permission.BluetoothConnectPermissionManager
import com.valrera.petpal.os.permission.CameraPermissionManager
import com.valrera.petpal.os.permission.ImageReadPermissionManager
import com.valrera.petpal.os.permission.LocationCoarsePermissionManager
import com.valrera.petpal.os.permission.LocationFinePermissionManager
import com.valrera.petpal.os.permission.MicrophonePermissionManager
import com.valrera.petpal.os.permission.NotificationPermissionManager
import com.valrera.petpal.os.permission.PhoneStatePermissionManager
import com.valrera.petpal.os.permission.StorageWritePermissionManager
import com.valrera.petpal.os.permission.VideoReadPermissionManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LocationPermissionDialog
import unnamed.MicrophonePermissionDialog
import unnamed.SelectImagePermissionDialog
import unnamed.StoragePermissionDialog
import unnamed.VoiceCallPermissionDialog

/**
 * Open base activity that adds suspend permission helpers on top of Base52RouteActivity, which
 * supplies permissionLauncher, globalViewModel and toShow.
 */
open class Base53FastPermissionActivity: Base52RouteActivity() {

    /**
     * Holds only the callback of the most recent request; each new request replaces it, so only
     * the latest caller gets the next result delivered to permissionResult.
     */
    private var permissionCallback: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Receives the launcher's permission-to-granted map from the base activity and hands it to
     * whichever callback was stored last; with no stored callback the result is dropped.
     */
    override fun permissionResult(result: Map<String, Boolean>) {
        permissionCallback?.invoke(result)
    }

    /**
     * Maps the launcher's permission-to-granted map to a label. A mix of true and false gives
     * "部分授权", all false gives "全部拒绝", and all true gives "全部授权". An empty map, which a cancelled or
     * interrupted request delivers, gives "全部拒绝", because nothing was granted.
     */
    private fun createResult(result: Map<String, Boolean>): String {
        // The outer test routes empty maps and any denial to the inner branch, and the inner test
        // splits those into mixed results and all-denied; for example {camera=true, mic=false} has
        // both a false and a true entry and so yields "部分授权".
        return if (result.isEmpty() || result.any { !it.value }) {
            if (result.any { it.value }) {
                if (result.any { it.value }) {
                    // 部分授权
                    "部分授权"
                } else {
                    "未知状态"
                }
            } else {
                // 全部拒绝
                "全部拒绝"
            }
        } else {
            // 全部授权
            "全部授权"
        }
    }

    /**
     * The callback is stored before launching so it is already in place when the result arrives;
     * the single permission is wrapped in a one-element array for the launcher.
     */
    private fun requestPermission(permission: String, callback: (Map<String, Boolean>) -> Unit) {
        permissionCallback = callback
        permissionLauncher.launch(arrayOf(permission))
    }

    /**
     * Same ordering as requestPermission: store the callback, then launch with every name in the
     * array in one system request.
     */
    private fun requestPermissions(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
        permissionCallback = callback
        permissionLauncher.launch(permissions)
    }

    /**
     * Opens the system app-details settings screen for this package, using a "package" scheme URI
     * built from packageName, and returns a fixed label instead of waiting for the user.
     */
    private fun toSettingPage(): String {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
        return "跳转到设置页面"
    }

    /**
     * Asks at most once: the request is marked as shown before the dialog appears, so a declined
     * or interrupted attempt also counts and later calls return "不反复弹窗申请".
     */
    suspend fun requestOnceNotificationPermission(): String {
        if (globalViewModel.hasShownNotificationPermissionRequest()) {
            return "不反复弹窗申请"
        }
        globalViewModel.markNotificationPermissionRequestShown()
        // A false result from the explanation dialog ends the flow with "直接拒绝" and no system
        // request.
        if (!showNotificationPermissionDialog()) {
            return "直接拒绝"
        }
        if (NotificationPermissionManager.hasPermission(this)) {
            return ""
        }
        // Below API 33 (TIRAMISU) there is no runtime notification permission to request, so the
        // method returns an empty label without launching anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return ""
        }
        // The coroutine is cancellable here, unlike the suspendCoroutine calls below; it resumes
        // with the label that createResult builds.
        return suspendCancellableCoroutine { continuation ->
            requestPermission(NotificationPermissionManager.permissionName) { results ->
                val result = createResult(results)
                continuation.resume(result)
            }
        }
    }

    /**
     * Unlike the other helpers, an existing grant returns "全部授权" rather than an empty string.
     */
    suspend fun requestPermission4Microphone(): String {
        if (MicrophonePermissionManager.INSTANCE.hasPermission(this)) {
            return "全部授权"
        }
        // The throttle check runs only after the grant check, so a caller who already holds the
        // permission does not reset the shared timer.
        if (!isTimeOutForRequestPermission()) {
            return "15分钟内不再反复弹窗申请"
        }
        // The dialog's first lambda launches the system request and its second resumes with
        // "全部拒绝"; only one of them may run, because resuming a continuation twice throws
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            toShow(MicrophonePermissionDialog(
                this,
                {
                    requestPermissions(arrayOf(MicrophonePermissionManager.INSTANCE.permissionName)) { results ->
                        val result = createResult(results)
                        continuation.resume(result)
                    }
                },
                {
                    continuation.resume("全部拒绝")
                },
            ))
        }
    }

    /**
     * Both values are read before any check; an isEveryRequest result of true lets the dialog
     * bypass the 15-minute throttle.
     */
    suspend fun requestPermission4Camera(): String {
        val hasPermission = CameraPermissionManager.INSTANCE.hasPermission(this)
        val everyRequest = CameraPermissionManager.INSTANCE.isEveryRequest(this)
        if (hasPermission) {
            return ""
        }
        // isTimeOutForRequestPermission is evaluated first and still stamps the time when the
        // window has passed, even if everyRequest would have allowed the request anyway.
        if (!isTimeOutForRequestPermission() && !everyRequest) {
            return "15分钟内不再反复弹窗申请"
        }
        return suspendCoroutine { continuation ->
            toShow(SelectImagePermissionDialog(
                this,
                {
                    val permissions = arrayOf<String>(
                        CameraPermissionManager.INSTANCE.permissionName
                    )
                    requestPermissions(permissions) { results ->
                        val result = createResult(results)
                        continuation.resume(result)
                    }
                },
                {
                    continuation.resume("直接拒绝")
                },
            ))
        }
    }

    /**
     * Returns "" only when both the camera permission and image reading are already granted;
     * otherwise the whole set is requested again together.
     */
    suspend fun requestPermission4Camera4ReadImage(): String {
        val hasPermission = CameraPermissionManager.INSTANCE.hasPermission(this)
        val hasReadPermission = ImageReadPermissionManager.INSTANCE.hasPermission(this)
        val everyRequest = CameraPermissionManager.INSTANCE.isEveryRequest(this)
        if (hasPermission && hasReadPermission) {
            return ""
        }
        if (!isTimeOutForRequestPermission() && !everyRequest) {
            return "15分钟内不再反复弹窗申请"
        }
        return suspendCoroutine { continuation ->
            toShow(SelectImagePermissionDialog(
                this,
                {
                    // Array.plus with a collection appends every image-read name after the camera
                    // permission, so one system request covers all of them.
                    val permissions = arrayOf<String>(
                        CameraPermissionManager.INSTANCE.permissionName
                    ) + ImageReadPermissionManager.INSTANCE.permissionNames
                    requestPermissions(permissions) { results ->
                        val result = createResult(results)
                        continuation.resume(result)
                    }
                },
                {
                    continuation.resume("直接拒绝")
                },
            ))
        }
    }

    suspend fun requestPermission4Camera4ReadVideo(): String {
        val hasPermission = CameraPermissionManager.INSTANCE.hasPermission(this)
        val hasReadPermission = VideoReadPermissionManager.INSTANCE.hasPermission(this)
        val everyRequest = CameraPermissionManager.INSTANCE.isEveryRequest(this)
        // Same flow as the image variant, with video-read permissions: an empty label when both
        // are held, the throttle label inside the window, otherwise the dialog.
        if (!hasPermission || !hasReadPermission) {
            if (!isTimeOutForRequestPermission() && !everyRequest) {
                return "15分钟内不再反复弹窗申请"
            } else {
                return suspendCoroutine { continuation ->
                    toShow(SelectImagePermissionDialog(
                        this,
                        {
                            val permissions = arrayOf<String>(
                                CameraPermissionManager.INSTANCE.permissionName
                            ) + VideoReadPermissionManager.INSTANCE.permissionNames
                            requestPermissions(permissions) { results ->
                                val result = createResult(results)
                                continuation.resume(result)
                            }
                        },
                        {
                            continuation.resume("直接拒绝")
                        },
                    ))
                }
            }
        } else {
            return ""
        }
    }

    /**
     * Either fine or coarse location counts as enough; this helper applies no 15-minute throttle
     * and requests both permissions together.
     */
    suspend fun requestPermission4Location(): String {
        val hasPermission1 = LocationFinePermissionManager.INSTANCE.hasPermission(this)
        val hasPermission2 = LocationCoarsePermissionManager.INSTANCE.hasPermission(this)
        if (hasPermission1 || hasPermission2) {
            return ""
        } else {
            return suspendCoroutine { continuation ->
                toShow(LocationPermissionDialog(
                    this,
                    {
                        val permissions = arrayOf<String>(
                            LocationFinePermissionManager.INSTANCE.permissionName,
                            LocationCoarsePermissionManager.INSTANCE.permissionName
                        )
                        requestPermissions(permissions) { results ->
                            val result = createResult(results)
                            continuation.resume(result)
                        }
                    },
                    {
                        continuation.resume("直接拒绝")
                    },
                ))
            }
        }
    }

    /**
     * Requests every image-read permission name the manager lists, converted to an array for the
     * launcher.
     */
    suspend fun requestPermission4ReadImage(): String {
        val hasPermission1 = ImageReadPermissionManager.INSTANCE.hasPermission(this)
        if (hasPermission1) {
            return ""
        } else {
            if (!isTimeOutForRequestPermission()) {
                return "15分钟内不再反复弹窗申请"
            } else {
                return suspendCoroutine { continuation ->
                    toShow(SelectImagePermissionDialog(
                        this,
                        {
                            requestPermissions(ImageReadPermissionManager.INSTANCE.permissionNames.toTypedArray()) { results ->
                                val result = createResult(results)
                                continuation.resume(result)
                            }
                        },
                        {
                            continuation.resume("直接拒绝")
                        },
                    ))
                }
            }
        }
    }

    /**
     * Video counterpart of requestPermission4ReadImage, with the same grant check, throttle and
     * dialog.
     */
    suspend fun requestPermission4ReadVideo(): String {
        val hasPermission1 = VideoReadPermissionManager.INSTANCE.hasPermission(this)
        if (hasPermission1) {
            return ""
        } else {
            if (!isTimeOutForRequestPermission()) {
                return "15分钟内不再反复弹窗申请"
            } else {
                return suspendCoroutine { continuation ->
                    toShow(SelectImagePermissionDialog(
                        this,
                        {
                            requestPermissions(VideoReadPermissionManager.INSTANCE.permissionNames.toTypedArray()) { results ->
                                val result = createResult(results)
                                continuation.resume(result)
                            }
                        },
                        {
                            continuation.resume("直接拒绝")
                        },
                    ))
                }
            }
        }
    }

    suspend fun requestPermission4WriteStorage(): String {
        // An empty permissionNames list means there is nothing to request on this device;
        // returning early avoids launching with an empty array, whose empty result would map to
        // "全部拒绝".
        if (StorageWritePermissionManager.INSTANCE.hasPermission(this) || StorageWritePermissionManager.INSTANCE.permissionNames.isEmpty()) {
            return ""
        }
        if (!isTimeOutForRequestPermission()) {
            return "15分钟内不再反复弹窗申请"
        }
        return suspendCoroutine { continuation ->
            toShow(StoragePermissionDialog(
                this,
                {
                    requestPermissions(StorageWritePermissionManager.INSTANCE.permissionNames.toTypedArray()) { results ->
                        val result = createResult(results)
                        continuation.resume(result)
                    }
                },
                {
                    continuation.resume("直接拒绝")
                },
            ))
        }
    }

    /**
     * Voice calls need microphone, camera, phone state and Bluetooth connect; all four are checked
     * before anything is asked.
     */
    suspend fun requestPermission4VoiceCall(): String {
        val permissionMicrophone = MicrophonePermissionManager.INSTANCE
        val permissionCamera = CameraPermissionManager.INSTANCE
        val permissionPhone = PhoneStatePermissionManager.INSTANCE
        val permissionBlueTooth = BluetoothConnectPermissionManager.INSTANCE

        val hasPermissionMicrophone = permissionMicrophone.hasPermission(this)
        val hasPermissionCamera = permissionCamera.hasPermission(this)
        val hasPermissionPhone = permissionPhone.hasPermission(this)
        val hasPermissionBlueTooth = permissionBlueTooth.hasPermission(this)

        if (hasPermissionMicrophone && hasPermissionCamera && hasPermissionPhone && hasPermissionBlueTooth) {
            return ""
        }

        if (!isTimeOutForRequestPermission()) {
            return "15分钟内不再反复弹窗申请"
        }

        // Only the missing permissions are collected, in microphone, camera, phone, Bluetooth
        // order; for example, with only camera missing, a single-element request is launched.
        val permissions = arrayListOf<String>()
        if (!hasPermissionMicrophone) {
            permissions.add(permissionMicrophone.permissionName)
        }
        if (!hasPermissionCamera) {
            permissions.add(permissionCamera.permissionName)
        }
        if (!hasPermissionPhone) {
            permissions.add(permissionPhone.permissionName)
        }
        if (!hasPermissionBlueTooth) {
            permissions.add(permissionBlueTooth.permissionName)
        }

        return if (permissions.isEmpty()) {
            ""
        } else {
            // Two suspensions in a row: first the dialog's choice as a Boolean, then, only if
            // agreed, the system request's label; a refusal yields "直接拒绝" with no system prompt.
            suspendCoroutine<Boolean> { continuation ->
                toShow(VoiceCallPermissionDialog(
                    this,
                    {
                        continuation.resume(true)
                    },
                    {
                        continuation.resume(false)
                    },
                ))
            }.let { agree ->
                if (agree) {
                    suspendCoroutine<String> { continuation ->
                        requestPermissions(permissions.toTypedArray()) { results ->
                            val result = createResult(results)
                            continuation.resume(result)
                        }
                    }
                } else {
                    "直接拒绝"
                }
            }
        }
    }

    companion object {
        /**
         * Process-wide time of the last allowed request in epoch milliseconds; starting at zero
         * makes the first check always pass.
         */
        private var requestPermissionTime: Long = 0L

        // Permission dialogs are shown again only after 15 minutes have passed since the last one
        fun isTimeOutForRequestPermission(): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // The check both tests and records: with the last request at 0 and a call 10 minutes
            // later, 600000 ms is not over 900000 ms, so it returns false; at 16 minutes, 960000
            // ms exceeds it, it returns true and stores the new time.
            val isTimeOut = currentTimeMillis - requestPermissionTime > 15 * 60 * 1000L
            if (isTimeOut) {
                requestPermissionTime = currentTimeMillis
            }
            return isTimeOut
        }
    }

}
