package com.valrera.petpal.ui_feature.doctorconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorAllInquiryRecordsActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.activity.inquiryRealPeople.UserInquiryRecordsActivity;
import com.valrera.petpal.activity.message.petai.AskDoctorActivity;
import com.valrera.petpal.activity.message.petai.ChatPrivateChatActivity;
import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorUserInquiryRecordsActivity;
import com.valrera.petpal.activity.message.petai.ReceivePatientsActivity;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel;
import com.valrera.petpal.core.domain.pet.PetViewModel;
import com.valrera.petpal.core.domain.user.MyAccountViewModel;
import com.valrera.petpal.core.entity.inquiry.MedicalStartNetEntity;
import com.valrera.petpal.core.entity.user.UserDoctorQueryResponseNetEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/**
 * A consultation the user started with the on-duty doctor about a sterilized pet is listed on the user's real-person inquiry
 * records (the pet's line says 已绝育), and on the doctors' records pages, whose ongoing row opens the doctor's chat with
 * the patient; its history loads its messages a page at a time, earlier pages on a pull. The chat opened
 * from a pet's report sends the pet's card with the report into the consultation. The doctor's answer
 * shows in the user's chat with the doctor, and the chat's end button ends the consultation, which the chat's record
 * button then lists as ended, as does the doctors' 已完成 page. The doctor's conversation in the 消息 tab opens the consultation with the doctor.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInquiryRecordsTest {

    @Test
    public void startedConsultationIsListedWithItsDoctor() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            String patient = SignedIn.signIn(backend, "13800000033");
            String pet = BackendSeed.post(backend, "v1/pet/archive/create", "{\"name\":\"豆豆\",\"sterilization\":2}" /* 2: sterilized */, BackendSeed.signIn(backend, "13800000033")[0])
                    .getAsJsonObject("data").get("id").getAsString();
            UserInquiryRecordsActivity host = Robolectric.buildActivity(UserInquiryRecordsActivity.class).create().get();
            MyAccountViewModel account = new ViewModelProvider(host).get(MyAccountViewModel.class);
            DoctorConsultationViewModel consultation = new ViewModelProvider(host).get(DoctorConsultationViewModel.class);
            PetViewModel pets = new ViewModelProvider(host).get(PetViewModel.class);
            // the app's own calls, off the main thread while the main looper runs
            UserDoctorQueryResponseNetEntity doctorUser = CreatePetTest.await(c -> account.requestGetDoctorUserFromNet(c));
            MedicalStartNetEntity started = CreatePetTest.await(c -> consultation.requestMedicalStart(doctorUser.getDoctorUserId(), pet, c));
            CreatePetTest.await(c -> pets.obtainPetListFromNetByUserCache(c));
            assertTrue(started != null);

            Activity records = Robolectric.buildActivity(UserInquiryRecordsActivity.class).setup().get();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(records.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("值班医生") && texts.contains("问诊中")
                    && texts.stream().anyMatch(t -> t.endsWith("已绝育")));
            // the doctors' records screen's pages list it too (the stand-in gives both sides of a consultation)
            Activity doctors = Robolectric.buildActivity(DoctorAllInquiryRecordsActivity.class).setup().get();
            AppStart.settle();
            texts.clear();
            AppStart.collect(doctors.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("问诊中"));
            assertTrue(SignedIn.tap(doctors.getWindow().getDecorView(), "进行中 (1)"));
            AppStart.settle();
            texts.clear();
            AppStart.collect(doctors.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("问诊中"));
            // the ongoing record's row opens the doctor's chat with its patient
            assertTrue(CreatePetTest.clickRow(doctors.getWindow().getDecorView(), "问诊中"));
            AppStart.settle();
            Activity receive = Robolectric.buildActivity(ReceivePatientsActivity.class, Shadows.shadowOf(doctors).getNextStartedActivity()).setup().get();
            AppStart.settle();
            texts.clear();
            AppStart.collect(receive.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("宠友" + patient));
            // the doctor's records of that patient and pet (the chat's record button, for a doctor) list the ongoing one, whose row opens the chat
            Activity ofPatient = Robolectric.buildActivity(DoctorUserInquiryRecordsActivity.class, new Intent()
                    .putExtra("target_user_id", receive.getIntent().getStringExtra("chatPrivateUserId")).putExtra("pet_id", pet)).setup().get();
            AppStart.settle();
            assertTrue(CreatePetTest.clickRow(ofPatient.getWindow().getDecorView(), "问诊中"));
            AppStart.settle();
            Intent again = Shadows.shadowOf(ofPatient).getNextStartedActivity();
            assertEquals(ReceivePatientsActivity.class.getName(), again == null ? null : again.getComponent().getClassName());

            // past one page (20) of the consultation's messages, its history asks for the page before its earliest row
            String[] me = BackendSeed.signIn(backend, "13800000033");
            String doctor = BackendSeed.post(backend, "v1/user/getDoctorUser", "{}", me[0]).getAsJsonObject("data").get("doctorUserId").getAsString();
            StringBuilder sent = new StringBuilder();
            for (int i = 0; i < 41; i++) {
                sent.append(i == 0 ? "" : ",").append("{\"from\":\"u").append(me[1]).append("\",\"to\":\"u").append(doctor)
                        .append("\",\"msgId\":\"m").append(i).append("\",\"timestamp\":\"").append(1700000000000L + i * 1000)
                        .append("\",\"chatType\":\"chat\",\"payload\":{\"type\":\"txt\",\"msg\":\"第").append(i).append("条\"}}");
            }
            BackendSeed.post(backend, "v1/imMessage/report", "{\"reportList\":[" + sent + "]}", me[0]);
            Activity history = Robolectric.buildActivity(InquiryHistoryDetailActivity.class,
                    new Intent().putExtra("medical_id", started.getId())).setup().get();
            AppStart.settle();
            SmartRefreshLayout list = BackendSeed.shownList(history.getWindow().getDecorView());
            assertEquals(20, BackendSeed.rows(list));
            BackendSeed.refresh(list);
            AppStart.settle();
            assertEquals(40, BackendSeed.rows(list));

            // the chat opened from a pet's report sends the pet's card with its report into the consultation
            ActivityController<AskDoctorActivity> fromReport = Robolectric.buildActivity(AskDoctorActivity.class, new Intent()
                    .putExtra("chatPrivateUserId", doctor).putExtra("petId", pet).putExtra("reportId", "r1").putExtra("reportType", "inquiryReport")).setup();
            AppStart.settle();
            texts.clear();
            AppStart.collect(fromReport.get().getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("豆豆的疾病咨询报告"));
            fromReport.pause().stop().destroy();
            // the doctor's answer, as the IM server hands it on, shows in the user's chat with the doctor
            Activity chat = Robolectric.buildActivity(AskDoctorActivity.class, new Intent().putExtra("chatPrivateUserId", doctor)).setup().get();
            AppStart.settle();
            EMMessage answer = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            answer.addBody(new EMTextMessageBody("多喝水，观察一天"));
            answer.setFrom(doctor);
            answer.setTo(EMClient.getInstance().getCurrentUser());
            EMClient.getInstance().chatManager().putServerMessage(answer);
            AppStart.settle();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the chat list's refresh waits out its debounce
            AppStart.settle();
            texts.clear();
            AppStart.collect(chat.findViewById(chat.getResources().getIdentifier("rv_messages", "id", chat.getPackageName())), texts);
            assertTrue(texts.toString(), texts.contains("多喝水，观察一天"));
            // the chat's end button, confirmed, ends it; the chat's record button then lists it as ended
            chat.findViewById(chat.getResources().getIdentifier("end_consultation_button", "id", chat.getPackageName())).performClick();
            AppStart.settle();
            ShadowDialog.getLatestDialog().findViewById(chat.getResources().getIdentifier("tv_confirm", "id", chat.getPackageName())).performClick();
            AppStart.settle();
            chat.findViewById(chat.getResources().getIdentifier("inquiry_record_button", "id", chat.getPackageName())).performClick();
            AppStart.settle();
            Activity ended = Robolectric.buildActivity(UserInquiryRecordsActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
            AppStart.settle();
            texts.clear();
            AppStart.collect(ended.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("值班医生") && texts.contains("已结束"));
            // the doctors' records count it under 已完成, whose page lists it
            Activity finished = Robolectric.buildActivity(DoctorAllInquiryRecordsActivity.class).setup().get();
            AppStart.settle();
            assertTrue(SignedIn.tap(finished.getWindow().getDecorView(), "已完成 (1)"));
            AppStart.settle();
            texts.clear();
            AppStart.collect(((androidx.fragment.app.FragmentActivity) finished).getSupportFragmentManager().findFragmentById(
                    finished.getResources().getIdentifier("fragment_container", "id", finished.getPackageName()))
                    .getChildFragmentManager().findFragmentByTag("f2").requireView(), texts);
            assertTrue(texts.toString(), texts.contains("已结束"));
            EMClient.getInstance().chatManager().deleteConversation(doctor, true); // the IM stand-in is shared by the tests
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void doctorsConversationInTheMessageTabOpensTheConsultation() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        String doctor = null;
        try {
            SignedIn.signIn(backend, "13800000034");
            doctor = BackendSeed.post(backend, "v1/user/getDoctorUser", "{}", BackendSeed.signIn(backend, "13800000034")[0])
                    .getAsJsonObject("data").get("doctorUserId").getAsString();
            EMMessage hello = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            hello.addBody(new EMTextMessageBody("您好，请问有什么可以帮您"));
            hello.setFrom(doctor);
            hello.setTo(EMClient.getInstance().getCurrentUser());
            EMClient.getInstance().chatManager().putServerMessage(hello);
            // the 消息 tab lists the doctor's conversation; its row opens the private chat, which hands it to the consultation
            Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "消息"));
            AppStart.settle();
            View row = null;
            ViewGroup rows = main.findViewById(main.getResources().getIdentifier("rv_messages", "id", main.getPackageName()));
            for (int i = 0; i < rows.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                AppStart.collect(rows.getChildAt(i), texts);
                row = texts.contains("值班医生") ? rows.getChildAt(i) : row;
            }
            row.findViewById(main.getResources().getIdentifier("ll_content_root", "id", main.getPackageName())).performClick();
            AppStart.settle();
            Activity chat = Robolectric.buildActivity(ChatPrivateChatActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            AppStart.settle();
            Intent consultation = Shadows.shadowOf(chat).getNextStartedActivity();
            assertEquals(AskDoctorActivity.class.getName(), consultation == null ? null : consultation.getComponent().getClassName());
        } finally {
            if (doctor != null) {
                EMClient.getInstance().chatManager().deleteConversation(doctor, true); // the IM stand-in is shared by the tests
            }
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}
