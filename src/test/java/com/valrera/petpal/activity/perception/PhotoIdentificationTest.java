package com.valrera.petpal.activity.perception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valrera.perception.breed.BreedAnalyzeMode;
import com.valrera.perception.breed.BreedAnalyzeUIViewModel;
import com.valrera.perception.breed.BreedLifeStageFragment;
import com.valrera.perception.breed.BreedShootingGuideUIViewModel;
import com.valrera.osfeature.mediaaudit.MediaAuditDecision;
import com.valrera.osfeature.mediaaudit.MediaAuditMetrics;
import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.core.domain.pet.AddPetViewModel;
import com.valrera.petpal.core.domain.pet.PetViewModel;
import com.valrera.petpal.core.entity.pet.PetIdNetEntity;
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity;
import com.valrera.pictureselector.config.MediaPickerContract;
import com.valrera.pictureselector.config.MediaPickerItemResult;
import com.valrera.pictureselector.config.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** The photo-identification entry shows the current pet and the body parts; a part opens its identification screen; the
 * breed identification opens its shooting guide below the status bar, and its exotic-pet entry opens the shooting
 * guide for exotic pets, whose photo opens the breed analysis showing the photo and the analysis' text; the analyze route
 * for a body-part photo opens the inquiry analysis, which shows the photo and, once the backend has taken it, the
 * analysing panel. In supplement mode the guide's photo opens the other-info page: its life-stage row opens the sheet of
 * the pet's stages, whose choice the page shows, and its start button opens the supplement analysis with the typed
 * medical history, which the backend takes. The entry's pet switch lists the user's pets, and a pet tapped there becomes the
 * current one, also after a pet above it was deleted while the list showed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class PhotoIdentificationTest {

    @Test
    public void bodyPartOpensItsIdentificationForTheCurrentPet() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13900000041");
            ComponentActivity first = Robolectric.buildActivity(PetIdentificationActivity.class).setup().get();
            addCurrentPet(first);

            Activity enter = Robolectric.buildActivity(PhotoIdentificationEnterActivity.class).setup().get();
            AppStart.settle();
            List<String> parts = new ArrayList<>();
            AppStart.collect(enter.getWindow().getDecorView(), parts);
            assertTrue(parts.toString(), parts.containsAll(List.of("Mochi", "口腔", "耳道", "眼睛", "皮肤", "呕吐物", "排泄物")));
            assertEquals(android.view.View.GONE, CreatePetTest.view(enter, "ll_none_pet").getVisibility()); // not the no-pet prompt
            // its bottom spacer takes the navigation bar's height
            AppStart.reportBars(enter, 0, 30);
            AppStart.settle();
            assertEquals(30, CreatePetTest.view(enter, "bottom").getLayoutParams().height);

            assertTrue(CreatePetTest.clickRow(enter.getWindow().getDecorView(), "眼睛"));
            AppStart.settle();
            Intent next = shadowOf(enter).getNextStartedActivity();
            assertEquals(PetInquiryIdentificationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("眼睛", next.getStringExtra("BODY_PART"));
            Activity inquiry = Robolectric.buildActivity(PetInquiryIdentificationActivity.class, next).setup().get();
            AppStart.settle();
            List<String> shown = new ArrayList<>();
            AppStart.collect(inquiry.getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.contains("Mochi"));
            // the app's analyze route for a body-part photo (type 2) opens the inquiry analysis, which sends the photo for the
            // current pet and, once the backend has taken it (status 1), shows the photo with the analysing panel
            File eye = File.createTempFile("eye", ".jpg");
            try (FileOutputStream out = new FileOutputStream(eye)) {
                Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ((com.valrera.petpal.activity.Base62JumpActivity) inquiry).jumpActivity("petapp://pet/analyze?type=2&imageUri="
                    + android.net.Uri.encode(eye.getPath()) + "&imageUrl=" + android.net.Uri.encode(backend.baseUrl() + "files/eye.jpg")
                    + "&BODY_PART=" + android.net.Uri.encode("眼睛") + "&BODY_PART_TYPE=EYE");
            Activity inquiryAnalyze = Robolectric.buildActivity(PetInquiryAnalyzeActivity.class,
                    shadowOf(inquiry).getNextStartedActivity()).setup().get();
            AppStart.settle();
            assertNotNull(((ImageView) CreatePetTest.view(inquiryAnalyze, "siv_upload_iamge")).getDrawable());
            assertEquals(android.view.View.VISIBLE, CreatePetTest.view(inquiryAnalyze, "ll_analyze_loading").getVisibility());
            assertEquals(android.view.View.GONE, CreatePetTest.view(inquiryAnalyze, "btn_retry_track27").getVisibility());

            // the breed identification's cat-dog entry opens its shooting guide, whose top spacer takes the status bar
            CreatePetTest.view(first, "ll_gene_track25").performClick();
            AppStart.settle();
            AppStart.reportBars(first, 40, 0);
            AppStart.settle();
            assertEquals(40, CreatePetTest.view(first, "top").getLayoutParams().height);
            // the breed identification's exotic-pet entry opens the shooting guide for exotic pets, whose button picks the photo
            Activity breed = Robolectric.buildActivity(PetIdentificationActivity.class).setup().get();
            AppStart.settle();
            CreatePetTest.view(breed, "ll_teeth").performClick();
            AppStart.settle();
            List<String> guide = new ArrayList<>();
            AppStart.collect(breed.getWindow().getDecorView(), guide);
            assertTrue(guide.toString(), guide.stream().anyMatch(t -> t.startsWith("请保证光线充足，拍摄清晰的全身照")));
            CreatePetTest.view(breed, "btn_shooting_track26").performClick();
            AppStart.settle();
            // the photo that the picker it opens answers with (audited for the guide's scene, as the picker does) is uploaded
            // and opens the breed analysis (the guide's route), which shows the photo and the analysis' text while it asks
            answerThePickerWithAPhoto(breed, MediaQualityScene.BREED_EXOTIC_IMAGE);
            AppStart.settle();
            Activity analyze = Robolectric.buildActivity(BreedAnalyzeActivity.class, shadowOf(breed).getNextStartedActivity()).setup().get();
            AppStart.settle();
            assertNotNull(((ImageView) CreatePetTest.view(analyze, "siv_upload_iamge")).getDrawable());
            String desc = ((TextView) CreatePetTest.view(analyze, "tv_analyze_loading_desc")).getText().toString();
            assertTrue(desc, new ViewModelProvider((ComponentActivity) analyze).get(BreedAnalyzeUIViewModel.class).descMessages.contains(desc));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    /**
     * The other-info page: its life-stage row opens the sheet of the pet's stages and shows the choice, and its start
     * button opens the supplement analysis with the typed history, which the backend takes.
     */
    @Test
    public void otherInfoPageTakesTheLifeStageAndStartsTheSupplementAnalysis() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            FragmentActivity breed = otherInfoPage(backend, "13900000045");
            assertEquals("请选择", ((TextView) CreatePetTest.view(breed, "tv_life_stage")).getText().toString());
            CreatePetTest.view(breed, "ll_life_stage").performClick();
            AppStart.settle();
            // the backend answers the stage of the pet's age (born 2024-01-05)
            BreedLifeStageFragment sheet = (BreedLifeStageFragment) breed.getSupportFragmentManager().findFragmentByTag("BreedLifeStageFragment");
            NumberPicker picker = sheet.requireView().findViewById(breed.getResources().getIdentifier("number_picker", "id", breed.getPackageName()));
            assertEquals(List.of("成年期"), List.of(picker.getDisplayedValues()));
            sheet.requireView().findViewById(breed.getResources().getIdentifier("tv_submit", "id", breed.getPackageName())).performClick();
            AppStart.settle();
            assertEquals("成年期", ((TextView) CreatePetTest.view(breed, "tv_life_stage")).getText().toString());

            ((EditText) CreatePetTest.view(breed, "edit_medical_history")).setText("去年拔过牙");
            CreatePetTest.view(breed, "btn_start_analyze").performClick();
            AppStart.settle();
            Activity analyze = Robolectric.buildActivity(BreedAnalyzeActivity.class, shadowOf(breed).getNextStartedActivity()).setup().get();
            AppStart.settle();
            BreedAnalyzeUIViewModel state = new ViewModelProvider((ComponentActivity) analyze).get(BreedAnalyzeUIViewModel.class);
            assertTrue(state.isSupplementAnalyze());
            assertEquals("去年拔过牙", state.getTextMedicalHistory());
            // the backend took the supplement analysis (status 1) under a report id
            assertEquals(1, ((Number) state.getReportSupplementStatus().getValue()).intValue());
            assertTrue(state.getSupplementReportId(), !state.getSupplementReportId().isBlank());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    @Test
    public void petTappedInTheSwitchListAfterAPetAboveIsDeletedBecomesTheCurrentPet() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13900000046");
            FragmentActivity enter = Robolectric.buildActivity(PhotoIdentificationEnterActivity.class).setup().get();
            // three pets, listed in the order they were added, Biscuit the current one
            AddPetViewModel add = new ViewModelProvider(enter).get(AddPetViewModel.class);
            Map<String, String> ids = new HashMap<>();
            for (String name : List.of("Amber", "Biscuit", "Coco")) {
                ids.put(name, CreatePetTest.<PetIdNetEntity>await(c -> add.addPetByNet(new RequestCreatePetNetEntity(name, "", 2,
                        "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c)).getId());
            }
            PetViewModel pets = new ViewModelProvider(enter).get(PetViewModel.class);
            CreatePetTest.await(c -> pets.switchPet(ids.get("Biscuit"), c));
            // the entry's pet switch opens the list of the user's pets
            CreatePetTest.view(enter, "pet_switch_widget").performClick();
            AppStart.settle();
            android.view.View list = enter.getSupportFragmentManager().findFragmentByTag("SwitchPetFragment").requireView();
            assertEquals(List.of("Amber", "Biscuit", "Coco"), CreatePetTest.texts(list).stream().filter(ids::containsKey).toList());
            // Amber, the top row, deleted while the list shows (as the pet's edit form deletes a pet): the list reloads
            // without her, and a tap on Coco's row, moved up, switches to Coco
            assertTrue(CreatePetTest.<Boolean>await(c -> pets.deletePetFromNet(ids.get("Amber"), c)));
            CreatePetTest.await(c -> pets.obtainPetListFromNetByUserCache(c));
            AppStart.settle();
            assertEquals(List.of("Biscuit", "Coco"), CreatePetTest.texts(list).stream().filter(ids::containsKey).toList());
            assertTrue(CreatePetTest.clickRow(list, "Coco"));
            AppStart.settle();
            assertEquals(ids.get("Coco"), pets.obtainCurrentPetId());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** Signs in with a current pet, opens the breed identification's cat-dog guide in supplement mode and answers its
     * picker with a photo: the uploaded photo opens the other-info page. */
    private static FragmentActivity otherInfoPage(BackendServer backend, String phone) throws Exception {
        SignedIn.signIn(backend, phone);
        FragmentActivity breed = Robolectric.buildActivity(PetIdentificationActivity.class).setup().get();
        addCurrentPet(breed);
        AppStart.settle();
        CreatePetTest.view(breed, "ll_gene_track25").performClick();
        AppStart.settle();
        new ViewModelProvider(breed).get(BreedShootingGuideUIViewModel.class).setAnalyzeMode(BreedAnalyzeMode.SUPPLEMENT_INFO);
        CreatePetTest.view(breed, "btn_shooting_track26").performClick();
        AppStart.settle();
        answerThePickerWithAPhoto(breed, MediaQualityScene.BREED_CAT_DOG_IMAGE);
        AppStart.settle();
        assertNotNull(((ImageView) CreatePetTest.view(breed, "iv_upload_photo")).getDrawable());
        return breed;
    }

    /** Adds Mochi (born 2024-01-05) for the signed-in user and makes it the current pet. */
    private static void addCurrentPet(ComponentActivity on) throws Exception {
        AddPetViewModel add = new ViewModelProvider(on).get(AddPetViewModel.class);
        PetIdNetEntity pet = CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2,
                "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
        PetViewModel pets = new ViewModelProvider(on).get(PetViewModel.class);
        CreatePetTest.await(c -> pets.obtainPetListFromNetByUserCache(c));
        CreatePetTest.await(c -> pets.switchPet(pet.getId(), c));
    }

    /** Answers the media picker that the screen opened with a photo, audited for the scene as the picker does. */
    private static void answerThePickerWithAPhoto(Activity screen, MediaQualityScene scene) throws Exception {
        File photo = File.createTempFile("pet", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaAuditResult passed = new MediaAuditResult(true, MediaAuditDecision.PASS, scene, List.of(),
                new MediaAuditMetrics(0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null), List.of(), false, null, null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                MediaPickerContract.INSTANCE.putMediaPickerResult(new Intent(), new MediaPickerResult(true, List.of(photo.getPath()),
                        List.of(new MediaPickerItemResult(photo.getPath(), passed)), 0, "", false, MediaAuditMode.RESULT_CHECK, scene)));
    }
}
