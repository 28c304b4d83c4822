package com.valrera.petpal.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.ui_feature.user.R;
import com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * The profile editor (UserInfoActivity with its fragment) shows the signed-in user's nickname from the backend; on the
 * real-name screen a tap on the agreement box unticks it and the backend's verification status shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void profileEditorShowsTheNickname() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            String userId = SignedIn.signIn(backend, "13800005555");
            Activity editor = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            AppStart.settle();
            EditText name = editor.findViewById(R.id.edit_user_name);
            assertEquals("宠友" + userId, name.getText().toString());
            // its title bar sits below the status bar that the activity reports
            AppStart.reportBars(editor, 40, 0);
            AppStart.settle();
            assertTrue(((ViewGroup.MarginLayoutParams) editor.findViewById(R.id.topbar).getLayoutParams()).topMargin > 0);

            Activity auth = Robolectric.buildActivity(UserRealNameAuthActivity.class).setup().get();
            AppStart.settle();
            auth.findViewById(R.id.cb_ruler).performClick();
            AppStart.settle();
            UserRealNameAuthUIViewModel authUi = new ViewModelProvider((ComponentActivity) auth).get(UserRealNameAuthUIViewModel.class);
            assertFalse((Boolean) authUi.isRuleChecked().getValue());
            // the backend's status (not yet verified) reaches the screen
            assertEquals(1, authUi.getUserAuthStatus().getValue());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}
