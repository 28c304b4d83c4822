package com.valrera.petpal.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.Base65NewUserActivity;
import com.valrera.petpal.core.entity.user.NewUserNetEntity;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginResults;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.valrera.petpal.activity.user.MineUserCenterActivity;
import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity;
import com.valrera.petpal.ui_feature.user.BindPhoneFragment;
import com.valrera.petpal.ui_feature.user.LoginPhoneUIViewModel;
import com.valrera.petpal.ui_feature.user.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * Sign-in on the login screen with a phone number and the SMS code the backend stand-in sent (the agreement box shows
 * its tick, the code button counts down disabled and comes back; a wrong code first is refused, an unknown invitation
 * code is asked about); afterwards the user's own page shows the nickname the backend
 * gave the new user. A WeChat sign-in of an account with no phone opens the bind page, whose code button asks the
 * backend for a code and counts down; binding with an invitation code the backend refuses asks, and 继续登录 binds
 * without it. A one-click sign-in with an invitation code the backend refuses opens the
 * invalid-code screen, whose 继续登录 signs in without the code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void phoneAndSmsCodeSignInThenTheUserPageShowsTheUser() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            AppStart.settle();
            View root = login.getWindow().getDecorView();
            assertTrue(texts(root).contains("我已阅读并同意《用户协议》和《隐私协议》"));

            TextView send = root.findViewById(R.id.tv_obtain_ver_code);
            assertTrue(send.isEnabled() && "获取验证码".contentEquals(send.getText()));
            // the one-click stand-in finds no carrier network, so its entry stays hidden
            assertEquals(View.GONE, root.findViewById(com.valrera.petpal.core.resource.R.id.iv_login_phone).getVisibility());

            ((EditText) root.findViewById(R.id.edit_text_phone)).setText("13800001111");
            root.findViewById(R.id.cb_ruler).performClick();
            AppStart.settle();
            assertEquals(com.valrera.petpal.core.resource.R.drawable.style01_selected, Shadows.shadowOf(
                    ((ImageView) root.findViewById(R.id.cb_ruler)).getDrawable()).getCreatedFromResId());
            send.performClick();
            AppStart.settle();
            assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
            // while counting down the button shows the seconds left and is disabled; afterwards it is enabled again
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            assertTrue(send.getText().toString(), !send.isEnabled() && send.getText().toString().matches("获取验证码 \\d+"));
            LoginPhoneUIViewModel form = new ViewModelProvider(login).get(LoginPhoneUIViewModel.class);
            form.setStartTime$petai(form.getStartTime$petai() - 60_000); // the countdown reads the wall clock
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            assertTrue(send.isEnabled() && "获取验证码".contentEquals(send.getText()));
            String code = backend.smsCodeFor("13800001111");
            assertNotNull("the backend sent a code", code);

            // a wrong code: the screen says so and stays open
            ((EditText) root.findViewById(R.id.edit_text_phone_ver_code)).setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
            root.findViewById(R.id.btn_login).performClick();
            AppStart.settle();
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // the login button's click debounce

            // with an invitation code that names no user the screen asks first; 继续登录 signs in without it
            ((EditText) root.findViewById(R.id.edit_text_invitation_code)).setText("999999");
            ((EditText) root.findViewById(R.id.edit_text_phone_ver_code)).setText(code);
            root.findViewById(R.id.btn_login).performClick();
            AppStart.settle();
            continueWithoutTheInvitationCode();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            AppStart.settle();
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
            assertTrue("the login screen closes after signing in", login.isFinishing());

            Intent mine = new Intent(ApplicationProvider.getApplicationContext(), MineUserCenterActivity.class);
            Activity center = Robolectric.buildActivity(MineUserCenterActivity.class, mine).setup().get();
            AppStart.settle();
            List<String> shown = texts(center.getWindow().getDecorView());
            String nickname = "宠友" + login.getUserViewModel().obtainUserId();
            assertTrue(shown.toString(), shown.contains(nickname));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void weChatSignInWithoutAPhoneOpensTheBindPageWhoseCodeButtonCountsDown() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the login page comes in after its delay
            AppStart.settle();
            // what the WeChat glue hands the screen once WeChat gave a code (no WeChat app here to give one)
            new Login10ActivityWeChatLoginResult(login).onSuccess(new WeixinLoginSuccessEntity("local-wx", "wx-code-1"));
            AppStart.settle();
            BindPhoneFragment bind = null;
            for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                bind = f instanceof BindPhoneFragment ? (BindPhoneFragment) f : bind;
            }
            assertNotNull("the bind page opens", bind);
            bind.getBinding().editTextPhone.setText("13800002222");
            bind.getBinding().tvObtainVerCode.performClick();
            AppStart.settle();
            assertNotNull("the backend sent a bind code", backend.smsCodeFor("13800002222"));
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            assertEquals("59s", bind.getBinding().tvObtainVerCode.getText().toString());

            // bound with an invitation code that names no user the page asks first; 继续登录 binds without it
            bind.getBinding().editTextInvitationCode.setText("999999");
            bind.getBinding().editTextPhoneVerCode.setText(backend.smsCodeFor("13800002222"));
            bind.getBinding().btnBind.performClick();
            AppStart.settle();
            continueWithoutTheInvitationCode();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            AppStart.settle();
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
            assertTrue("signed in with the bound phone", login.getUserViewModel().hasUserLogin());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void oneClickSignInWithAnInvitationCodeTheServerRefusesAsksAndSignsInWithoutIt() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            // an invite link read before sign-in left a code that names no user
            Base65NewUserActivity.Companion.setNewUserEntity(new NewUserNetEntity("999999", "app_invitation", ""));
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            AppStart.settle();
            // what the carrier SDK hands the screen once it gave a token (no SIM here to give one)
            new ViewModelProvider(login).get(OneClickLoginViewModel.class).getOnLoginListener()
                    .invoke(OneClickLoginResults.success(TokenRet.fromJson("{\"code\":\"600000\",\"token\":\"carrier-1\"}")));
            AppStart.settle();
            Intent asked = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
            assertEquals(InvitationCodeInvalidDialogActivity.class.getName(), asked.getComponent().getClassName());
            Activity dialog = Robolectric.buildActivity(InvitationCodeInvalidDialogActivity.class, asked).setup().get();
            AppStart.settle();
            continueWithoutTheInvitationCode();
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(dialog).getResultCode());
            assertTrue(dialog.isFinishing());
            assertTrue("signed in without the code", login.getUserViewModel().hasUserLogin());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** After the screen is recreated (a rotation), its restored phone form still sends the code. */
    @Test
    public void recreatedLoginScreenStillSendsTheCode() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            org.robolectric.android.controller.ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            AppStart.settle();
            LoginActivity login = screen.recreate().get();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            AppStart.settle();
            View root = login.getWindow().getDecorView();
            ((EditText) root.findViewById(R.id.edit_text_phone)).setText("13800001112");
            root.findViewById(R.id.cb_ruler).performClick();
            root.findViewById(R.id.tv_obtain_ver_code).performClick();
            AppStart.settle();
            assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
            assertNotNull("the backend sent a code", backend.smsCodeFor("13800001112"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void clipboardTextThatIsNoInviteLinkKeepsTheInviteTheLinkLeft() {
        NewUserNetEntity invite = new NewUserNetEntity("123456", "app_invitation", "");
        Base65NewUserActivity.Companion.setNewUserEntity(invite);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.handleClipboardText("明天带狗去打疫苗");
            assertEquals(invite, Base65NewUserActivity.Companion.getNewUserEntity());
        } finally {
            Base65NewUserActivity.Companion.setNewUserEntity(null);
            SignedIn.closeScreens();
        }
    }

    /** The refused-invitation-code prompt that shows asks whether to go on; its 继续登录 is tapped. */
    private static void continueWithoutTheInvitationCode() throws InterruptedException {
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(prompt).toString(), texts(prompt).contains("好友邀请码格式有误，是否继续登录"));
        AppStart.click(prompt, "继续登录");
        AppStart.settle();
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(root, texts);
        return texts;
    }
}
