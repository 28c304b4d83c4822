package com.valrera.petpal.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PplogHelper;
import unnamed.StringUtils;

/**
 * 网页加载Activity的URL基础类
 * <p>
 * 该类继承自Web0Activity，负责从Intent中获取URL并处理URL跳转功能。
 * 主要提供从不同来源（例如URL scheme或Intent Extras）获取URL并加载的功能。
 */
public class Web1UrlActivity extends Web0Activity {
    private String TAG = "Web1UrlActivity";

    @Override
    public String getTAG() {
        return this.TAG;
    }

    /**
     * 解析Intent中的URL，优先从URL scheme中获取，其次从Intent Extras中获取
     *
     * @return 返回解析后的URL，如果无法获取则返回null
     */
    public String getUrlFromIntent() {
        String u = getUrlFromScheme();
        if (u != null) {
            return u;
        }

        return getUrlFromIntentExtra();
    }

    public String getUrlFromIntentExtra() {
        return getIntent().getStringExtra("url");
    }

    public String getUrlFromScheme() {
        Intent intent = getIntent();

        // URL scheme 解析，支持从foresightx://webjs链接中获取URL
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null && Intrinsics.areEqual(uri.getScheme(), "valrera") && Intrinsics.areEqual(uri.getHost(), "webjs")) {
                String base64Url = uri.getQueryParameter("base64Url");
                // An empty parameter is treated the same as a missing one.
                if (base64Url != null && !base64Url.isEmpty()) {
                    // The decoded value is not checked here; a blank result is rejected later by
                    // processUrl.
                    String decodedUrlString = AndroidFastFuncKt.decode(base64Url);
                    Log.d(getTAG(), "从URL scheme获取到url: " + decodedUrlString);
                    return decodedUrlString;
                }
            }
        }

        return null;
    }

    /**
     * 无法从Intent中获取有效URL时直接关闭页面
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!setupUrlFromIntent()) {
            setCurrentUrl("");
            // super.onCreate must still run before finish(), since Android throws if an activity's
            // onCreate skips it.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * 处理获取到的URL，确保其不为空并设置为当前URL
     *
     * @param url 来自外部的URL字符串
     * @return 如果URL非空，则设置当前URL并返回true；否则返回false
     */
    public boolean processUrl(String url) {
        // isBlank also rejects whitespace-only input, such as a string of spaces.
        if (StringUtils.isBlank(url)) {
            PplogHelper.warn(getTAG(), "URL为空，无法加载页面");
            return false;
        }

        // 设置当前的URL
        setCurrentUrl(url);
        PplogHelper.debug(getTAG(), "打开的网页地址: " + url);
        return true;
    }

    @Override
    public void setTAG(String str) {
        this.TAG = str;
    }

    /**
     * 设置URL输入
     * 从Intent中获取URL输入，如果存在外部URL输入，则进行处理
     *
     * @return 返回是否成功设置URL的布尔值
     */
    public boolean setupUrlFromIntent() {
        String url = getUrlFromIntent();
        if (url == null) {
            return false;
        }

        return processUrl(url);
    }
}
