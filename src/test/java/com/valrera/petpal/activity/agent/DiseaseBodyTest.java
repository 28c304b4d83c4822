package com.valrera.petpal.activity.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.agent.inquiry.DiseaseBodyActivity;
import com.valrera.petpal.activity.perception.PetInquiryIdentificationActivity;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.core.domain.pet.AddPetViewModel;
import com.valrera.petpal.core.domain.pet.PetViewModel;
import com.valrera.petpal.core.entity.pet.PetIdNetEntity;
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/**
 * The inquiry's symptom choice for a pet: a search finds the backend's symptoms, and the chosen one is returned. The home's
 * inquiry entry opens the inquiry chat, whose body-part row opens the identification screen for the part tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class DiseaseBodyTest {

    @Test
    public void searchedSymptomIsChosenAndReturned() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000035");
            ComponentActivity host = Robolectric.buildActivity(DiseaseBodyActivity.class).create().get();
            AddPetViewModel add = new ViewModelProvider(host).get(AddPetViewModel.class);
            PetIdNetEntity pet = CreatePetTest.await(c -> add.addPetByNet(
                    new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2, "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));

            Activity screen = Robolectric.buildActivity(DiseaseBodyActivity.class, new Intent().putExtra("pet id", pet.getId())).setup().get();
            AppStart.settle();
            View search = screen.findViewById(screen.getResources().getIdentifier("search", "id", screen.getPackageName()));
            firstEditText(search).setText("吐");
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(screen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("吐毛球"));
            // the result row's item view (beside its name in the layout) takes the tap
            View row = (View) textView(screen.getWindow().getDecorView(), "吐毛球").getParent();
            row.findViewById(screen.getResources().getIdentifier("ll_item", "id", screen.getPackageName())).performClick();
            AppStart.settle();
            screen.findViewById(screen.getResources().getIdentifier("btn_start_diagnose", "id", screen.getPackageName())).performClick();
            AppStart.settle();
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
            assertEquals("吐毛球", Shadows.shadowOf(screen).getResultIntent().getStringExtra("disease list"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    @Test
    public void bodyPartTappedInTheInquiryChatOpensItsIdentification() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000035");
            ComponentActivity host = Robolectric.buildActivity(DiseaseBodyActivity.class).create().get();
            PetIdNetEntity pet = CreatePetTest.await(c -> new ViewModelProvider(host).get(AddPetViewModel.class).addPetByNet(
                    new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2, "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> new ViewModelProvider(host).get(PetViewModel.class).switchPet(pet.getId(), c));
            CreatePetTest.await(c -> new ViewModelProvider(host).get(PetViewModel.class).obtainPetListFromNetByUserCache(c));
            Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            CreatePetTest.view(main, "cl_home_inquiry").performClick();
            Activity agent = Robolectric.buildActivity(AgentActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            AppStart.settle();
            CreatePetTest.view(agent, "ll_part_skin").performClick();
            Intent next = Shadows.shadowOf(agent).getNextStartedActivity();
            assertEquals(PetInquiryIdentificationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("皮肤", next.getStringExtra("BODY_PART"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private static View textView(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())
                && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
