/*
 * Reads and changes the audio output route through the platform AudioManager. On API 31 (S) and
 * later, the query methods look first at the current communication device and fall back to
 * scanning the listed output devices; the setters pick a device and call setCommunicationDevice,
 * or call clearCommunicationDevice. Below API 31, the setters toggle Bluetooth SCO and the
 * speakerphone flag instead. Every method fetches AudioManager from the given context on each call
 * and keeps no state of its own. Any Throwable becomes a default result ("unknown" or false) plus
 * a log line.
 */
package com.valrera.petpal.os.fast;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import unnamed.AppLogger;

/**
 * 音乐工具算法
 * 
 * 提供音频输出设备检测与切换功能：
 * - 获取当前音频输出状态
 * - 蓝牙/扬声器 状态检查与切换
 * - 设备类型识别
 */
public final class MusicFastFunc {

	/** 音频输出类型常量 */
	private static final String OUTPUT_TYPE_BLUETOOTH = "bluetooth";
	/**
	 * These strings are returned by getCurrentAudioOutput and matched by the switch in
	 * getCurrentAudioOutputDescription, so a changed value must stay the same in both places.
	 */
	private static final String OUTPUT_TYPE_SPEAKER = "speaker";
	private static final String OUTPUT_TYPE_UNKNOWN = "unknown";
	private static final String OUTPUT_TYPE_WIRED_HEADSET = "wired_headset";

	public static final MusicFastFunc INSTANCE = new MusicFastFunc();

	/**
	 * 日志标签
	 */
	private static String TAG = "MusicFastFunc";

	/**
	 * With the constructor private, INSTANCE is the only object of this class.
	 */
	private MusicFastFunc() {
	}

	// ==================== 音频输出 ====================

	/**
	 * 获取当前音频输出状态
	 * 返回当前音频输出的设备类型
	 *
	 * 参数说明：
	 * - @param context 上下文对象
	 *
	 * 返回值：
	 * - String 音频输出类型：
	 *   - "speaker": 扬声器外放（默认外放模式）
	 *   - "bluetooth": 蓝牙设备（蓝牙耳机/蓝牙音箱）
	 *   - "wired_headset": 有线耳机
	 *   - "unknown": 未知或无法检测
	 *
	 * 检测逻辑：
	 * 优先检测通信设备（用于语音通信），如果没有则检测媒体输出设备
	 */
	public String getCurrentAudioOutput(Context context) {
		// Catching Throwable means errors as well as exceptions end in OUTPUT_TYPE_UNKNOWN instead
		// of reaching the caller.
		try {
			Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
			// The instanceof test also covers a null service, because instanceof on null is false.
			AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
			if (audioManager == null) {
				return OUTPUT_TYPE_UNKNOWN;
			}

			// 优先检测通信设备（用于语音通话）
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
				if (communicationDevice != null) {
					// Only a built-in speaker, a wired device or Bluetooth SCO/A2DP ends the
					// method here; a type such as the earpiece falls through to the output scan
					// below.
					int type = communicationDevice.getType();
					if (type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
						return OUTPUT_TYPE_SPEAKER;
					}
					if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
						return OUTPUT_TYPE_WIRED_HEADSET;
					}
					if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
						return OUTPUT_TYPE_BLUETOOTH;
					}
					// 其他类型：继续检测媒体输出设备
				}
			}

			// 回退：检测媒体输出设备（API < 31 或通信设备无法识别时）
			AudioDeviceInfo[] outputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

			// 有线耳机与蓝牙按设备列表顺序取第一个匹配项，其次才是扬声器
			for (AudioDeviceInfo device : outputDevices) {
				// This first pass checks only wired and Bluetooth outputs, so whichever of them
				// comes first in the array wins.
				int type = device.getType();
				if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
					return OUTPUT_TYPE_WIRED_HEADSET;
				}
				if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
					return OUTPUT_TYPE_BLUETOOTH;
				}
			}
			// The second pass runs only when no wired or Bluetooth output is listed, so for the
			// list [built-in speaker, A2DP] the result is "bluetooth", even though the speaker
			// comes first.
			for (AudioDeviceInfo device : outputDevices) {
				if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
					return OUTPUT_TYPE_SPEAKER;
				}
			}
			// This is reached when the output list is empty or holds only other types, such as the
			// earpiece or USB.
			return OUTPUT_TYPE_UNKNOWN;
		} catch (Throwable e) {
			Log.w(TAG, "函数（getCurrentAudioOutput），获取音频输出类型失败\n错误信息: " +
					e.getMessage());
			return OUTPUT_TYPE_UNKNOWN;
		}
	}

	/**
	 * 获取音频输出类型的友好描述（中文）
	 *
	 * 参数说明：
	 * - @param context 上下文对象
	 *
	 * 返回值：
	 * - String 中文描述：
	 *   - "扬声器外放"
	 *   - "蓝牙设备"
	 *   - "有线耳机"
	 *   - "未知设备"
	 */
	public String getCurrentAudioOutputDescription(Context context) {
		// getCurrentAudioOutput returns one of the four constants on every path, so this switch on
		// a String never receives null.
		switch (getCurrentAudioOutput(context)) {
			case OUTPUT_TYPE_SPEAKER:
				return "扬声器外放";
			case OUTPUT_TYPE_BLUETOOTH:
				return "蓝牙设备";
			case OUTPUT_TYPE_WIRED_HEADSET:
				return "有线耳机";
			default:
				return "未知设备";
		}
	}

	/**
	 * 检查是否使用蓝牙音频输出
	 *
	 * 参数说明：
	 * - @param context 上下文对象
	 *
	 * 返回值：
	 * - Boolean true-蓝牙输出中，false-非蓝牙输出
	 */
	public boolean isBluetoothAudioOn(Context context) {
		try {
			Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
			AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
			if (audioManager == null) {
				return false;
			}

			// On API 31 and later, a non-null communication device decides the result by itself;
			// an earpiece returns false even while an A2DP output is connected.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
				if (communicationDevice != null) {
					return communicationDevice.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
							|| communicationDevice.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
				}
			}

			// 没有通信设备时，检查输出设备中是否有蓝牙设备
			AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
			// In the fallback, it is enough that a Bluetooth output is listed; whether audio
			// actually goes to it is not checked.
			for (AudioDeviceInfo device : devices) {
				if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
						|| device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
					return true;
				}
			}
			return false;
		} catch (Throwable e) {
			Log.w(TAG, "函数（isBluetoothAudioOn），检查蓝牙音频状态失败\n错误信息: " +
					e.getMessage());
			return false;
		}
	}

	/**
	 * 检查是否使用扬声器外放
	 *
	 * 参数说明：
	 * - @param context 上下文对象
	 *
	 * 返回值：
	 * - Boolean true-扬声器输出中，false-非扬声器输出
	 */
	public boolean isSpeakerphoneOn(Context context) {
		try {
			Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
			AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
			if (audioManager == null) {
				return false;
			}

			// On API 31 and later, the legacy isSpeakerphoneOn flag is not consulted; only the
			// communication device, or the speaker's presence in the output list, decides.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
				if (communicationDevice == null) {
					// 如果没有明确通信设备，检查是否有扬声器输出设备
					AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
					for (AudioDeviceInfo device : devices) {
						if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
							return true;
						}
					}
					return false;
				}
				return communicationDevice.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
			}
			// Below API 31, the answer is the AudioManager speakerphone flag, which
			// setSpeakerphoneOn and setBluetoothAudioOn set on those versions.
			return audioManager.isSpeakerphoneOn();
		} catch (Throwable e) {
			Log.w(TAG, "函数（isSpeakerphoneOn），检查扬声器状态失败\n错误信息: " +
					e.getMessage());
			return false;
		}
	}

	/**
	 * 开启/关闭蓝牙音频输出
	 * 通过将通信设备切换到蓝牙或扬声器来实现
	 *
	 * 参数说明：
	 * - @param context 上下文对象
	 * - @param enable true-开启蓝牙输出，false-关闭蓝牙输出（切换到扬声器）
	 *
	 * 返回值：
	 * - Boolean 操作是否成功
	 *
	 * 注意：
	 * - Android 12+ 使用 setCommunicationDevice API
	 */
	public boolean setBluetoothAudioOn(Context context, boolean enable) {
		try {
			Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
			AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
			if (audioManager == null) {
				return false;
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				if (enable) {
					// 查找蓝牙设备并设置为通信设备
					AudioDeviceInfo bluetoothDevice = null;
					// The first SCO entry among the available communication devices is chosen when
					// several Bluetooth outputs are connected.
					for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
						// Only a TYPE_BLUETOOTH_SCO entry is accepted, so a Bluetooth device
						// offered here with another type leads to the false return below.
						if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
							bluetoothDevice = device;
							break;
						}
					}

					// The method returns false here without changing the current route.
					if (bluetoothDevice == null) {
						AppLogger.warn(TAG, "函数（setBluetoothAudioOn），未找到蓝牙设备\n参数#enable: " + enable);
						return false;
					}
					audioManager.setCommunicationDevice(bluetoothDevice);
					AppLogger.debug(TAG, "函数（setBluetoothAudioOn），启用蓝牙音频输出\n参数#enable: " + enable);
				} else {
					// 切换到扬声器作为通信设备
					AudioDeviceInfo speakerDevice = null;
					// Disabling searches the general output list rather than the available
					// communication devices.
					for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
						if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
							speakerDevice = device;
							break;
						}
					}

					// If no built-in speaker is listed, the route is left as it was, and the
					// method still returns true.
					if (speakerDevice != null) {
						audioManager.setCommunicationDevice(speakerDevice);
					}
					AppLogger.debug(TAG, "函数（setBluetoothAudioOn），关闭蓝牙音频输出\n参数#enable: " + enable);
				}
			} else {
				// Android 12 以下使用 setBluetoothScoOn
				if (enable) {
					// SCO is started only when it is not already on; the speakerphone is then
					// turned off so audio does not stay on the speaker.
					if (!audioManager.isBluetoothScoOn()) {
						audioManager.startBluetoothSco();
						audioManager.setBluetoothScoOn(true);
					}
					audioManager.setSpeakerphoneOn(false);
					AppLogger.debug(TAG, "函数（setBluetoothAudioOn），启用蓝牙音频输出\n参数#enable: " + enable);
				} else {
					// Disabling stops SCO only if it is on, then turns the speakerphone on in
					// every case.
					if (audioManager.isBluetoothScoOn()) {
						audioManager.stopBluetoothSco();
						audioManager.setBluetoothScoOn(false);
					}
					audioManager.setSpeakerphoneOn(true);
					AppLogger.debug(TAG, "函数（setBluetoothAudioOn），关闭蓝牙音频输出\n参数#enable: " + enable);
				}
			}
			// True means that every call above completed without throwing.
			return true;
		} catch (Throwable e) {
			AppLogger.error(TAG, "函数（setBluetoothAudioOn），设置蓝牙音频输出失败\n参数#enable: "
					+ enable + "\n错误信息: " + e.getMessage());
			return false;
		}
	}

	/**
	 * 开启/关闭扬声器外放
	 * 强制音频输出使用扬声器（而非听筒或蓝牙）
	 *
	 * 参数说明：
	 * - @param context 上下文对象
	 * - @param enable true-强制外放，false-恢复默认（由系统自动选择）
	 *
	 * 返回值：
	 * - Boolean 操作是否成功
	 *
	 * 注意：
	 * - Android 12+ 使用 setCommunicationDevice API
	 */
	public boolean setSpeakerphoneOn(Context context, boolean enable) {
		try {
			Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
			AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
			if (audioManager == null) {
				return false;
			}

			// Here, enable=false clears any chosen communication device instead of selecting one,
			// which differs from setBluetoothAudioOn(false).
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				if (enable) {
					// 强制扬声器外放
					AudioDeviceInfo speakerDevice = null;
					for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
						if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
							speakerDevice = device;
							break;
						}
					}

					// With no built-in speaker listed, the method returns false and the route is
					// left unchanged.
					if (speakerDevice == null) {
						AppLogger.warn(TAG, "函数（setSpeakerphoneOn），未找到扬声器设备\n参数#enable: " + enable);
						return false;
					}
					audioManager.setCommunicationDevice(speakerDevice);
					AppLogger.debug(TAG, "函数（setSpeakerphoneOn），设置扬声器外放\n参数#enable: " + enable);
				} else {
					// 恢复默认：清除通信设备，让系统自动选择
					audioManager.clearCommunicationDevice();
					AppLogger.debug(TAG, "函数（setSpeakerphoneOn），关闭扬声器外放\n参数#enable: " + enable);
				}
			} else {
				// Android 12 以下使用 setSpeakerphoneOn
				if (enable && audioManager.isBluetoothScoOn()) {
					// 关闭蓝牙音频输出
					audioManager.stopBluetoothSco();
					audioManager.setBluetoothScoOn(false);
				}
				// Below API 31, enable=false only turns the speakerphone flag off and does not
				// restart Bluetooth SCO that an earlier enable stopped.
				audioManager.setSpeakerphoneOn(enable);
				AppLogger.debug(TAG, "函数（setSpeakerphoneOn），设置扬声器外放\n参数#enable: " + enable);
			}
			return true;
		} catch (Throwable e) {
			// Unlike the query methods, the failure path logs through AppLogger and includes the
			// enable argument.
			AppLogger.error(TAG, "函数（setSpeakerphoneOn），设置扬声器外放失败\n参数#enable: "
					+ enable + "\n错误信息: " + e.getMessage());
			return false;
		}
	}
}
