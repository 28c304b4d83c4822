package com.valrera.petpal.activity.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.pet.CreatePetActivity;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.core.domain.pet.AddPetViewModel;
import com.valrera.petpal.core.domain.pet.PetViewModel;
import com.valrera.petpal.core.entity.pet.PetIdNetEntity;
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity;
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;
import unnamed.ChatHistoryFragment;

/**
 * The home prompt "和我聊聊你的养宠问题" opens the agent chat; a question typed and sent there gets the streamed answer,
 * which speaks of the user's current pet (the chat takes it up once the backend says there is no chat to continue); past one
 * page, the history drawer loads its next page and ends a pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentChatTest {

    @Test
    public void questionSentFromTheChatInputShowsTheStreamedAnswer() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000031");
            ComponentActivity form = Robolectric.buildActivity(CreatePetActivity.class).setup().get();
            PetIdNetEntity pet = CreatePetTest.await(c -> new ViewModelProvider(form).get(AddPetViewModel.class).addPetByNet(
                    new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2, "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> new ViewModelProvider(form).get(PetViewModel.class).switchPet(pet.getId(), c));
            Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(main.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("和我聊聊你的养宠问题"));
            // the prompt's container carries the click (the layout keeps the prompt text beside it)
            main.findViewById(main.getResources().getIdentifier("ll_start_agent_track_4", "id", main.getPackageName())).performClick();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(AgentActivity.class.getName(), next.getComponent().getClassName());

            Activity agent = Robolectric.buildActivity(AgentActivity.class, next).setup().get();
            AppStart.settle();
            EditText input = agent.findViewById(agent.getResources().getIdentifier("edit_text", "id", agent.getPackageName()));
            input.setText("猫咪不吃饭怎么办");
            agent.findViewById(agent.getResources().getIdentifier("iv_agent_send", "id", agent.getPackageName())).performClick();
            for (int i = 0; i < 4; i++) {
                AppStart.settle();
            }
            texts.clear();
            AppStart.collect(agent.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("猫咪不吃饭怎么办"));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("关于「猫咪不吃饭怎么办」：Mochi")));

            // the chat's switch-pet entry opens the pet choice, which 确认选择 closes
            new ViewModelProvider((ComponentActivity) agent).get(AgentUIViewModel.class).getOnSwitchPetListener().invoke(input);
            AppStart.settle();
            android.app.Dialog pets = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(SignedIn.tap(pets.getWindow().getDecorView(), "确认选择"));
            AppStart.settle();
            assertTrue("the pet choice closes on 确认选择", !pets.isShowing());

            // past one page (20) of chats, the history drawer's end asks for the chats after its last row, and its pull to
            // refresh ends
            String token = BackendSeed.signIn(backend, "13800000031")[0];
            for (int i = 0; i < 21; i++) {
                BackendSeed.post(backend, "v1/aiAgent/chat/stream", "{\"content\":\"问题" + i + "\",\"bizType\":\"COMMON\",\"petId\":\"" + pet.getId() + "\"}", token);
            }
            int chats = BackendSeed.post(backend, "v1/aiAgent/chat/sessionList", "{\"bizType\":\"COMMON\",\"petId\":\"" + pet.getId() + "\",\"limit\":100}", token)
                    .getAsJsonArray("data").size();
            agent.findViewById(agent.getResources().getIdentifier("iv_more_history_track37", "id", agent.getPackageName())).performClick();
            AppStart.settle();
            SmartRefreshLayout history = ((ChatHistoryFragment) ((FragmentActivity) agent).getSupportFragmentManager()
                    .findFragmentByTag("ChatHistoryFragment")).getBinding().refreshLayout;
            BackendSeed.loadMore(history);
            assertEquals(chats, BackendSeed.rows(history));
            BackendSeed.refresh(history);
            AppStart.settle();
            assertNotEquals(RefreshState.Refreshing, history.getState());
        } finally {
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }
}
