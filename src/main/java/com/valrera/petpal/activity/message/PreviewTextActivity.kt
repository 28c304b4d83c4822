/*
 * Shows a piece of text full screen. The text is read from the "text_content" intent extra,
 * defaulting to empty, and is passed on under the same key in the arguments of the hosted
 * quote-text fragment.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import unnamed.QuoteTextFullScreenFragment

/**
 * 引用文本全屏展示页面。
 */
class PreviewTextActivity : Base101FrameLayoutActivity() {
    private var TAG = "QuoteTextFullScreenActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Filled in onCreate before setContentViewByFragment, because createInitFragment reads it.
     */
    private var textContent: String = ""

    private fun getIntentData() {
        textContent = intent.getStringExtra("text_content") ?: ""
        // This logs the whole text content.
        d("函数（getIntentData），参数#textContent: $textContent")
    }

    /**
     * Activity 初始化。
     * 负责获取 Intent 数据、配置返回栈以及托管核心 Fragment。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()

        // 添加标准返回栈处理
        addDefaultBackPressedCallback()
        // 挂载 Fragment
        setContentViewByFragment()
    }

    override fun createInitFragment(): Fragment {
        d("函数（createInitFragment）")
        // 初始化全屏文本展示 Fragment，透传文本内容
        return QuoteTextFullScreenFragment().apply {
            arguments = Bundle().apply {
                putString("text_content", textContent)
            }
        }
    }
}
