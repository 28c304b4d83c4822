// Stand-in for the Alibaba number-auth one-click login SDK (com.mobile.auth.gatewayauth; not served by Maven Central).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The look of the carrier sign-in page; the stand-in only keeps the values. */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public static class Builder {
        private final Map<String, Object> v = new HashMap<>();

        private Builder put(String key, Object value) {
            v.put(key, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(v);
        }

        public Builder setNavText(String navText) {
            return put("navText", navText);
        }

        public Builder setNavColor(int navColor) {
            return put("navColor", navColor);
        }

        public Builder setNavHidden(boolean navHidden) {
            return put("navHidden", navHidden);
        }

        public Builder setStatusBarHidden(boolean statusBarHidden) {
            return put("statusBarHidden", statusBarHidden);
        }

        public Builder setNavReturnHidden(boolean navReturnHidden) {
            return put("navReturnHidden", navReturnHidden);
        }

        public Builder setNavReturnImgWidth(int navReturnImgWidth) {
            return put("navReturnImgWidth", navReturnImgWidth);
        }

        public Builder setNavReturnImgHeight(int navReturnImgHeight) {
            return put("navReturnImgHeight", navReturnImgHeight);
        }

        public Builder setNavReturnImgDrawable(Drawable navReturnImgDrawable) {
            return put("navReturnImgDrawable", navReturnImgDrawable);
        }

        public Builder setPageBackgroundDrawable(Drawable pageBackgroundDrawable) {
            return put("pageBackgroundDrawable", pageBackgroundDrawable);
        }

        public Builder setLogoImgDrawable(Drawable logoImgDrawable) {
            return put("logoImgDrawable", logoImgDrawable);
        }

        public Builder setLogoWidth(int logoWidth) {
            return put("logoWidth", logoWidth);
        }

        public Builder setLogoHeight(int logoHeight) {
            return put("logoHeight", logoHeight);
        }

        public Builder setLogoOffsetY(int logoOffsetY) {
            return put("logoOffsetY", logoOffsetY);
        }

        public Builder setNumberColor(int numberColor) {
            return put("numberColor", numberColor);
        }

        public Builder setNumberSizeDp(int numberSizeDp) {
            return put("numberSizeDp", numberSizeDp);
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            return put("numFieldOffsetY", numFieldOffsetY);
        }

        public Builder setLogBtnText(String logBtnText) {
            return put("logBtnText", logBtnText);
        }

        public Builder setLogBtnBgStateListDrawable(StateListDrawable logBtnBgStateListDrawable) {
            return put("logBtnBgStateListDrawable", logBtnBgStateListDrawable);
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            return put("logBtnTextColor", logBtnTextColor);
        }

        public Builder setLogBtnTextSizeDp(int logBtnTextSizeDp) {
            return put("logBtnTextSizeDp", logBtnTextSizeDp);
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            return put("logBtnWidth", logBtnWidth);
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            return put("logBtnHeight", logBtnHeight);
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            return put("logBtnOffsetY", logBtnOffsetY);
        }

        public Builder setSloganHidden(boolean sloganHidden) {
            return put("sloganHidden", sloganHidden);
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            return put("switchAccHidden", switchAccHidden);
        }

        public Builder setPrivacyState(boolean privacyState) {
            return put("privacyState", privacyState);
        }

        public Builder setPrivacyTextSizeDp(int privacyTextSizeDp) {
            return put("privacyTextSizeDp", privacyTextSizeDp);
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            return put("privacyBefore", privacyBefore);
        }

        public Builder setPrivacyEnd(String privacyEnd) {
            return put("privacyEnd", privacyEnd);
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            return put("privacyOffsetY", privacyOffsetY);
        }

        public Builder setHiddenLoading(boolean hiddenLoading) {
            return put("hiddenLoading", hiddenLoading);
        }

        public Builder setTapAuthPageMaskClosePage(boolean tapAuthPageMaskClosePage) {
            return put("tapAuthPageMaskClosePage", tapAuthPageMaskClosePage);
        }

        public Builder setLightColor(boolean lightColor) {
            return put("lightColor", lightColor);
        }

        public Builder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            return put("vendorPrivacyPrefix", vendorPrivacyPrefix);
        }

        public Builder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            return put("vendorPrivacySuffix", vendorPrivacySuffix);
        }

        public Builder setUncheckedImgDrawable(Drawable uncheckedImgDrawable) {
            return put("uncheckedImgDrawable", uncheckedImgDrawable);
        }

        public Builder setCheckedImgDrawable(Drawable checkedImgDrawable) {
            return put("checkedImgDrawable", checkedImgDrawable);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new String[] {name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new String[] {name, url});
        }
    }
}
