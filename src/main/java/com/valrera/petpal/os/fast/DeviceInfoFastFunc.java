package com.valrera.petpal.os.fast;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import unnamed.StringUtils;

/**
 * 设备信息工具函数
 * 
 * 提供设备相关信息的获取和管理功能：
 * - 系统信息：Android版本、SDK版本、屏幕尺寸
 * - 硬件信息：制造商、型号
 * - 时间信息：发送时间
 * - 位置信息：城市、省份、国家、经纬度（当前版本返回空字符串）
 * - 设备ID：读取通过setCachedDeviceId()设置的缓存值
 */
public final class DeviceInfoFastFunc {

	/**
	 * 缓存的设备ID
	 * 用于在getDeviceId()中同步获取
	 * 初始可为空，由其他模块通过setCachedDeviceId()设置
	 */
	private static String cachedDeviceId;

	public static final DeviceInfoFastFunc INSTANCE = new DeviceInfoFastFunc();

	private DeviceInfoFastFunc() {
	}

	// ==================== 系统信息 ====================

	/**
	 * 获取Android系统版本
	 * 
	 * @return String Android系统版本（如"13"），获取失败返回空字符串
	 *
	 */
	public String getOsVersion() {
		String release;
		// Every getter here turns a thrown exception or a null field into "", so callers can
		// concatenate the results without null checks.
		try {
			release = Build.VERSION.RELEASE;
		} catch (Exception e) {
			return "";
		}
		if (release == null) {
			return "";
		}
		return release;
	}

	/**
	 * 获取Android SDK版本
	 * 
	 * @return String Android SDK版本（如"33"）
	 * 
	 */
	public String getSdkVersion() {
		try {
			// SDK_INT is a primitive int and is never null, so "" comes back only when an
			// exception is thrown.
			return String.valueOf(Build.VERSION.SDK_INT);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取平台标识
	 * 
	 * @return String 平台标识，固定为"android"
	 * 
	 */
	public String getPlatform() {
		return "android";
	}

	// ==================== 硬件信息 ====================

	/**
	 * 获取设备制造商
	 * 
	 * @param context 上下文对象
	 * @return String 制造商名称（如"Xiaomi"）
	 * 
	 */
	public String getManufacturer(Context context) {
		String manufacturer;
		try {
			manufacturer = Build.MANUFACTURER;
		} catch (Exception e) {
			return "";
		}
		if (manufacturer == null) {
			return "";
		}
		return manufacturer;
	}

	/**
	 * 获取设备型号
	 * 
	 * @param context 上下文对象
	 * @return String 设备型号（如"MI 9"）
	 * 
	 */
	public String getModel(Context context) {
		String model;
		try {
			model = Build.MODEL;
		} catch (Exception e) {
			return "";
		}
		if (model == null) {
			return "";
		}
		return model;
	}

	/**
	 * 获取屏幕宽度
	 * 
	 * @param context 上下文对象
	 * @return String 屏幕宽度（像素，字符串格式）
	 * 
	 */
	@androidx.annotation.NonNull
	public String getScreenWidth(Context context) {
		try {
			// Any exception from the measurement, including one caused by a null context, yields
			// "" rather than a number.
			return String.valueOf(AndroidFastFuncKt.getScreenWidth(context)) ;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取屏幕高度
	 * 
	 * @param context 上下文对象
	 * @return String 屏幕高度（像素，字符串格式）
	 * 
	 */
	@androidx.annotation.NonNull
	public String getScreenHeight(Context context) {
		try {
			return String.valueOf(AndroidFastFuncKt.getScreenHeight(context)) ;
		} catch (Exception e) {
			return "";
		}
	}

	// ==================== 时间信息 ====================

	/**
	 * 获取消息发送时间（格式：yyyy-MM-dd HH:mm:ss）
	 * 
	 * @return String 格式化的时间字符串
	 * 
	 */
	public String getSendTime() {
		try {
			// A new formatter is built on each call because SimpleDateFormat is not thread-safe.
			// HH gives the 24-hour clock in the device's default time zone.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
		} catch (Exception e) {
			return "";
		}
	}

	// ==================== 定位信息 ====================

	/**
	 * 获取城市信息
	 *
	 * @param context 上下文对象
	 * @return String 当前版本返回空字符串
	 */
	@androidx.annotation.NonNull
	public String getCity(Context context) {
		return "";
	}

	/**
	 * 获取省份信息
	 *
	 * @param context 上下文对象
	 * @return String 当前版本返回空字符串
	 */
	@androidx.annotation.NonNull
	public String getProvince(Context context) {
		return "";
	}

	/**
	 * 获取国家信息
	 *
	 * @param context 上下文对象
	 * @return String 当前版本返回空字符串
	 */
	@androidx.annotation.NonNull
	public String getCountry(Context context) {
		return "";
	}

	/**
	 * 获取纬度
	 * 
	 * @param context 上下文对象
	 * @return String 当前版本返回空字符串
	 * 
	 */
	@androidx.annotation.NonNull
	public String getLatitude(Context context) {
		return "";
	}

	/**
	 * 获取经度
	 * 
	 * @param context 上下文对象
	 * @return String 当前版本返回空字符串
	 * 
	 */
	@androidx.annotation.NonNull
	public String getLongitude(Context context) {
		return "";
	}

	// ==================== 设备ID ====================

	/**
	 * 设置缓存的设备ID
	 */
	public void setCachedDeviceId(String deviceId) {
		// Null is accepted here; getDeviceId maps it back to "".
		DeviceInfoFastFunc.cachedDeviceId = deviceId;
	}

	/**
	 * 获取设备ID（同步读缓存；未设置时返回空字符串）
	 */
	@androidx.annotation.NonNull
	public String getDeviceId() {
		// The field is read once into a local, so the null check and the return see the same value
		// even if setCachedDeviceId runs concurrently.
		String value = cachedDeviceId;
		return value != null ? value : "";
	}

	/**
	 * 应用版本比较
	 *
	 * @return 1：version1较大；-1：version2较大；0：相等
	 */
	public int compareVersion(String version1, String version2) {
		// A null version1 throws NullPointerException. Identical strings return 0 without parsing.
		if (version1.equals(version2)) {
			return 0;
		}
		// 按"."拆分，跳过不是数字的段
		List<Integer> version1Array = new ArrayList<>();
		for (String part : StringUtils.split(version1, new String[]{"."}, 6)) {
			// Segments that do not parse as integers are dropped, so "1.x.3" compares as [1, 3].
			Integer number = StringsKt.toIntOrNull(part);
			if (number != null) {
				version1Array.add(number);
			}
		}
		List<Integer> version2Array = new ArrayList<>();
		for (String part : StringUtils.split(version2, new String[]{"."}, 6)) {
			Integer number = StringsKt.toIntOrNull(part);
			if (number != null) {
				version2Array.add(number);
			}
		}
		// 获取最大长度值，缺少的位按0处理
		int maxLen = Math.max(version1Array.size(), version2Array.size());
		// 循环判断每位的大小
		for (int index = 0; index < maxLen; index++) {
			int value1 = index < version1Array.size() ? version1Array.get(index) : 0;
			int value2 = index < version2Array.size() ? version2Array.get(index) : 0;
			// Segments compare as numbers, not text, so "1.10" versus "1.9" returns 1.
			if (value1 > value2) {
				return 1;
			}
			if (value1 < value2) {
				return -1;
			}
		}
		return 0;
	}

	/**
	 * 获取当前应用版本
	 *
	 * @param context
	 * @return 应用版本
	 */
	public String obtainAppVersion(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getPackageName();
			// On API 33 and later the PackageInfoFlags overload with no flags; older releases use the
			// int overload with 0. Both request no extra package data.
			PackageInfo packageInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
					? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
					: packageManager.getPackageInfo(packageName, 0);
			String versionName = packageInfo.versionName;
			// A missing versionName yields the text "null". The empty string means lookup failed,
			// for example NameNotFoundException.
			return versionName == null ? "null" : versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取应用渠道ID
	 *
	 * 说明：
	 * - 当前版本暂时返回空字符串
	 *
	 * @return 空字符串
	 */
	public String getSourceId() {
		return "";
	}

	/**
	 * 获取应用渠道来源
	 *
	 * 说明：
	 * - 当前版本暂时返回空字符串
	 *
	 * @return 空字符串
	 */
	public String getSource() {
		return "";
	}
}
