package com.valrera.petpal.ui_feature.doctorconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.valrera.petpal.activity.inquiryRealPeople.DoctorAllInquiryRecordsActivity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.inquiryRealPeople.UserInquiryRecordsActivity;
import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity;
import com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel;
import com.valrera.petpal.core.domain.user.MyAccountViewModel;
import com.valrera.petpal.core.entity.inquiry.MedicalStartNetEntity;
import com.valrera.petpal.core.entity.user.UserDoctorQueryResponseNetEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/**
 * A consultation the user started with the on-duty doctor is listed on the user's real-person inquiry records, and on the
 * doctors' records pages; its history loads its messages a page at a time, earlier pages on a pull.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInquiryRecordsTest {

    @Test
    public void startedConsultationIsListedWithItsDoctor() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000033");
            UserInquiryRecordsActivity host = Robolectric.buildActivity(UserInquiryRecordsActivity.class).create().get();
            MyAccountViewModel account = new ViewModelProvider(host).get(MyAccountViewModel.class);
            DoctorConsultationViewModel consultation = new ViewModelProvider(host).get(DoctorConsultationViewModel.class);
            // the app's own calls, off the main thread while the main looper runs
            AtomicReference<Object> started = new AtomicReference<>();
            Thread call = new Thread(() -> {
                try {
                    UserDoctorQueryResponseNetEntity doctor = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, c) -> account.requestGetDoctorUserFromNet(c));
                    started.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, c) -> consultation.requestMedicalStart(doctor.getDoctorUserId(), null, c)));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            });
            call.start();
            while (call.isAlive()) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertTrue(started.get() != null);

            Activity records = Robolectric.buildActivity(UserInquiryRecordsActivity.class).setup().get();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(records.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("值班医生") && texts.contains("问诊中"));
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
                    new Intent().putExtra("medical_id", ((MedicalStartNetEntity) started.get()).getId())).setup().get();
            AppStart.settle();
            SmartRefreshLayout list = BackendSeed.shownList(history.getWindow().getDecorView());
            assertEquals(20, BackendSeed.rows(list));
            BackendSeed.refresh(list);
            AppStart.settle();
            assertEquals(40, BackendSeed.rows(list));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}
