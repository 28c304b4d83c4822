/*
 * Turns user clicks and screen views into report events and sends them to a tracking service. A
 * map from view IDs to event names is filled with defaults at construction, extended by register
 * and registerBatch, and read by trackClickByView to resolve a view's event name. track and
 * trackView each take an ID from the page tracker, link the event to the previous ID, and pass it
 * to sendTrackEvent. sendTrackEvent adds device properties and makes the network call on the IO
 * dispatcher. After each send, while the page tracker is enabled, the new ID becomes lastPageId,
 * so events form a chain.
 */
package com.valrera.petpal.track

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.mainpage.IMainPageAction
import com.valrera.petpal.core.domain.track.ITrackNet
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.track.TrackCommonProperties
import com.valrera.petpal.core.entity.track.TrackReportEventCommRequest
import com.valrera.petpal.core.entity.track.TrackReportEventDataRequest
import com.valrera.petpal.core.entity.track.TrackReportEventRequest
import com.valrera.petpal.core.resource.EnableConfig
import com.valrera.petpal.os.fast.DeviceInfoFastFunc
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.DefaultValues
import unnamed.TrackHost
import unnamed.WindowUtils

open class ClickTrackerViewModel(
    val trackNet: ITrackNet,
    private val userRepository: IMyAccountRepository,
    private val fragmentPageTracker: TrackHost,
    @ApplicationContext private val context: Context,
    private val mainPageAction: IMainPageAction,
) : ViewModel() {
    /**
     * Read once at construction, but it is a var and can be changed later; track and trackView
     * check it on every call, so setting it false stops all sending.
     */
    var isEnabled: Boolean = EnableConfig.INSTANCE.isTrackEnabled(context)

    /**
     * Keys are view IDs as returned by view.getId() and values are event names. Each update
     * assigns a new map instead of changing the old one, so StateFlow collectors of clickMap see
     * every change.
     */
    private val _clickMap = MutableStateFlow<Map<Int, String>>(emptyMap())
    val clickMap: StateFlow<Map<Int, String>> = _clickMap

    init {
        this@ClickTrackerViewModel.loadConfig()
    }

    /**
     * Device lookups run on every call, so each event carries the values current at send time.
     */
    private fun buildCommonProperties(): TrackCommonProperties {
        val deviceInfo = DeviceInfoFastFunc.INSTANCE
        val model = deviceInfo.getModel(context)
        val appVersion = deviceInfo.obtainAppVersion(context)
        val sendTime = deviceInfo.sendTime
        val sdkVersion = deviceInfo.sdkVersion
        var province: String? = deviceInfo.getProvince(context)
        // Any of these string fields that comes back empty is sent as null. For example, getCity
        // returning "" gives city = null in the payload.
        province = if (province!!.length <= 0) {
            null
        } else {
            province
        }
        var latitude: String? = deviceInfo.getLatitude(context)
        latitude = if (latitude!!.length <= 0) {
            null
        } else {
            latitude
        }
        val platform = deviceInfo.platform
        var screenHeight: String? = deviceInfo.getScreenHeight(context)
        screenHeight = if (screenHeight!!.length <= 0) {
            null
        } else {
            screenHeight
        }
        var city: String? = deviceInfo.getCity(context)
        city = if (city!!.length <= 0) {
            null
        } else {
            city
        }
        val manufacturer = deviceInfo.getManufacturer(context)
        var longitude: String? = deviceInfo.getLongitude(context)
        longitude = if (longitude!!.length <= 0) {
            null
        } else {
            longitude
        }
        var deviceId: String? = deviceInfo.deviceId
        deviceId = if (deviceId!!.length <= 0) {
            null
        } else {
            deviceId
        }
        var country: String? = deviceInfo.getCountry(context)
        country = if (country!!.length <= 0) {
            null
        } else {
            country
        }
        var screenWidth: String? = deviceInfo.getScreenWidth(context)
        screenWidth = if (screenWidth!!.length <= 0) {
            null
        } else {
            screenWidth
        }
        val osVersion = deviceInfo.osVersion
        return TrackCommonProperties(
            model = model,
            version = appVersion,
            sendTime = sendTime,
            sdkVersion = sdkVersion,
            province = province,
            source = "app",
            sourceId = "TRACK_APP_ID",
            lat = latitude,
            platform = platform,
            screenHeight = screenHeight,
            city = city,
            manufacturer = manufacturer,
            lng = longitude,
            deviceId = deviceId,
            country = country,
            screenWidth = screenWidth,
            osVersion = osVersion
        )
    }

    /**
     * The same timestamp is stored twice: formatted with the device's default locale as eventTime,
     * and raw in milliseconds as eventTimestamp.
     */
    private fun buildTrackEvent(
        id: String,
        actionId: String,
        timestamp: Long,
        parentId: String?,
        data: TrackReportEventDataRequest
    ): TrackReportEventRequest {
        return TrackReportEventRequest(
            id = id,
            userId = userRepository.obtainUserId(),
            eventName = actionId,
            eventTime = WindowUtils.format(
                source = timestamp,
                formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            ),
            eventTimestamp = timestamp,
            eventVersion = "v1",
            sessionId = this@ClickTrackerViewModel.getSessionId(),
            lastId = parentId,
            eventData = data
        )
    }

    private fun loadConfig() {
        _clickMap.value = DefaultValues.defaults as Map<Int, String>
    }

    private fun sendTrackEvent(event: TrackReportEventRequest) {
        val buildCommonProperties = this@ClickTrackerViewModel.buildCommonProperties()
        val request = TrackReportEventCommRequest(
            common = buildCommonProperties,
            eventList = listOf(event)
        )
        // Only the network call leaves the caller's thread. Because it runs in viewModelScope, it
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            trackNet.reportTrackEvent(request)
        }
    }

    /**
     * After this, trackClickByView sends nothing until names are registered again or reloadConfig
     * restores the defaults.
     */
    fun clearAll() {
        _clickMap.value = emptyMap()
    }

    fun getClickName(componentId: Int): String? {
        return _clickMap.value[componentId]
    }

    /**
     * Returns null when the page tracker is disabled. Otherwise sessionId is read only after
     * prepareSession has been called.
     */
    fun getSessionId(): String? {
        return if (!this.fragmentPageTracker.enabled) {
            null
        } else {
            this.fragmentPageTracker.prepareSession()
            this.fragmentPageTracker.sessionId
        }
    }

    fun isMainPage(activity: Activity): Boolean {
        return this.mainPageAction.isMainPage(activity)
    }

    fun register(componentId: Int, name: String) {
        // A repeated ID replaces the old name. For example, register(5, "a") and then register(5,
        // "b") leaves 5 → "b".
        val updated: Map<Int, String> = _clickMap.value + Pair(componentId, name)
        _clickMap.value = updated
    }

    fun registerBatch(map: Map<Int, String>) {
        // On duplicate IDs, entries from the given map win over those already registered.
        val updated: Map<Int, String> = _clickMap.value + map
        _clickMap.value = updated
    }

    /**
     * Replaces the whole map with the defaults, so any names added by register or registerBatch
     * are dropped.
     */
    fun reloadConfig() {
        this@ClickTrackerViewModel.loadConfig()
    }

    /**
     * A null pageName falls back to the last page in the tracker's pages. It stays null if the
     * tracker is disabled or has no pages.
     */
    fun track(name: String, pageName: String? = null, extra: Map<String, Any?>? = null) {
        if (this.isEnabled) {
            val currentTimeMillis = System.currentTimeMillis()
            var text: String?
            if (pageName == null) {
                text = if (!this.fragmentPageTracker.enabled) {
                    null
                } else {
                    this.fragmentPageTracker.pages.lastOrNull()
                }
            } else {
                text = pageName
            }
            // nextPageId is called even when the tracker is disabled, because its result is always
            // the event's id.
            val nextPageId = this.fragmentPageTracker.nextPageId()
            // The parent is read before lastPageId is updated below. For example, with lastPageId
            // "p1" and nextPageId "p2", the event has id p2 and lastId p1.
            val trackEvent = this@ClickTrackerViewModel.buildTrackEvent(
                id = nextPageId,
                actionId = name,
                timestamp = currentTimeMillis,
                parentId = if (!this.fragmentPageTracker.enabled) null else this.fragmentPageTracker.lastPageId,
                data = TrackReportEventDataRequest(
                    pageId = text,
                    extend = extra as Map<String, Any>?
                )
            )
            this.sendTrackEvent(event = trackEvent)
            // Runs after the send, so the next event takes this one's ID as its parent. When the
            // tracker is disabled, no chaining happens.
            if (this.fragmentPageTracker.enabled) {
                this.fragmentPageTracker.lastPageId = nextPageId
            }
        }
    }

    /**
     * Views whose ID has no registered name are ignored. Extra data comes from the view's tag
     * stored under its own ID, and a tag that is not a Map is sent as null extra.
     */
    fun trackClickByView(view: View) {
        val clickName = this.getClickName(view.getId())
        if (clickName != null) {
            val extra = view.getTag(view.getId())
            this.track(
                name = clickName,
                extra = extra as? Map<String, Any>
            )
        }
    }

    /**
     * Builds and chains the event the same way track does, including the page-name fallback and
     * the lastPageId update.
     */
    fun trackView(name: String, pageName: String? = null, extra: Map<String, Any?>? = null) {
        if (this.isEnabled) {
            val timeMills = System.currentTimeMillis()
            var pageName: String? = pageName
            if (pageName == null) {
                pageName = if (!this.fragmentPageTracker.enabled) {
                    null
                } else {
                    this.fragmentPageTracker.pages.lastOrNull()
                }
            }
            val nextPageId = this.fragmentPageTracker.nextPageId()
            val trackEvent = this@ClickTrackerViewModel.buildTrackEvent(
                id = nextPageId,
                actionId = name,
                timestamp = timeMills,
                parentId = if (!this.fragmentPageTracker.enabled) null else this.fragmentPageTracker.lastPageId,
                data = TrackReportEventDataRequest(
                    pageId = pageName,
                    extend = extra as Map<String, Any>?
                )
            )
            this.sendTrackEvent(event = trackEvent)
            if (this.fragmentPageTracker.enabled) {
                this.fragmentPageTracker.lastPageId = nextPageId
            }
        }
    }

    /**
     * No page name is passed, so the event always takes the tracker's last page, or null.
     */
    fun trackViewByView(name: String, extra: Map<String, Any?>? = null) {
        this@ClickTrackerViewModel.trackView(name, extra = extra)
    }
}
