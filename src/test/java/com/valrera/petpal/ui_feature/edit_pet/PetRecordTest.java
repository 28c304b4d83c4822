package com.valrera.petpal.ui_feature.edit_pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.activity.pet.MedicalRecordConfirmActivity;
import com.valrera.petpal.activity.pet.MedicalRecordDetailActivity;
import com.valrera.petpal.activity.pet.PetArchiveActivity;
import com.valrera.petpal.activity.pet.PetDailyAddLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEditLogActivity;
import com.valrera.petpal.activity.pet.PetDailyEnterActivity;
import com.valrera.petpal.activity.pet.PetDailyLogListActivity;
import com.valrera.petpal.core.domain.pet.AddPetViewModel;
import com.valrera.petpal.core.domain.pet.MedicalRecordViewModel;
import com.valrera.petpal.core.domain.pet.PetViewModel;
import com.valrera.petpal.core.entity.pet.PetIdNetEntity;
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordUploadNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUploadNetEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** A weight confirmed on the pet archive's weight card is recorded (and shown as picked), the card reads a sterilized pet
 * as such, and its body-shape card moves on to the next question once one is answered and closes by its toolbar's close
 * item; the daily-record entry's deworming choice opens the add-record screen; a deworming record added through the
 * add-record screen shows in the deworming record list (kept between the system bars) with its kind's name and names the
 * archive's deworming card, and its edit screen saves a new description and deletes it; the record time picked on the
 * add-record screen is saved and listed; the post-diagnosis tracker of a care plan counts its care days; an uploaded medical record
 * opens its detail page, which offers its interpretation and, in its menu, delete, and is listed by the archive's medical
 * tab (whose chosen filter shows apart), whose row, saved on the confirm page, no longer waits for confirmation; an
 * uploaded PDF opens as a report; a swipe on the daily-record entry's pet cards switches the pet once, also after a pet is
 * added while it is open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class PetRecordTest {

    @Test
    public void dewormingRecordAddedShowsInItsList() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Intent open = new Intent().putExtra("parent tag", "驱虫");
            SignedIn.signIn(backend, "13900000042");
            ComponentActivity first = Robolectric.buildActivity(com.valrera.petpal.activity.pet.CreatePetActivity.class).setup().get();
            AddPetViewModel add = new ViewModelProvider(first).get(AddPetViewModel.class);
            PetIdNetEntity pet = CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2,
                    "2024-01-05", null, "101", 4.2f, 2, null, null, null), null, c));

            PetViewModel pets = new ViewModelProvider(first).get(PetViewModel.class);
            CreatePetTest.await(c -> pets.switchPet(pet.getId(), c));

            // the archive's weight card keeps the weight confirmed in its picker
            Activity archive = Robolectric.buildActivity(PetArchiveActivity.class,
                    new Intent().putExtra(PetArchiveActivity.EXTRA_PET_ID, pet.getId())).setup().get();
            AppStart.settle();
            assertTrue(SignedIn.tap(archive.getWindow().getDecorView(), "4.2kg"));
            AppStart.settle();
            // drawn as on a screen, the picker's scale turns the preset into its offset and settles on the same weight
            android.view.View scale = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            for (int i = 0; i < 2; i++) { // the first draw places the preset, the next settles on its step
                scale.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(scale.getWidth(), scale.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            }
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(archive.getResources().getIdentifier("tv_confirm", "id", archive.getPackageName())).performClick();
            AppStart.settle();
            List<String> card = CreatePetTest.texts(archive.getWindow().getDecorView());
            assertTrue(card.toString(), card.stream().anyMatch(t -> t.startsWith("更新时间：")) && card.contains("4.2kg"));
            assertTrue("the sterilized pet (code 2) reads so: " + card, card.contains("已绝育"));
            // its body-shape card asks its questions one after the other
            assertTrue(SignedIn.tap(archive.getWindow().getDecorView(), "体态评分评估，精准掌握身材健康度"));
            AppStart.settle();
            android.view.View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            List<String> question = CreatePetTest.texts(sheet);
            sheet.findViewById(archive.getResources().getIdentifier("tv_option_a", "id", archive.getPackageName())).performClick();
            AppStart.settle();
            List<String> next = CreatePetTest.texts(sheet);
            assertTrue(question + " -> " + next, next.contains("Q2") && !next.containsAll(question));
            // its toolbar's close item closes the sheet
            Dialog shape = ShadowDialog.getLatestDialog();
            assertTrue(((Toolbar) sheet.findViewById(archive.getResources().getIdentifier("toolbar", "id", archive.getPackageName())))
                    .getMenu().performIdentifierAction(archive.getResources().getIdentifier("action_close", "id", archive.getPackageName()), 0));
            AppStart.settle();
            assertTrue("the body-shape sheet closes", !shape.isShowing());

            // the daily-record entry's add button offers the record kinds; the deworming one opens its add-record screen
            Activity enter = Robolectric.buildActivity(PetDailyEnterActivity.class).setup().get();
            AppStart.settle();
            CreatePetTest.view(enter, "add_pet_button").performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(enter.getResources().getIdentifier("card_deworming", "id", enter.getPackageName())).performClick();
            AppStart.settle();
            assertTrue("驱虫".equals(shadowOf(enter).getNextStartedActivity().getStringExtra("parent tag")));

            Activity list = Robolectric.buildActivity(PetDailyLogListActivity.class, open).setup().get();
            AppStart.settle();
            assertTrue(CreatePetTest.texts(list.getWindow().getDecorView()).containsAll(List.of("驱虫", "今天", "下一次驱虫时间")));
            // the deworming list keeps its content between the system bars that its activity reports
            Fragment deworming = ((FragmentActivity) list).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DewormingListFragment).findFirst().get();
            AppStart.reportBars(list, 40, 48);
            AppStart.settle();
            assertEquals(48, deworming.requireView().getPaddingBottom());
            assertEquals(40, deworming.requireView().findViewById(list.getResources().getIdentifier("toolbar", "id", list.getPackageName())).getPaddingTop());
            // the daily-record entry keeps the plan of an inquiry; the post-diagnosis tracker then counts the care days (one: today's weight)
            CreatePetTest.await(c -> new ViewModelProvider(first).get(com.valrera.petpal.core.domain.perception.AnalyzeViewModel.class)
                    .teethUploadImageFromNetwork(pet.getId(), "http://x/teeth.png", "无", "成年期", c));
            Robolectric.buildActivity(PetDailyEnterActivity.class).setup();
            AppStart.settle();
            Activity tracker = Robolectric.buildActivity(PetDailyLogListActivity.class, new Intent().putExtra("parent tag", "诊后跟踪")).setup().get();
            AppStart.settle();
            List<String> title = CreatePetTest.texts(tracker.getWindow().getDecorView());
            assertTrue(title.toString(), title.contains("坚持护理的第1天，宝贝的笑容越来越治愈啦"));

            CreatePetTest.view(list, "btnAddRecord").performClick();
            Intent addIntent = shadowOf(list).getNextStartedActivity();
            Activity addLog = Robolectric.buildActivity(PetDailyAddLogActivity.class, addIntent).setup().get();
            AppStart.settle();
            CreatePetTest.view(addLog, "ll_deworming_type").performClick();
            AppStart.settle();
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(CreatePetTest.texts(picker.getWindow().getDecorView()).containsAll(List.of("选择驱虫类型", "体内驱虫", "体外驱虫")));
            assertTrue(AppStart.click(picker.getWindow().getDecorView(), "确定"));
            AppStart.settle();
            // the record-time row's picker (day, then hour and minute) hands the picked time back to the form
            CreatePetTest.view(addLog, "ll_record_time").performClick();
            AppStart.settle();
            android.app.DatePickerDialog day = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
            day.updateDate(2024, 2, 4);
            day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppStart.settle();
            android.app.TimePickerDialog hour = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
            hour.updateTime(9, 30);
            hour.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppStart.settle();
            ((EditText) CreatePetTest.view(addLog, "et_description")).setText("after the walk");
            List<String> form = CreatePetTest.texts(addLog.getWindow().getDecorView());
            assertTrue(form.toString(), form.contains("体内驱虫"));
            CreatePetTest.view(addLog, "track100").performClick();
            AppStart.settle();
            assertTrue(addLog.isFinishing());

            shadowOf(list).receiveResult(addIntent, shadowOf(addLog).getResultCode(), shadowOf(addLog).getResultIntent());
            AppStart.settle();
            List<String> shown = CreatePetTest.texts(list.getWindow().getDecorView());
            String time = form.stream().filter(t -> t.startsWith("2024-03-04 09:30")).findFirst().orElse(null);
            assertTrue(form.toString(), time != null);
            assertTrue(shown.toString(), shown.containsAll(List.of("after the walk", time, "体内驱虫")));
            // the archive's deworming card names the kind of the last deworming
            Activity again = Robolectric.buildActivity(PetArchiveActivity.class,
                    new Intent().putExtra(PetArchiveActivity.EXTRA_PET_ID, pet.getId())).setup().get();
            AppStart.settle();
            List<String> cards = CreatePetTest.texts(again.getWindow().getDecorView());
            assertTrue(cards.toString(), cards.contains("体内驱虫"));
            // the record's row opens its edit screen, where a new description saved shows in the list, and whose delete
            // (confirmed) takes it off the list
            assertTrue(CreatePetTest.clickRow(list.getWindow().getDecorView(), "after the walk"));
            Intent editIntent = shadowOf(list).getNextStartedActivity();
            Activity editLog = Robolectric.buildActivity(PetDailyEditLogActivity.class, editIntent).setup().get();
            AppStart.settle();
            ((EditText) CreatePetTest.view(editLog, "et_description")).setText("after the bath");
            CreatePetTest.view(editLog, "track100").performClick();
            AppStart.settle();
            shadowOf(list).receiveResult(editIntent, shadowOf(editLog).getResultCode(), shadowOf(editLog).getResultIntent());
            AppStart.settle();
            assertTrue(CreatePetTest.clickRow(list.getWindow().getDecorView(), "after the bath"));
            editIntent = shadowOf(list).getNextStartedActivity();
            editLog = Robolectric.buildActivity(PetDailyEditLogActivity.class, editIntent).setup().get();
            AppStart.settle();
            CreatePetTest.view(editLog, "btn_delete").performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(editLog.getResources().getIdentifier("primary_button", "id", editLog.getPackageName())).performClick();
            AppStart.settle();
            shadowOf(list).receiveResult(editIntent, shadowOf(editLog).getResultCode(), shadowOf(editLog).getResultIntent());
            AppStart.settle();
            assertFalse(CreatePetTest.texts(list.getWindow().getDecorView()).contains("after the bath"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void uploadedMedicalRecordOpensItsDetail() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13900000043");
            ComponentActivity first = Robolectric.buildActivity(com.valrera.petpal.activity.pet.CreatePetActivity.class).setup().get();
            AddPetViewModel add = new ViewModelProvider(first).get(AddPetViewModel.class);
            PetIdNetEntity pet = CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2,
                    "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            MedicalRecordViewModel records = new ViewModelProvider(first).get(MedicalRecordViewModel.class);
            kotlin.Pair<MedicalRecordUploadNetEntity, ?> up = CreatePetTest.await(c -> records.requestMedicalRecordUpload(
                    new RequestMedicalRecordUploadNetEntity(Long.parseLong(pet.getId()), null, List.of("http://x/record.png")), c));

            // as PetArchiveRoutes' toMedicalRecordDetailActivity opens it
            Intent open = new Intent(first, MedicalRecordDetailActivity.class)
                    .putExtra(MedicalRecordDetailActivity.EXTRA_MEDICAL_RECORD_ID, String.valueOf(up.getFirst().getId()));
            Activity detail = Robolectric.buildActivity(MedicalRecordDetailActivity.class, open).setup().get();
            AppStart.settle();
            assertTrue(!detail.isFinishing());
            List<String> shown = CreatePetTest.texts(detail.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("宠宝智能解读"));
            // its menu's 删除 asks first; the question's 取消 closes it and keeps the record
            assertTrue(((Toolbar) CreatePetTest.view(detail, "topbar")).getMenu().performIdentifierAction(
                    detail.getResources().getIdentifier("action_delete", "id", detail.getPackageName()), 0));
            AppStart.settle();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(SignedIn.tap(ask.getWindow().getDecorView(), "取消"));
            AppStart.settle();
            assertTrue("the delete question closes on 取消", !ask.isShowing());
            // the pet archive's medical tab loads it into its list
            Activity archive = Robolectric.buildActivity(PetArchiveActivity.class,
                    new Intent().putExtra(PetArchiveActivity.EXTRA_PET_ID, pet.getId())).setup().get();
            AppStart.settle();
            CreatePetTest.view(archive, "tab_medical").performClick();
            AppStart.settle();
            // its filter bar sets the chosen filter (全部) apart from the others by the text colour
            android.view.View filters = ((FragmentActivity) archive).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PetArchiveFragment).findFirst().get().getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MedicalRecordListFragment).findFirst().get().requireView();
            assertNotEquals(((TextView) filters.findViewById(archive.getResources().getIdentifier("btn_filter_all", "id", archive.getPackageName()))).getCurrentTextColor(),
                    ((TextView) filters.findViewById(archive.getResources().getIdentifier("btn_filter_medical", "id", archive.getPackageName()))).getCurrentTextColor());
            // the chosen tab's label stands apart from the other's
            assertNotEquals(((TextView) CreatePetTest.view(archive, "tv_tab_medical")).getCurrentTextColor(),
                    ((TextView) CreatePetTest.view(archive, "tv_tab_health")).getCurrentTextColor());
            List<?> listed = new ViewModelProvider((ComponentActivity) archive).get(MedicalRecordListUiViewModel.class)
                    .getUiState().getValue().getCurrentTabState().getList();
            assertTrue(listed.toString(), listed.size() == 1);
            // its row (待确认) opens the confirm page; saved there, the row no longer waits once the archive shows again
            MedicalRecordListUiViewModel tab = new ViewModelProvider((ComponentActivity) archive).get(MedicalRecordListUiViewModel.class);
            ((FragmentActivity) archive).getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("f1")
                    .requireView().findViewById(archive.getResources().getIdentifier("card_content", "id", archive.getPackageName())).performClick();
            AppStart.settle();
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(archive);
            Activity confirm = Robolectric.buildActivity(MedicalRecordConfirmActivity.class, shadowOf(archive).getNextStartedActivity()).setup().get();
            AppStart.settle();
            ((EditText) CreatePetTest.view(confirm, "et_diagnosis")).setText("cold");
            ((EditText) CreatePetTest.view(confirm, "et_hospital")).setText("City Vet");
            CreatePetTest.view(confirm, "ll_detection_date").performClick();
            AppStart.settle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppStart.settle();
            CreatePetTest.view(confirm, "btn_save").performClick();
            AppStart.settle();
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(archive);
            for (int i = 0; i < 5 && tab.getUiState().getValue().getCurrentTabState().getList().get(0).getStatus() == 1; i++) {
                AppStart.settle();
            }
            MedicalRecordUiItem row = tab.getUiState().getValue().getCurrentTabState().getList().get(0);
            assertTrue(row.toString(), "cold".equals(row.getMainTitle()) && row.getStatusText().isEmpty());
            // an uploaded PDF opens as a report, with the PDF's cover and label
            kotlin.Pair<MedicalRecordUploadNetEntity, ?> pdf = CreatePetTest.await(c -> records.requestMedicalRecordUpload(
                    new RequestMedicalRecordUploadNetEntity(Long.parseLong(pet.getId()), "http://x/record.pdf", null), c));
            Activity report = Robolectric.buildActivity(MedicalRecordDetailActivity.class, new Intent(open)
                    .putExtra(MedicalRecordDetailActivity.EXTRA_MEDICAL_RECORD_ID, String.valueOf(pdf.getFirst().getId()))).setup().get();
            AppStart.settle();
            assertTrue(CreatePetTest.texts(report.getWindow().getDecorView()).contains("报告查看"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void dailyEntrySwipeSwitchesPetOnceAfterPetListChanges() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13900000044");
            ComponentActivity first = Robolectric.buildActivity(com.valrera.petpal.activity.pet.CreatePetActivity.class).setup().get();
            AddPetViewModel add = new ViewModelProvider(first).get(AddPetViewModel.class);
            PetViewModel pets = new ViewModelProvider(first).get(PetViewModel.class);
            PetIdNetEntity mochi = CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2,
                    "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Bean", "http://x/b.png", 1,
                    "2023-06-01", null, "101", 3.1f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> pets.switchPet(mochi.getId(), c));

            FragmentActivity enter = Robolectric.buildActivity(PetDailyEnterActivity.class).setup().get();
            AppStart.settle();
            // a third pet is added while the daily-record entry is open, so its pet cards show the new list
            CreatePetTest.await(c -> add.addPetByNet(new RequestCreatePetNetEntity("Pip", "http://x/c.png", 1,
                    "2022-03-01", null, "101", 2.5f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> pets.obtainPetListFromNetByUserCache(c));
            AppStart.settle();
            PetDailyEntryUiViewModel entry = new ViewModelProvider(enter).get(PetDailyEntryUiViewModel.class);
            assertEquals(3, entry.getPetList().getValue().size());
            // one swipe to another pet card switches the current pet once
            List<String> switched = new java.util.ArrayList<>();
            kotlin.jvm.functions.Function1 onSwitch = entry.getOnSwitchCurrentPetListener();
            entry.setOnSwitchCurrentPetListener(pet -> {
                switched.add(((com.valrera.petpal.core.entity.pet.PetCacheEntity) pet).getId());
                return onSwitch.invoke(pet);
            });
            PetDailyEntryFragment fragment = (PetDailyEntryFragment) enter.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PetDailyEntryFragment).findFirst().get();
            androidx.viewpager2.widget.ViewPager2 cards = fragment.getBinding().petViewPager.viewPager;
            cards.setCurrentItem(cards.getCurrentItem() + 1, false);
            AppStart.settle();
            assertEquals(switched.toString(), 1, switched.size());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}
