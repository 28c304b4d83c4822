/*
 * Wraps a map location client whose lifecycle runs init, start, optionally stop, then destroy.
 * Init builds the client once, with high-accuracy options. Start attaches a listener that sends
 * results with error code 0 to the success callback and everything else to the error callback.
 * Destroy releases the client so that a later init can build a new one. Calling start before init,
 * or after destroy, does nothing.
 */
package com.valrera.petpal.sdk.gaode

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity

/**
 * 高德定位封装：
 * - 负责 AMapLocationClient 的创建、启动、停止、销毁
 * - 对定位结果做统一错误处理，成功时转换为 GaoDeLocationCacheEntity，失败时返回 errorCode + errorInfo
 */
class GaoDeLocationClient(context: Context) {

    private val appContext: Context = context.applicationContext

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * 定位回调：
     * - [onLocationSuccess]：返回成功时的定位结果（已转换为缓存实体）
     * - [onLocationError]：返回错误码与错误信息，便于上层展示或区分错误类型
     */
    interface Callback {
        fun onLocationSuccess(entity: GaoDeLocationCacheEntity)
        fun onLocationError(errorCode: Int, errorInfo: String?)
    }

    /**
     * 初始化定位客户端与参数：
     * - [onceLocation]：是否单次定位
     * - [needAddress]：是否需要地址描述（逆地理）
     * - [interval]：定位间隔（毫秒）
     */
    @Throws(Exception::class)
    fun init(
        onceLocation: Boolean = true,
        needAddress: Boolean = true,
        interval: Long = 2000L,
    ) {
        // Repeat calls keep the first client and its options, so new arguments are ignored until
        // destroy clears the client.
        if (locationClient != null) return

        locationClient = AMapLocationClient(appContext)

        val option = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            setOnceLocation(onceLocation)
            setOnceLocationLatest(onceLocation)
            setNeedAddress(needAddress)
            // This network timeout is in milliseconds, so 50 seconds here.
            httpTimeOut = 50_000
            setInterval(interval)
        }

        locationOption = option
        locationClient?.setLocationOption(option)
    }

    /**
     * 启动一次或多次（取决于 setOnceLocation 的配置）定位。
     * 若客户端未初始化，则直接忽略调用。
     */
    fun start(callback: Callback) {
        val client = locationClient ?: return

        client.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    callback.onLocationSuccess(GaoDeLocationClientKt.toCacheEntity(amapLocation))
                } else {
                    // A null result reports -1 with null info, while a non-null failure passes the
                    // SDK's own code and text.
                    callback.onLocationError(amapLocation?.errorCode ?: -1, amapLocation?.errorInfo)
                }
            }
        })
        client.startLocation()
    }

    /**
     * 停止定位。
     */
    fun stop() {
        // The client and its options are kept, so a later start can run it again without another
        // init.
        locationClient?.stopLocation()
    }

    /**
     * 释放客户端资源。
     */
    fun destroy() {
        locationClient?.onDestroy()
        locationClient = null
        locationOption = null
    }
}
