package com.valrera.petpal.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.message.petai.ChatPrivateChatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * A private chat: a text typed in the chat's input and sent by its send button leaves the input and shows as a bubble
 * in the chat's message list, and the conversation
 * with the peer and its last text then show in the main screen's 消息 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("petpal.baseUrl");
        backend.stop();
    }

    @Test
    public void sentTextReachesTheConversationList() throws Exception {
        String peer = SignedIn.signIn(backend, "13800000002");
        SignedIn.signIn(backend, "13800000001");

        Intent intent = new Intent().putExtra("chatPrivateUserId", peer);
        Activity chat = Robolectric.buildActivity(ChatPrivateChatActivity.class, intent).setup().get();
        AppStart.settle();
        EditText input = chat.findViewById(chat.getResources().getIdentifier("edit_text", "id", chat.getPackageName()));
        input.setText("你好，在吗");
        chat.findViewById(chat.getResources().getIdentifier("tv_emoji_send", "id", chat.getPackageName())).performClick();
        AppStart.settle();

        List<String> texts = new ArrayList<>();
        AppStart.collect(chat.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("宠友" + peer));
        assertEquals("the input is emptied by the send", "", input.getText().toString());
        // the text shows as a bubble in the chat's message list
        texts.clear();
        AppStart.collect(chat.findViewById(chat.getResources().getIdentifier("rv_messages", "id", chat.getPackageName())), texts);
        assertTrue(texts.toString(), texts.contains("你好，在吗"));

        // the main screen's 消息 tab lists the conversation with the peer and its last message
        Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
        AppStart.settle();
        assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "消息"));
        AppStart.settle();
        texts.clear();
        AppStart.collect(main.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("宠友" + peer) && texts.contains("你好，在吗"));
    }
}
