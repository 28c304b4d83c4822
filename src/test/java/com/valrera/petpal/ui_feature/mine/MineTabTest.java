package com.valrera.petpal.ui_feature.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.core.domain.pet.AddPetViewModel;
import com.valrera.petpal.core.domain.pet.PetViewModel;
import com.valrera.petpal.core.entity.pet.PetIdNetEntity;
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity;
import com.valrera.petpal.activity.benefit.BenefitPackageActivity;
import com.valrera.petpal.activity.invite.InvitePosterActivity;
import com.valrera.petpal.activity.message.petai.ChatPrivateChatActivity;
import com.valrera.petpal.activity.qrcode.QrCodeCaptureActivity;
import com.valrera.petpal.activity.user.MineUserCenterActivity;
import com.valrera.petpal.activity.user.UserReportActivity;
import com.valrera.petpal.activity.web.WebJsActivity;
import com.valrera.petpal.core.entity.activity.ActivityParameter;
import com.valrera.petpal.core.entity.map.ActivityParameterMapKt;
import com.valrera.petpal.core.entity.user.NutritionReportUIEntity;
import java.io.File;
import java.io.FileOutputStream;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import unnamed.NutritionReportAdapter;

/** The main screen's 我的 tab for a signed-in user with a pet: its page, below the status bar, shows the user's nickname and the pet's card (not the empty-pet box), each entry opens its route and the ID's copy icon copies it, its 设置 row opens the settings screen and its report-list row the report list, whose page lists the user's identification reports (a finished one's 查看报告 opens its web page), loads its next page when pulled up and its first again when pulled down, as its inquiry page does; a finished identification or stress report shows 生成成功. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsItsPageAndOpensTheSettings() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Intent mainIntent = SignedIn.startThroughTheLauncher();
            String userId = SignedIn.signIn(backend, "13800002222");
            FragmentActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
            AppStart.settle();
            // the user's pet, created and chosen as the pet screens do, with the pet list the app then reloads
            AddPetViewModel add = new ViewModelProvider(main).get(AddPetViewModel.class);
            PetIdNetEntity pet = CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2,
                    "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            PetViewModel pets = new ViewModelProvider(main).get(PetViewModel.class);
            CreatePetTest.await(c -> pets.switchPet(pet.getId(), c));
            CreatePetTest.await(c -> pets.obtainPetListFromNetByUserCache(c));
            AppStart.settle();
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "我的"));
            AppStart.settle();
            MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MineFragment).findFirst().orElse(null);
            assertNotNull("the 我的 tab hosts MineFragment", mine);
            assertTrue(mine.isVisible());
            java.util.List<String> texts = new java.util.ArrayList<>();
            AppStart.collect(mine.requireView(), texts);
            assertTrue("the signed-in user's nickname shows: " + texts, texts.contains("宠友" + userId));
            assertTrue("the pet's card shows: " + texts, texts.contains("Mochi"));
            assertEquals(View.GONE, mine.requireView().findViewById(R.id.empty_pet_info_box).getVisibility());
            // the page sits below the status bar that the activity reports
            AppStart.reportBars(main, 40, 0);
            AppStart.settle();
            assertEquals(40, mine.requireView().findViewById(R.id.ll_main).getPaddingTop());
            // each entry opens its route: the app and mini-program invitation posters, the own centre, the benefit package
            // page, the web pages of the member offer, the integral mall, earning integral and gift redemption, and 联系客服 the
            // chat with the backend's customer service account (我的笔记 and 权益包 stay hidden: nothing here sets showMyNote/isCustomer)
            String service = BackendSeed.post(backend, "v1/user/getCustomerService", "{}", BackendSeed.signIn(backend, "13800002229")[0])
                    .getAsJsonObject("data").get("userId").getAsString();
            Object[][] routes = {{R.id.ll_invite_app, InvitePosterActivity.class, "channel=app"},
                    {R.id.ll_invite_wx_mini_program, InvitePosterActivity.class, "channel=wechat"}, {R.id.ll_mine_note, MineUserCenterActivity.class, ""},
                    {R.id.ll_mini_b, BenefitPackageActivity.class, ""}, {R.id.tv_user_member_buy, WebJsActivity.class, "vipRights"},
                    {R.id.ll_integral_click_1, WebJsActivity.class, "freeProduction"}, {R.id.ll_integral_click_2, WebJsActivity.class, "addEnergy"},
                    {R.id.ll_mine_redeem_code, WebJsActivity.class, "redemptionPage"}, {R.id.ll_cs, ChatPrivateChatActivity.class, "chatPrivateUserId=" + service + "}"}};
            while (Shadows.shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before
            for (Object[] r : routes) {
                mine.requireView().findViewById((Integer) r[0]).performClick();
                AppStart.settle();
                Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
                assertEquals(((Class<?>) r[1]).getName(), opened.getComponent().getClassName());
                assertTrue(r[2] + " in " + opened.getExtras(), String.valueOf(opened.getExtras()).contains((String) r[2]));
            }
            // the copy icon beside the ID copies the ID that shows, with the toast of the app's other copy actions
            mine.requireView().findViewById(R.id.iv_copy_user_show_id).performClick();
            ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(((TextView) mine.requireView().findViewById(R.id.tv_user_show_id)).getText().toString(),
                    "ID：" + clipboard.getPrimaryClip().getItemAt(0).getText());
            assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
            View setting = mine.requireView().findViewById(R.id.ll_setting);
            assertEquals(View.VISIBLE, setting.getVisibility());
            setting.performClick();
            AppStart.settle();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertNotNull("设置 opens a screen", next);
            assertEquals("com.valrera.petpal.activity.setting.petai.SettingActivity", next.getComponent().getClassName());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            mine.requireView().findViewById(R.id.ll_report_list_track18).performClick();
            AppStart.settle();
            next = Shadows.shadowOf(main).getNextStartedActivity();
            assertNotNull("the report list row opens a screen", next);
            assertEquals("com.valrera.petpal.activity.user.UserReportActivity", next.getComponent().getClassName());
            // the report list's page pulled up and down (its own listeners; Robolectric lays the list out at no size) asks the screen
            // for the next page and for the first again, whose answers the list then shows; its first page lists all the user's
            // identification reports (the app asks with a blank scene)
            String[] me = BackendSeed.signIn(backend, "13800002222");
            for (int i = 0; i < 11; i++) {
                BackendSeed.post(backend, "v1/recognize/image", "{\"scene\":\"category\",\"image\":\"http://x/" + i + ".png\"}", me[0]);
            }
            FragmentActivity reports = Robolectric.buildActivity(UserReportActivity.class, next).setup().get();
            AppStart.settle();
            SmartRefreshLayout list = reports.findViewById(reports.getResources().getIdentifier("refreshLayout", "id", reports.getPackageName()));
            assertEquals(10, BackendSeed.rows(list));
            java.util.List<String> header = new java.util.ArrayList<>();
            AppStart.collect(reports.getWindow().getDecorView(), header);
            assertTrue("the pet switch shows the current pet: " + header, header.contains("Mochi"));
            assertTrue(rowTexts(list).toString(), rowTexts(list).contains("生成成功")); // a finished report says so
            // and its 查看报告 opens the report's web page
            list.findViewById(reports.getResources().getIdentifier("tv_scan_report_iden_track32", "id", reports.getPackageName())).performClick();
            Intent report = Shadows.shadowOf(reports).getNextStartedActivity();
            assertEquals(WebJsActivity.class.getName(), report.getComponent().getClassName());
            assertTrue(report.getStringExtra("url"), java.net.URLDecoder.decode(report.getStringExtra("url"), "UTF-8").contains("identifyReport"));
            BackendSeed.loadMore(list);
            assertEquals(11, BackendSeed.rows(list));
            list.autoRefresh(); // a pull-down: the layout refreshes only once the first load has enabled it
            AppStart.settle();
            assertEquals(10, BackendSeed.rows(list)); // the first page again
            // the inquiry page too takes pull-downs after its first load: a report made since then shows
            reports = Robolectric.buildActivity(UserReportActivity.class, new Intent(next).putExtra("index", 1)).setup().get();
            AppStart.settle();
            list = BackendSeed.shownList(reports.getWindow().getDecorView());
            assertEquals(0, BackendSeed.rows(list));
            BackendSeed.post(backend, "v1/aiInquiry/submit", "{\"petId\":\"" + pet.getId() + "\",\"imageUrl\":\"http://x/i.png\"}", me[0]);
            list.autoRefresh();
            AppStart.settle();
            assertEquals(1, BackendSeed.rows(list));
            // so does a finished stress report on its page
            BackendSeed.post(backend, "v1/aiAgent/chat/stream", "{\"bizType\":\"STRESS\",\"content\":\"怕打雷\"}", me[0]);
            reports = Robolectric.buildActivity(UserReportActivity.class, new Intent(next).putExtra("index", 3)).setup().get();
            AppStart.settle();
            list = BackendSeed.shownList(reports.getWindow().getDecorView());
            assertTrue(rowTexts(list).toString(), rowTexts(list).contains("生成成功"));
            // with a report listed, the page's empty-page picture is gone (StressReportCollector)
            assertFalse(reports.findViewById(reports.getResources().getIdentifier("iv_report_empty_page", "id", reports.getPackageName())).isShown());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /**
     * An inquiry report moved down the list by a newer one (a pull-down lists it above, and the unchanged row is not
     * bound again) still opens its own report from its 查看报告 (InquiryReportAdapter).
     */
    @Test
    public void olderInquiryReportBelowANewerOneOpensItsOwnReport() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Intent mainIntent = SignedIn.startThroughTheLauncher();
            SignedIn.signIn(backend, "13800002227");
            FragmentActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
            AppStart.settle();
            AddPetViewModel add = new ViewModelProvider(main).get(AddPetViewModel.class);
            PetIdNetEntity pet = CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2,
                    "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            PetViewModel pets = new ViewModelProvider(main).get(PetViewModel.class);
            CreatePetTest.await(c -> pets.switchPet(pet.getId(), c));
            AppStart.settle();
            String[] me = BackendSeed.signIn(backend, "13800002227");
            String inquiry = "{\"petId\":\"" + pet.getId() + "\",\"imageUrl\":\"http://x/i.png\"}";
            String older = BackendSeed.post(backend, "v1/aiInquiry/submit", inquiry, me[0]).getAsJsonObject("data").get("reportId").getAsString();
            FragmentActivity reports = Robolectric.buildActivity(UserReportActivity.class, new Intent().putExtra("index", 1)).setup().get();
            AppStart.settle();
            SmartRefreshLayout list = BackendSeed.shownList(reports.getWindow().getDecorView());
            assertEquals(1, BackendSeed.rows(list));
            rowTexts(list); // the older report's row is bound
            String newer = BackendSeed.post(backend, "v1/aiInquiry/submit", inquiry, me[0]).getAsJsonObject("data").get("reportId").getAsString();
            list.autoRefresh();
            AppStart.settle();
            assertEquals(2, BackendSeed.rows(list));
            rowTexts(list);
            RecyclerView rows = list.findViewById(reports.getResources().getIdentifier("rv_inquiry_report", "id", reports.getPackageName()));
            rows.findViewHolderForAdapterPosition(1).itemView.findViewById(reports.getResources()
                    .getIdentifier("tv_scan_report_inquiry_track32", "id", reports.getPackageName())).performClick();
            Intent report = Shadows.shadowOf(reports).getNextStartedActivity();
            assertEquals(WebJsActivity.class.getName(), report.getComponent().getClassName());
            String url = java.net.URLDecoder.decode(report.getStringExtra("url"), "UTF-8");
            assertTrue(url, url.contains("\"reportId\":\"" + older + "\"") && !url.contains(newer));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** The identification page's next page, like its first, lists the reports of every scene (UserReportActivity). */
    @Test
    public void identificationReportsNextPageListsEveryScene() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800002226");
            String[] me = BackendSeed.signIn(backend, "13800002226");
            for (int i = 0; i < 12; i++) {
                BackendSeed.post(backend, "v1/recognize/image", "{\"scene\":\"" + (i % 2 == 0 ? "category" : "emotion")
                        + "\",\"image\":\"http://x/" + i + ".png\"}", me[0]);
            }
            FragmentActivity reports = Robolectric.buildActivity(UserReportActivity.class).setup().get();
            AppStart.settle();
            SmartRefreshLayout list = reports.findViewById(reports.getResources().getIdentifier("refreshLayout", "id", reports.getPackageName()));
            assertEquals(10, BackendSeed.rows(list));
            BackendSeed.loadMore(list);
            assertEquals(12, BackendSeed.rows(list));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /**
     * A nutrition report row without a chat session hides its 查看对话 (the layout shows it): the backend gives every report
     * it makes a session, so the row goes through the adapter the nutrition page builds (NutritionReportFragment).
     */
    @Test
    public void nutritionReportWithoutSessionHidesTheChatButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NutritionReportAdapter adapter = new NutritionReportAdapter((p, v) -> kotlin.Unit.INSTANCE, (p, v) -> kotlin.Unit.INSTANCE,
                (p, v) -> kotlin.Unit.INSTANCE);
        adapter.submitList(java.util.List.of(new NutritionReportUIEntity("1", null, null, null, null, null, "success", null, null)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(activity.getResources().getIdentifier("tv_scan_chat", "id", activity.getPackageName()))
                .getVisibility());
    }

    /** Signed out, the 我的 tab's 未登录 leads to the login screen (not the profile editor). */
    @Test
    public void signedOutNameOpensTheLogin() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
        AppStart.settle();
        assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "我的"));
        AppStart.settle();
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before the tap
        assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "未登录"));
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(com.valrera.petpal.activity.login.LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        SignedIn.closeScreens();
    }

    /**
     * The 我的 tab's scan entry opens the QR scanner; a group's QR code in a picture chosen from its album is decoded and
     * handed back to the main screen, which opens the web page that joins that group.
     */
    @Test
    public void scannedGroupCodeFromTheAlbumOpensItsJoinPage() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            String groupId = BackendSeed.post(backend, "v1/imGroup/create", "{\"groupName\":\"猫友会\"}",
                    BackendSeed.signIn(backend, "13800002224")[0]).getAsJsonObject("data").get("groupId").getAsString();
            Intent mainIntent = SignedIn.startThroughTheLauncher();
            SignedIn.signIn(backend, "13800002223");
            FragmentActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
            AppStart.settle();
            Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "我的"));
            AppStart.settle();
            main.findViewById(R.id.iv_mine_scan).performClick();
            AppStart.settle();
            ShadowActivity.IntentForResult scan = Shadows.shadowOf(main).getNextStartedActivityForResult();
            while (!QrCodeCaptureActivity.class.getName().equals(scan.intent.getComponent().getClassName())) {
                scan = Shadows.shadowOf(main).getNextStartedActivityForResult(); // the launcher's own start comes first
            }
            Activity scanner = Robolectric.buildActivity(QrCodeCaptureActivity.class, scan.intent).setup().get();
            CreatePetTest.view(scanner, "btn_album").performClick();
            BitMatrix code = new QRCodeWriter().encode("https://h5.example/#/join?groupId=" + groupId, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            File picture = new File(scanner.getCacheDir(), "group.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ShadowActivity picker = Shadows.shadowOf(scanner);
            picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK, ActivityParameterMapKt.toIntent(
                    new ActivityParameter("", "", "LocalImageSelectActivity", picture.getPath(), 1, 0, 0, 0, false, null)));
            assertTrue(scanner.isFinishing());
            Shadows.shadowOf(main).receiveResult(scan.intent, picker.getResultCode(), picker.getResultIntent());
            AppStart.settle();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(WebJsActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains(groupId));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** The texts of a list's rows, laid out at a phone's size (Robolectric lays the list out at no size). */
    private static java.util.List<String> rowTexts(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        java.util.List<String> texts = new java.util.ArrayList<>();
        AppStart.collect(list, texts);
        return texts;
    }
}
