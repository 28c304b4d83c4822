package com.valrera.petpal.core.entity.track

// body中common节点
data class TrackCommonProperties(
    // 机型
    val model: String? = null,
    // 软件版本
    val version: String? = null,
    // 发送时间
    val sendTime: String? = null,
    // 数据采集 SDK 版本
    val sdkVersion: String? = null,
    // 省份
    val province: String? = null,
    // 来源对象
    val source: String? = null,
    // 来源ID
    val sourceId: String? = null,
    // 纬度
    val lat: String? = null,
    // 手机平台
    val platform: String? = null,
    // 屏幕像素高
    val screenHeight: String? = null,
    // 城市
    val city: String? = null,
    // 设备制造商
    val manufacturer: String? = null,
    // 经度
    val lng: String? = null,
    // 设备标识
    val deviceId: String? = null,
    // 国家
    val country: String? = null,
    // 屏幕像素宽
    val screenWidth: String? = null,
    // OS版本
    val osVersion: String? = null,
)
