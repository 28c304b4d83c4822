/*
 * Shows a developer screen that lists runtime values and debug actions. The activity hosts
 * DevFragment and puts a list of BasicData rows into DevUIViewModel. The rows show the user ID,
 * the push client ID, the vendor push token and each received pass-through message. Other rows
 * simulate a push or open web and vocalization pages. onCreate sets the back listener and builds
 * the list before setting the fragment content. updateDevInfoList rebuilds the whole list, and it
 * runs again whenever the companion-level transmitMessageList or deviceToken flows emit.
 */
package com.valrera.petpal.activity.dev

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.push.IOffLinePushAction
import com.valrera.petpal.core.entity.RequestPetEncyclopediaNetEntity
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.ui_feature.dev.DevFragment
import com.valrera.petpal.ui_feature.dev.DevInfoItemView
import com.valrera.petpal.ui_feature.dev.DevUIViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

@AndroidEntryPoint
class DevActivity : Hilt_DevActivity()
{
    private var TAG = "DevActivity"

    /**
     * Scoped to this activity by viewModels(). This class writes the back listener and the row
     * list into it.
     */
    private val devUIViewModel: DevUIViewModel by viewModels()

    override fun createInitFragment(): Fragment
    {
        return DevFragment()
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    /**
     * The back listener and the first list are already stored in the view model when
     * setContentViewByFragment runs.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setupListeners()
        loadDevInfo()
        setContentViewByFragment()
    }

    private fun setupListeners()
    {
        // The view model's back action closes this activity.
        devUIViewModel.onBackListener = { finish() }
    }

    private fun loadDevInfo()
    {
        // Builds the list once right away, so the rows appear before either flow emits.
        updateDevInfoList()

        // 监听 transmitMessageList

        lifecycleScope.launch {
            // Each emission ignores the value it carries and rebuilds every row, because
            // updateDevInfoList reads the current flow values itself. Both collectors run in
            // lifecycleScope, so they stop when the activity is destroyed.
            DevUIViewModel.transmitMessageList.collect { newList ->
                updateDevInfoList()
            }
        }

        lifecycleScope.launch {
            DevUIViewModel.deviceToken.collect { deviceToken ->
                updateDevInfoList()
            }
        }
    }

    internal fun updateDevInfoList(){
        val dataList = mutableListOf<BasicData>()

        // User ID section
        dataList.add(BasicData(
            itemName = "用户ID",
            description = userViewModel.obtainUserId().run {
                // A blank ID is turned into null so that the fallback label is shown. For example,
                // "" or "  " both show the not-logged-in text.
                if(isBlank()) null else this
            }?:"未登录",
            itemTime = System.currentTimeMillis(),
            onBindCallback = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            onItemClick = { data, _ ->
                PplogHelper.debug(getTAG(),"onItemClick: $data")
            }
        ))

        // Push section
        val getuiClientId = IOffLinePushAction.getInstance().getGeTuiClientId(this)
        // A null client ID shows the not-obtained fallback text.
        dataList.add(BasicData(
            itemName = "个推CID",
            description = getuiClientId?:"未获取",
            itemTime = System.currentTimeMillis(),
            onBindCallback = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            onItemClick = { data, _ ->
                PplogHelper.debug(getTAG(),"onItemClick: $data")
            }
        ))

        // Reads the token's current value at build time. Later token changes reach this row
        // through the deviceToken collector, which rebuilds the list.
        dataList.add(BasicData(
            itemName = "厂商推送Token",
            description = DevUIViewModel.deviceToken.value?:"未获取",
            itemTime = System.currentTimeMillis(),
            onBindCallback = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            onItemClick = { data, _ ->
                PplogHelper.debug(getTAG(),"onItemClick: $data")
            }
        ))

        // Action rows use itemTime 0, while status rows stamp the current time at each rebuild.
        // Clicking this row builds a main-page intent with a custom data URI and extras, then logs
        // the intent in URI_INTENT_SCHEME form.
        dataList.add(BasicData(
            itemName = "推送Intent",
            description = "生成",
            itemTime = 0,
            onBindCallback = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            onItemClick = { _, _ ->
                val mainIntent = mainPageAction.createMainPageIntent(this, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.data = Uri.parse("gtpushscheme://com.getui.push/detail?")
                mainIntent.setPackage(packageName)
                mainIntent.putExtra("payload", "payload of jumpUrl")
                mainIntent.putExtra("gttask", "")
                Log.d("intentUri", mainIntent.toUri(Intent.URI_INTENT_SCHEME))
            }
        ))

        dataList.add(BasicData(
            itemName = "透传消息",
            description = "点击发送一个透传消息",
            itemTime = 0,
            onBindCallback = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            onItemClick = { _, _ ->
                // 模拟收到好友申请推送消息
                val testJsonData = """
                    {
                        "title": "好友申请",
                        "content": "张三请求添加您为好友",
                        "jumpUrl": "valrera://main/home?index=gc",
                        "transmissionType": "inAppNotice"
                    }
                """.trimIndent()

                Log.d("PushDebug", testJsonData)

                try {
                    // Feeds a hard-coded JSON payload into the same message handler a real push
                    // would use. An exception is caught and only its message is logged, so the
                    // click does not crash the screen.
                    IOffLinePushAction.getInstance().onReceiveMessageData(this, testJsonData, "GetuiIntentService")
                } catch (e: Exception) {
                    Log.e(getTAG(), "onReceiveMessageData: " + e.message)
                }
            }
        ))



        // The stored list is reversed, so its last element is shown first. The first shown message
        // gets the plain label, and later ones get a 1-based number. For example, indexes 0, 1, 2
        // become the plain label, then "… 2", then "… 3". In each pair, first is the text and
        // second is the time.
        DevUIViewModel.transmitMessageList.value.reversed().forEachIndexed { index, transmitMessage ->
            dataList.add(BasicData(
                itemName = index.takeIf { it == 0 }?.run { "透传消息" }?:"透传消息 ${index+1}",
                description = transmitMessage.first,
                itemTime = transmitMessage.second,
                onBindCallback = { data, view, largeEdit ->
                    if(view is DevInfoItemView){
                        view.bindItem(data)
                    }
                },
                onItemClick = { _, _ ->
                    PplogHelper.debug("DevActivity","onItemClick: $transmitMessage")
                }
            ))


        }

        // Clicking this row serializes RequestPetEncyclopediaNetEntity(page = "encyclopedia") to
        // JSON with Gson. It combines that JSON with the web base URL through
        // obtainWebJsUrlWithTitle and opens the result in the web page.
        dataList.add(
            BasicData(
                itemName = "启动养宠百科列表页面",
                description = "养宠百科列表：dev-url", // 显示提示词
                itemTime = System.currentTimeMillis(),
                onBindCallback = { data, view, largeEdit ->
                    if(view is DevInfoItemView){
                        view.bindItem(data)
                    }
                },
                onItemClick = { _, _ ->
                    val baseUrl = baseUrlProvider.getWebBaseUrl()
                    val url = obtainWebJsUrlWithTitle(baseUrl, Gson().toJson(RequestPetEncyclopediaNetEntity(page = "encyclopedia")))
                    toWebJsActivity(url)
                }
            )
        )

        dataList.add(
            BasicData(
                itemName = "启动叫声识别页面",
                description = "声识别页面", // 显示提示词
                itemTime = System.currentTimeMillis(),
                onBindCallback = { data, view, largeEdit ->
                    if(view is DevInfoItemView){
                        view.bindItem(data)
                    }
                },
                onItemClick = { _, _ ->
                    toVocalizationActivity()
                }
            )
        )
        dataList.add(
            BasicData(
                itemName = "启动商城页面",
                description = "麻友本地url", // 显示提示词
                itemTime = System.currentTimeMillis(),
                onBindCallback = { data, view, largeEdit ->
                    if(view is DevInfoItemView){
                        view.bindItem(data)
                    }
                },
                onItemClick = { _, _ ->
                    val url = "http://192.168.1.145:8080/h5/"
                    toWebJsActivity(url)
                }
            )
        )

        // Replaces the view model's list with this freshly built one each time, so no rows from
        // the previous build remain.
        devUIViewModel.setDevInfoList(dataList)
    }
}
