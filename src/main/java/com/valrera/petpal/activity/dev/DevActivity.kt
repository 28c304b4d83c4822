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
import unnamed.StringUtils2
import unnamed.PushDebugLogger

@AndroidEntryPoint
class DevActivity : Hilt_DevActivity()
{
    /**
     * Mutable because setTAG can override the tag used in this activity's debug logs.
     */
    private var TAG = "DevActivity"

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
     * The dev list is built and handed to the view model before the fragment is attached, so it is
     * already there when the fragment is shown.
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
        devUIViewModel.onBackListener = { finish() }
    }

    private fun loadDevInfo()
    {
        updateDevInfoList()

        // 监听 transmitMessageList

        lifecycleScope.launch {
            // The emitted list is ignored because updateDevInfoList reads the current value
            // itself. Every emission rebuilds the whole list.
            DevUIViewModel.transmitMessageList.collect { newList ->
                updateDevInfoList()
            }
        }

        lifecycleScope.launch {
            // The token flow is read from the companion, so any instance that sets it refreshes
            // this screen.
            DevUIViewModel.deviceToken.collect { deviceToken ->
                updateDevInfoList()
            }
        }
    }

    internal fun updateDevInfoList(){
        val dataList = mutableListOf<BasicData>()

        // User ID section
        dataList.add(BasicData(
            labelText = "用户ID",
            contentText = userViewModel.obtainUserId().run {
                // A blank user id counts as not logged in, so the fallback text shows instead of
                // an empty row.
                if(isBlank()) null else this
            }?:"未登录",
            lastEditTime = System.currentTimeMillis(),
            mOnEditListeners = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    // Only DevInfoItemView rows are bound. Any other view type is left unchanged.
                    view.bindItem(data)
                }
            },
            mOnItemListeners = { data, _ ->
                PplogHelper.debug(getTAG(),"onItemClick: $data")
            }
        ))

        // Push section
        val getuiClientId = IOffLinePushAction.getInstance().getGeTuiClientId(this)
        dataList.add(BasicData(
            labelText = "个推CID",
            contentText = getuiClientId?:"未获取",
            lastEditTime = System.currentTimeMillis(),
            mOnEditListeners = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            mOnItemListeners = { data, _ ->
                PplogHelper.debug(getTAG(),"onItemClick: $data")
            }
        ))

        dataList.add(BasicData(
            labelText = "厂商推送Token",
            contentText = DevUIViewModel.deviceToken.value?:"未获取",
            lastEditTime = System.currentTimeMillis(),
            mOnEditListeners = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            mOnItemListeners = { data, _ ->
                PplogHelper.debug(getTAG(),"onItemClick: $data")
            }
        ))

        dataList.add(BasicData(
            labelText = "推送Intent",
            contentText = "生成",
            lastEditTime = 0,
            mOnEditListeners = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            mOnItemListeners = { _, _ ->
                val mainIntent = mainPageAction.createMainPageIntent(this, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.data = Uri.parse("gtpushscheme://com.getui.push/detail?")
                mainIntent.setPackage(packageName)
                mainIntent.putExtra("payload", "payload of jumpUrl")
                mainIntent.putExtra("gttask", "")
                Log.d("intentUri", mainIntent.toUri(Intent.URI_INTENT_SCHEME))
            }
        ))

        dataList.add(BasicData(
            labelText = "透传消息",
            contentText = "点击发送一个透传消息",
            lastEditTime = 0,
            mOnEditListeners = { data, view, largeEdit ->
                if(view is DevInfoItemView){
                    view.bindItem(data)
                }
            },
            mOnItemListeners = { _, _ ->
                // 模拟收到好友申请推送消息
                val testJsonData = """
                    {
                        "title": "好友申请",
                        "content": "张三请求添加您为好友",
                        "jumpUrl": "valrera://main/home?index=gc",
                        "transmissionType": "inAppNotice"
                    }
                """.trimIndent()

                PushDebugLogger.log(testJsonData)

                try {
                    // A payload the push handler rejects is only logged, so a malformed test
                    // message cannot crash the dev screen.
                    IOffLinePushAction.getInstance().onReceiveMessageData(this, testJsonData, "GetuiIntentService")
                } catch (e: Exception) {
                    StringUtils2.logError("onReceiveMessageData: ", e.message, getTAG())
                }
            }
        ))



        // Reversed, so the last stored message is shown first. Only index 0 gets the bare label.
        // Index 2 becomes "透传消息 3".
        DevUIViewModel.transmitMessageList.value.reversed().forEachIndexed { index, transmitMessage ->
            dataList.add(BasicData(
                labelText = index.takeIf { it == 0 }?.run { "透传消息" }?:"透传消息 ${index+1}",
                contentText = transmitMessage.first,
                lastEditTime = transmitMessage.second,
                mOnEditListeners = { data, view, largeEdit ->
                    if(view is DevInfoItemView){
                        view.bindItem(data)
                    }
                },
                mOnItemListeners = { _, _ ->
                    PplogHelper.debug("DevActivity","onItemClick: $transmitMessage")
                }
            ))


        }

        dataList.add(
            BasicData(
                labelText = "启动养宠百科列表页面",
                contentText = "养宠百科列表：dev-url", // 显示提示词
                lastEditTime = System.currentTimeMillis(),
                mOnEditListeners = { data, view, largeEdit ->
                    if(view is DevInfoItemView){
                        view.bindItem(data)
                    }
                },
                mOnItemListeners = { _, _ ->
                    val baseUrl = baseUrlProvider.getWebBaseUrl()
                    val url = obtainWebJsUrlWithTitle(baseUrl, Gson().toJson(RequestPetEncyclopediaNetEntity(pageTitle = "encyclopedia")))
                    toWebJsActivity(url)
                }
            )
        )

        dataList.add(
            BasicData(
                labelText = "启动叫声识别页面",
                contentText = "声识别页面", // 显示提示词
                lastEditTime = System.currentTimeMillis(),
                mOnEditListeners = { data, view, largeEdit ->
                    if(view is DevInfoItemView){
                        view.bindItem(data)
                    }
                },
                mOnItemListeners = { _, _ ->
                    toVocalizationActivity()
                }
            )
        )
        dataList.add(
            BasicData(
                labelText = "启动商城页面",
                contentText = "麻友本地url", // 显示提示词
                lastEditTime = System.currentTimeMillis(),
                mOnEditListeners = { data, view, largeEdit ->
                    if(view is DevInfoItemView){
                        view.bindItem(data)
                    }
                },
                mOnItemListeners = { _, _ ->
                    val url = "http://192.168.1.145:8080/h5/"
                    toWebJsActivity(url)
                }
            )
        )

        // Replaces the whole list each time, so rows are never patched in place.
        devUIViewModel.setDevInfoList(dataList)
    }
}
