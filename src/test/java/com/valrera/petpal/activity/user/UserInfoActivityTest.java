package com.valrera.petpal.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.img.PreviewImageActivity;
import com.valrera.petpal.ui_feature.user.R;
import com.valrera.petpal.ui_feature.user.UserRealNameAuthUIViewModel;

import com.valrera.pictureselector.config.MediaPickerContract;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.BackendServer;

/**
 * The profile editor (UserInfoActivity with its fragment) shows the signed-in user's nickname from the backend and saves a
 * new one with an avatar picked from the album (a tap on it previews the picture; the backend keeps both, and a persona tag picked in the tag sheet, and the editor closes); on the
 * real-name screen a tap on the agreement box unticks it and the backend's verification status shows; a new user's
 * nickname-only change is saved too.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void profileEditorShowsTheNickname() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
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
            // a new nickname and an avatar from the album, saved
            name.setText("阿花的主人");
            editor.findViewById(R.id.siv_user_camera).performClick();
            AppStart.settle();
            File picture = new File(editor.getCacheDir(), "avatar.jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ShadowActivity shadow = Shadows.shadowOf(editor);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(MediaPickerContract.EXTRA_RESULT_PATHS, new ArrayList<>(List.of(picture.getPath()))));
            AppStart.settle();
            // a tap on the avatar opens the preview with that picture, which the preview shows
            editor.findViewById(R.id.siv_user_avatar).performClick();
            Intent previewIntent = shadow.getNextStartedActivity();
            assertEquals(picture.getPath(), previewIntent.getStringExtra("extra_image_url"));
            Activity preview = Robolectric.buildActivity(PreviewImageActivity.class, previewIntent).setup().get();
            AppStart.settle();
            Drawable shown = ((ImageView) com.valrera.petpal.activity.pet.CreatePetTest.view(preview, "photo_view")).getDrawable();
            assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable && shown.getIntrinsicWidth() == 64);
            // the persona row opens the tag sheet; a tag picked there and confirmed is saved with the profile
            editor.findViewById(R.id.ll_pet_character).performClick();
            AppStart.settle();
            View sheet = ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) editor).getSupportFragmentManager()
                    .findFragmentByTag("UserPetTagFragment")).requireView();
            View tags = sheet.findViewById(R.id.rv_user_pet_tag);
            tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tags.layout(0, 0, 1080, 1920);
            assertTrue(SignedIn.tap(tags, "细心"));
            AppStart.settle();
            sheet.findViewById(R.id.btn_confirm).performClick();
            AppStart.settle();
            editor.findViewById(R.id.btn_save).performClick();
            AppStart.settle();
            assertTrue(editor.isFinishing());
            JsonObject user = BackendSeed.post(backend, "v1/user/detail", "{}", BackendSeed.signIn(backend, "13800005555")[0]).getAsJsonObject("data");
            assertEquals("阿花的主人", user.get("nickName").getAsString());
            assertTrue(user.toString(), user.toString().contains("细心"));
            assertTrue(user.toString(), user.get("image").getAsString().contains("/userHead/"));

            Activity auth = Robolectric.buildActivity(UserRealNameAuthActivity.class).setup().get();
            AppStart.settle();
            auth.findViewById(R.id.cb_ruler).performClick();
            AppStart.settle();
            UserRealNameAuthUIViewModel authUi = new ViewModelProvider((ComponentActivity) auth).get(UserRealNameAuthUIViewModel.class);
            assertFalse((Boolean) authUi.isRuleChecked().getValue());
            // the backend's status (not yet verified) reaches the screen
            assertEquals(1, authUi.getUserAuthStatus().getValue());
            // the new user's avatar/nickname editor shows the nickname the backend holds
            Activity newUser = Robolectric.buildActivity(NewUserAvatarNicknameActivity.class).setup().get();
            AppStart.settle();
            assertEquals("阿花的主人", ((EditText) newUser.findViewById(newUser.getResources().getIdentifier("et_nickname", "id", newUser.getPackageName()))).getText().toString());
            // and its save button clears the navigation bar
            AppStart.reportBars(newUser, 0, 30);
            AppStart.settle();
            assertTrue(((ViewGroup.MarginLayoutParams) newUser.findViewById(R.id.btn_save).getLayoutParams()).bottomMargin > 30);

            // a new user who changes only the nickname saves it (with the avatar the user got at sign-up)
            SignedIn.signIn(backend, "13800005556");
            Activity fresh = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            AppStart.settle();
            ((EditText) fresh.findViewById(R.id.edit_user_name)).setText("小花的主人");
            fresh.findViewById(R.id.btn_save).performClick();
            AppStart.settle();
            assertTrue(fresh.isFinishing());
            assertEquals("小花的主人", BackendSeed.post(backend, "v1/user/detail", "{}", BackendSeed.signIn(backend, "13800005556")[0])
                    .getAsJsonObject("data").get("nickName").getAsString());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }
}
