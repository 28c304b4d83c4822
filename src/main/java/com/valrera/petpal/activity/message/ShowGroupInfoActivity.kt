package com.valrera.petpal.activity.message

import dagger.hilt.android.AndroidEntryPoint

/**
 * 群资料展示页。
 *
 * The Hilt graph injects it and the IM route provider hands out its class; nothing in the app
 * passes it data yet, so it only shows the shared frame of Base101FrameLayoutActivity.
 */
@AndroidEntryPoint
class ShowGroupInfoActivity : Hilt_ShowGroupInfoActivity() {
    private var TAG = "ShowGroupInfoActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
}
