// Stand-in for the Douyin open SDK (com.bytedance.sdk.open; not served by Maven Central).
// Sign-in and sharing go through the Douyin app. The stand-in looks the app up on the device; with
// no app (always so on this machine) authorize and share answer false, and a callback intent is
// reported to the handler as an error intent.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private static DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null || openConfig.clientKey == null || openConfig.clientKey.isEmpty()) {
            return false;
        }
        config = openConfig;
        return true;
    }

    public static DouYinOpenApi create(Activity activity) {
        if (config == null || activity == null) {
            return null;
        }
        return new LocalApi(activity);
    }

    private static final class LocalApi implements DouYinOpenApi {
        private final Activity activity;

        LocalApi(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean isAppInstalled() {
            try {
                activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean isAppSupportAuthorization() {
            return isAppInstalled();
        }

        @Override
        public boolean isAppSupportShare() {
            return isAppInstalled();
        }

        @Override
        public boolean isShareSupportFileProvider() {
            return isAppInstalled();
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            return false;
        }

        @Override
        public boolean share(Share.Request request) {
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (handler != null) {
                handler.onErrorIntent(intent);
            }
            return false;
        }
    }
}
