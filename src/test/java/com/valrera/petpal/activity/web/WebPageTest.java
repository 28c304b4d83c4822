package com.valrera.petpal.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.setting.petai.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendServer;

/**
 * 用户协议 in the settings opens the web screen, which shows the page title and loads the page's address; a valrera://webjs
 * link opens it too.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void userAgreementOpensInTheWebScreen() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            AppStart.settle();
            assertTrue(SignedIn.tap(setting.getWindow().getDecorView(), "用户协议"));
            AppStart.settle();
            Intent next = Shadows.shadowOf(setting).getNextStartedActivity();
            assertNotNull("用户协议 opens a screen", next);
            assertEquals(WebJsActivity.class.getName(), next.getComponent().getClassName());

            Activity web = Robolectric.buildActivity(WebJsActivity.class, next).setup().get();
            AppStart.settle();
            List<String> shown = new ArrayList<>();
            AppStart.collect(web.getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.contains("用户协议"));
            WebView page = find(web.getWindow().getDecorView());
            assertNotNull("the web screen holds a WebView", page);
            assertEquals(next.getStringExtra("url"), Shadows.shadowOf(page).getLastLoadedUrl());
            assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("https://"));

            // a valrera://webjs link opens the web screen on the page its base64Url names
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("valrera://webjs?base64Url=aHR0cHM6Ly9leGFtcGxlLmNvbS9h"))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            assertEquals(WebJsActivity.class.getName(), web.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            Activity linked = Robolectric.buildActivity(WebJsActivity.class, link).setup().get();
            AppStart.settle();
            assertEquals("https://example.com/a", Shadows.shadowOf(find(linked.getWindow().getDecorView())).getLastLoadedUrl());
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void aWebScreenOpenedWithoutAnAddressCloses() {
        // Android skips onStart and onResume once onCreate has finished the activity; it throws
        // SuperNotCalledException when onCreate leaves mCalled false, which Robolectric does not check.
        Activity web = Robolectric.buildActivity(WebJsActivity.class, new Intent()).create().get();
        assertTrue("onCreate calls super.onCreate", (Boolean) ReflectionHelpers.getField(web, "mCalled"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void backOnAMallTabOpenedDirectlyClosesTheScreen() throws Exception {
        Intent cart = new Intent().putExtra("url", "https://group-mall.shop.example/#/cart?from=app");
        Activity web = Robolectric.buildActivity(WebJsActivity.class, cart).setup().get();
        AppStart.settle();
        ((ComponentActivity) web).getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back on the opening mall tab closes the screen", web.isFinishing());
    }

    @Test
    public void anEmptyOpenPageRequestFromThePageIsIgnored() throws Exception {
        Intent page = new Intent().putExtra("url", "https://example.com/a");
        WebJsActivity web = Robolectric.buildActivity(WebJsActivity.class, page).setup().get();
        AppStart.settle();
        web.openNativePage("");
        web.openNativePage("{");
        assertFalse(web.isFinishing());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
