/*
 * Reads the intent's data URI on create and on every new intent and turns it into a
 * UrlParameterCacheEntity. When its h5page value is non-blank, the value is decoded and passed to
 * jumpActivity. A static wantUrl4Logined, read and written through the Companion, holds one URL
 * shared by all instances.
 */
package com.valrera.petpal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valrera.petpal.core.entity.map.UrlMapKt;
import com.valrera.petpal.core.entity.web.UrlParameterCacheEntity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class Base63ToWebJsActivity extends Base62JumpActivity {
    /**
     * A process-wide static, shared by all instances and null unless assigned.
     */
    public static String wantUrl4Logined = null;
    public static final Base63ToWebJsActivity.Companion Companion = new Base63ToWebJsActivity.Companion(null);
    private String TAG = "Base63ToWebJsActivity";

    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseUriQueryParameter();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced first, so parseUriQueryParameter reads the new URI instead
        // of the one the activity was created with.
        setIntent(intent);
        parseUriQueryParameter();
    }

    public final void parseUriQueryParameter() {
        UrlParameterCacheEntity urlParameterCacheEntity;
        Uri data;
        Intent intent = getIntent();
        // No intent, no data URI, or a null conversion all fall back to a default entity, so the
        // code below needs no null checks.
        if (intent == null || (data = intent.getData()) == null || (urlParameterCacheEntity = toUrlParameterCacheEntity(data)) == null) {
            urlParameterCacheEntity = new UrlParameterCacheEntity(); // all-default data class: no-arg constructor
        }
        String h5page = urlParameterCacheEntity.getH5page();
        // Null or whitespace-only values skip the jump. For example, an h5page of two spaces does
        // nothing.
        if (h5page != null && !StringsKt.isBlank(h5page)) {
            String h5pageValue = urlParameterCacheEntity.getH5page();
            String decode = UrlMapKt.decode(h5pageValue);
            jumpActivity(decode);
        }
    }

    @Override
    public void setTAG(String str) {
        this.TAG = str;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getWantUrl4Logined() {
            return Base63ToWebJsActivity.wantUrl4Logined;
        }

        public final void setWantUrl4Logined(String url) {
            Base63ToWebJsActivity.wantUrl4Logined = url;
        }

        private Companion() {}
    }
}
