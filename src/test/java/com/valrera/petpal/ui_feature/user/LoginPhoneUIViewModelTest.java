package com.valrera.petpal.ui_feature.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The phone login form's checks: the first failing rule is told in a toast and stops the request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPhoneUIViewModelTest {
    private final LoginPhoneUIViewModel model = new LoginPhoneUIViewModel(ApplicationProvider.getApplicationContext());

    private String phoneRefusal(String phone) {
        model.setPhoneNumber(phone);
        assertFalse(phone, model.checkPhoneNumberWithToast());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phoneNumbersMustBeElevenDigitsStartingWithOne() {
        assertEquals("请输入手机号", phoneRefusal("  "));
        assertEquals("手机号必须为11位数字", phoneRefusal("1380013800"));
        assertEquals("手机号只能包含数字", phoneRefusal("1380013800a"));
        assertEquals("请输入以1开头的有效手机号", phoneRefusal("23800138000"));
        model.setPhoneNumber(" 13800138000 ");
        assertTrue(model.checkPhoneNumberWithToast());
    }

    @Test
    public void codesMustBeFourDigits() {
        model.setVerCode("");
        assertFalse(model.checkVerCodeWithToast());
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        model.setVerCode("12345");
        assertFalse(model.checkVerCodeWithToast());
        assertEquals("验证码必须为 4 位数字", ShadowToast.getTextOfLatestToast());
        model.setVerCode(" 1234 ");
        assertTrue(model.checkVerCodeWithToast());
    }
}
