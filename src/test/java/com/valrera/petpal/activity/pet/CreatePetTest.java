package com.valrera.petpal.activity.pet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.pictureselector.config.MediaPickerContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * The create/edit-pet screen against the backend stand-in: a pet created in the form (name, avatar from the album
 * picker, uploaded to the stand-in's OSS part, breed, birthday, sex and sterilization chips) opens in the edit form with the backend's data, a new
 * name typed into the form and saved shows in the pet-selection dialog, where a second pet tapped is the one handed back;
 * the edit form's delete deletes the pet, and the pet page's edit form renames and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class CreatePetTest {

    /** Runs a suspend call of the app on a worker thread while the main looper keeps running; returns its result. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<? super T>, Object> call) throws Exception {
        Object[] out = new Object[1];
        Thread t = new Thread(() -> {
            try {
                out[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        t.start();
        for (int i = 0; i < 10 && t.isAlive(); i++) { // up to 10 s
            AppStart.settle();
        }
        assertFalse("the call ended", t.isAlive());
        return (T) out[0];
    }

    public static View view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    static int id(Activity a, String id) {
        return a.getResources().getIdentifier(id, "id", a.getPackageName());
    }

    /** Clicks the clickable view that holds the text that reads exactly so (a list row). */
    public static boolean clickRow(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p.performClick();
                }
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (clickRow(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(v, texts);
        return texts;
    }

    @Test
    public void petCreatedOnTheScreenOpensInTheEditFormAndShowsInThePetSelection() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13800007777");
            Activity create = Robolectric.buildActivity(CreatePetActivity.class).setup().get();
            AppStart.settle();
            ((EditText) view(create, "et_nickname")).setText("Mochi");
            // the avatar: the album picker that the avatar opens answers with a picture
            view(create, "civ_avatar").performClick();
            AppStart.settle();
            File picture = new File(create.getCacheDir(), "mochi.jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ShadowActivity shadow = Shadows.shadowOf(create);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(MediaPickerContract.EXTRA_RESULT_PATHS, new ArrayList<>(List.of(picture.getPath()))));
            // the kind picked in the breed sheet (by its search), the birthday picker's day (today); the weight picker confirms its preset
            view(create, "breed").performClick();
            AppStart.settle();
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(texts(sheet).toString(), texts(sheet).contains("暹罗猫")); // the cat tab's list, before any search
            ((EditText) sheet.findViewById(id(create, "editTextSearch"))).setText("英国短毛猫");
            AppStart.settle();
            assertTrue(clickRow(sheet, "英国短毛猫"));
            view(create, "birthday").performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(id(create, "tv_confirm")).performClick();
            view(create, "petweight").performClick();
            AppStart.settle();
            Dialog weight = ShadowDialog.getLatestDialog();
            assertTrue(texts(weight.getWindow().getDecorView()).contains("选择体重"));
            weight.findViewById(id(create, "tv_confirm")).performClick();
            // sex and sterilization: the chips tapped in their groups
            view(create, "male").performClick();
            view(create, "tv_neuter_yes").performClick();
            view(create, "btn_save").performClick();
            for (int i = 0; i < 10 && !create.isFinishing(); i++) {
                AppStart.settle();
            }
            assertTrue(ShadowToast.getTextOfLatestToast(), create.isFinishing());
            String petId = shadow.getResultIntent().getStringExtra(CreatePetActivity.EXTRA_PET_ID);

            Activity edit = Robolectric.buildActivity(CreatePetActivity.class,
                    new Intent().putExtra(CreatePetActivity.EXTRA_PET_ID, petId)).setup().get();
            AppStart.settle();
            List<String> form = texts(edit.getWindow().getDecorView());
            assertTrue(form.toString(), form.containsAll(List.of("编辑宠物档案", "Mochi", "英国短毛猫", "3.3kg")));
            assertTrue("the tapped chips show checked", ((Checkable) view(edit, "male")).isChecked() && ((Checkable) view(edit, "tv_neuter_yes")).isChecked());
            // the avatar the backend stored is the uploaded picture
            String avatar = (String) ((CreatePetActivity) edit).getCreatePetUiViewModel().getPetImage().getValue().second;
            try (InputStream in = new URL(avatar).openStream()) {
                assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
            }

            ((EditText) view(edit, "et_nickname")).setText("Mochi Two");
            view(edit, "btn_save").performClick();
            AppStart.settle();
            assertTrue(edit.isFinishing());

            // a second pet, tapped in the selection, is the one it hands back
            com.valrera.petpal.core.entity.pet.PetIdNetEntity tofu = await(c -> new ViewModelProvider((ComponentActivity) edit)
                    .get(com.valrera.petpal.core.domain.pet.AddPetViewModel.class).addPetByNet(new com.valrera.petpal.core.entity.pet
                    .RequestCreatePetNetEntity("Tofu", "http://x/b.png", 1, java.time.LocalDate.now().minusYears(3).toString(), null, "101", 3.1f, 2, null, null, null), null, c));
            await(c -> new ViewModelProvider((ComponentActivity) edit).get(com.valrera.petpal.core.domain.pet.PetViewModel.class).obtainPetListFromNetByUserCache(c));
            // the pet's page marks a three-year-old's life stage, the adult one, on its age slider
            Activity info = Robolectric.buildActivity(PetInfoActivity.class, new Intent().putExtra("pet id", tofu.getId())).setup().get();
            AppStart.settle();
            assertEquals(1, ((com.valrera.petpal.os.widget.AgeStageSliderWithLabels) view(info, "age_stage_widget")).getProgress());
            Activity select = Robolectric.buildActivity(PetSelectionActivity.class,
                    PetSelectionActivity.Companion.createIntent(edit, petId, true)).setup().get();
            AppStart.settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<String> shown = texts(dialog.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Mochi Two"));
            assertTrue(clickRow(dialog.getWindow().getDecorView(), "Tofu"));
            AppStart.settle();
            assertTrue(SignedIn.tap(dialog.getWindow().getDecorView(), "确认选择"));
            AppStart.settle();
            assertEquals(tofu.getId(), Shadows.shadowOf(select).getResultIntent().getStringExtra(PetSelectionActivity.EXTRA_PET_ID));
            // the edit form's delete, confirmed, deletes the pet at the backend and closes the form
            Activity again = Robolectric.buildActivity(CreatePetActivity.class, new Intent().putExtra(CreatePetActivity.EXTRA_PET_ID, petId)).setup().get();
            AppStart.settle();
            view(again, "btn_delete").performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(id(again, "primary_button")).performClick();
            AppStart.settle();
            assertTrue(again.isFinishing());
            assertFalse(com.valrera.petai.BackendSeed.post(backend, "v1/pet/archive/list", "{}",
                    com.valrera.petai.BackendSeed.signIn(backend, "13800007777")[0]).toString().contains("Mochi Two"));
            // the pet page's 编辑 opens its edit form: a new name saved shows on the page, beside the stored sex and sterilization the form left alone; the form's delete deletes the pet
            view(info, "btn_edit_profile").performClick();
            AppStart.settle();
            ((EditText) view(info, "et_nickname")).setText("Tofu Two");
            view(info, "btn_save").performClick();
            AppStart.settle();
            assertTrue(texts(info.getWindow().getDecorView()).toString(), texts(info.getWindow().getDecorView()).containsAll(List.of("Tofu Two", "公", "已绝育")));
            view(info, "btn_edit_profile").performClick();
            AppStart.settle();
            view(info, "btn_delete").performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(id(info, "primary_button")).performClick();
            AppStart.settle();
            assertTrue(info.isFinishing());
            assertFalse(com.valrera.petai.BackendSeed.post(backend, "v1/pet/archive/list", "{}",
                    com.valrera.petai.BackendSeed.signIn(backend, "13800007777")[0]).toString().contains("Tofu"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }
}
