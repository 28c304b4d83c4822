package com.valrera.petpal.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrera.petai.AppStart;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.img.PreviewImageActivity;
import com.valrera.petpal.activity.message.petai.ChatPrivateChatActivity;
import com.valrera.petpal.activity.message.petai.PrivateChatMoreActivity;
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager;
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager;
import com.valrera.petpal.core.entity.time.ChatTimeFormatter;
import com.valrera.petpal.core.entity.message.SendFileTaskStatus;
import com.valrera.petpal.core.entity.message.SendImageTaskStatus;
import com.valrera.petpal.service.SendFileService;
import com.valrera.petpal.service.SendImageService;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * A private chat, which shows no bottom-tips buttons: a text typed in the chat's input and sent by its send button leaves the input and shows as a bubble
 * in the chat's message list, whose long click opens the message menu at once (whose 转发 sends it on to a picked conversation), and the chat title's more icon opens the peer's more page, which pins and mutes the conversation;
 * the conversation with the peer and its last text then show in the main screen's 消息 tab, where the row shows the mute
 * icon that the more page's 免打扰 switch set, and whose swipe-menu 删除 takes it off the tab. A picture handed on as the
 * chat's picker hands
 * it is uploaded (OSS stand-in) and sent: its send task ends sent and the IM stand-in holds the image message as sent,
 * and a tap on its bubble in the chat it was sent from opens the image preview.
 * A file handed on as the chat's file picker hands it goes to the send-file service, which uploads it (OSS stand-in)
 * and sends the custom file message with its name and the uploaded file's address.
 * A command message of a voice call that the IM stand-in holds in the conversation shows in the chat with its fields,
 * and with its time, hours after the text before it.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    private BackendServer backend;
    private final List<ActivityController<?>> opened = new ArrayList<>(); // destroyed after the test, so none acts in the next one

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
    }

    @After
    public void stopBackend() {
        opened.forEach(a -> a.pause().stop().destroy());
        System.clearProperty("petpal.baseUrl");
        System.clearProperty("petpal.ossEndpoint");
        backend.stop();
    }

    @Test
    public void sentTextReachesTheConversationList() throws Exception {
        String peer = SignedIn.signIn(backend, "13800000002");
        SignedIn.signIn(backend, "13800000001");

        Intent intent = new Intent().putExtra("chatPrivateUserId", peer);
        Activity chat = open(ChatPrivateChatActivity.class, intent);
        AppStart.settle();
        // the bottom tips' switch-pet and inquiry-record buttons show only where a screen shows the tips (the doctor chats)
        assertFalse(chat.findViewById(chat.getResources().getIdentifier("ll_switch_pet", "id", chat.getPackageName())).isShown()
                || chat.findViewById(chat.getResources().getIdentifier("inquiry_record_button", "id", chat.getPackageName())).isShown());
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
        // a long click on the just-sent text opens the message menu, without the chat being drawn again
        chat.findViewById(chat.getResources().getIdentifier("card_right_bubble", "id", chat.getPackageName())).performLongClick();
        texts.clear();
        for (int i = 0; i < 10 && texts.isEmpty(); i++) { // the menu opens once the recall check has its answer
            AppStart.settle();
            for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    View menu = ((DialogFragment) f).requireDialog().getWindow().getDecorView();
                    AppStart.collect(menu, texts);
                    if (!SignedIn.tap(menu, "引用")) ((DialogFragment) f).dismiss();
                }
            }
        }
        assertTrue(texts.toString(), texts.contains("复制"));
        // the menu's 引用 shows the text quoted above the input, and the quote's close button takes it away
        AppStart.settle();
        View quote = chat.findViewById(chat.getResources().getIdentifier("fl_quote_preview_container", "id", chat.getPackageName()));
        assertTrue("quoted", quote.isShown());
        quote.findViewById(chat.getResources().getIdentifier("iv_quote_close", "id", chat.getPackageName())).performClick();
        AppStart.settle();
        assertFalse("the quote's close button takes the quote away", quote.isShown());
        // the menu's 转发 opens the conversation choice; the text is sent on to the conversation picked there
        chat.findViewById(chat.getResources().getIdentifier("card_right_bubble", "id", chat.getPackageName())).performLongClick();
        boolean forwarded = false;
        for (int i = 0; i < 10 && !forwarded; i++) {
            AppStart.settle();
            for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
                forwarded |= f instanceof DialogFragment && SignedIn.tap(((DialogFragment) f).requireDialog().getWindow().getDecorView(), "转发");
            }
        }
        AppStart.settle();
        Intent choice = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        Activity conversations = open(ForwardConversationListActivity.class, choice);
        AppStart.settle();
        assertTrue(SignedIn.tap(conversations.getWindow().getDecorView(), "宠友" + peer));
        conversations.findViewById(chat.getResources().getIdentifier("btn_done", "id", chat.getPackageName())).performClick();
        Shadows.shadowOf(chat).receiveResult(choice, Shadows.shadowOf(conversations).getResultCode(), Shadows.shadowOf(conversations).getResultIntent());
        AppStart.settle();
        assertEquals(2, EMClient.getInstance().chatManager().getConversation(peer).getAllMessages().stream()
                .filter(m -> m.getBody() instanceof EMTextMessageBody && "你好，在吗".equals(((EMTextMessageBody) m.getBody()).getMessage())).count());
        // the chat title's more icon opens the peer's more page
        chat.findViewById(chat.getResources().getIdentifier("img_more", "id", chat.getPackageName())).performClick();
        AppStart.settle();
        Intent tapped = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(PrivateChatMoreActivity.class.getName(), tapped == null ? null : tapped.getComponent().getClassName());
        Activity more = open(PrivateChatMoreActivity.class, tapped);
        AppStart.settle();
        texts.clear();
        AppStart.collect(more.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), !more.isFinishing() && texts.toString().contains("宠友" + peer));
        // the peer is no contact: the page offers no 删除联系人 (PrivateChatMoreCollector)
        assertFalse(more.findViewById(more.getResources().getIdentifier("tv_delete_contact", "id", more.getPackageName())).isShown());

        // the more page pins the conversation
        more.findViewById(more.getResources().getIdentifier("switch_pined", "id", more.getPackageName())).performClick();
        AppStart.settle();
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        // and its 免打扰 switch mutes the conversation
        more.findViewById(more.getResources().getIdentifier("switch_disturb", "id", more.getPackageName())).performClick();
        AppStart.settle();

        // the main screen's 消息 tab lists the conversation with the peer and its last message
        MainActivity main = open(MainActivity.class, SignedIn.startThroughTheLauncher());
        AppStart.settle();
        assertTrue(SignedIn.tap(main.getWindow().getDecorView(), "消息"));
        AppStart.settle();
        texts.clear();
        AppStart.collect(main.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("宠友" + peer) && texts.contains("你好，在吗"));
        ViewGroup rows = main.findViewById(main.getResources().getIdentifier("rv_messages", "id", main.getPackageName()));
        View muted = null; // the conversation's row shows the mute icon
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View title = rows.getChildAt(i).findViewById(main.getResources().getIdentifier("tv_message_title", "id", main.getPackageName()));
            if (title != null && ("宠友" + peer).contentEquals(((android.widget.TextView) title).getText())) {
                row = rows.getChildAt(i);
                muted = row.findViewById(main.getResources().getIdentifier("iv_disturb", "id", main.getPackageName()));
            }
        }
        assertTrue("the muted conversation's row shows the mute icon", muted != null && muted.isShown());
        // the row's swipe-menu 删除 takes the conversation off the tab
        row.findViewById(main.getResources().getIdentifier("tv_message_delete", "id", main.getPackageName())).performClick();
        AppStart.settle();
        texts.clear();
        AppStart.collect(rows, texts);
        assertFalse(texts.toString(), texts.contains("宠友" + peer));
        assertFalse("a signed-in user is not asked to sign in", main.findViewById(main.getResources().getIdentifier("btn_login", "id", main.getPackageName())).isShown());

        // a picked picture, handed on as the screen's picker hands it, is uploaded and sent as an image message
        File picture = new File(chat.getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ChatPrivateChatActivity) chat).getCoreChatListUiViewModel().getOnSendImagePathListener()
                .invoke(Uri.fromFile(picture).toString(), 8, 8);
        AppStart.settle();
        Intent started;
        do { // the service starts queued before it (log upload) are passed over
            started = Shadows.shadowOf(chat).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(SendImageService.class.getName()));
        Robolectric.buildService(SendImageService.class, started).create().startCommand(0, 1);
        String task = started.getStringExtra(SendImageService.EXTRA_TASK_ID);
        for (int i = 0; i < 10 && SendImageTaskManager.INSTANCE.getTaskStatus(task) != SendImageTaskStatus.SUCCESS; i++) {
            AppStart.settle();
        }
        assertEquals(SendImageTaskManager.INSTANCE.getTask(task).getError(), SendImageTaskStatus.SUCCESS,
                SendImageTaskManager.INSTANCE.getTaskStatus(task));
        EMMessage image = EMClient.getInstance().chatManager().getMessage(SendImageTaskManager.INSTANCE.getTask(task).getServiceMessageId());
        assertEquals(EMMessage.Type.IMAGE, image.getType());
        assertEquals(EMMessage.Status.SUCCESS, image.status());
        // a tap on the just-sent picture's bubble in the chat opens the image preview, without the chat being opened again;
        // the row is tapped again until it has taken the sent message's stored address (a slow machine rebinds it later)
        while (Shadows.shadowOf(chat).getNextStartedActivity() != null) { } // activities started before the tap are passed over
        Intent preview = null;
        for (int attempt = 0; attempt < 10 && preview == null; attempt++) {
            AppStart.settle();
            ViewGroup list = chat.findViewById(chat.getResources().getIdentifier("rv_messages", "id", chat.getPackageName()));
            View pictureBubble = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(chat.getResources().getIdentifier("iv_content_image", "id", chat.getPackageName())) != null) {
                    pictureBubble = list.getChildAt(i).findViewById(chat.getResources().getIdentifier("card_right_bubble", "id", chat.getPackageName()));
                }
            }
            long down = SystemClock.uptimeMillis();
            pictureBubble.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
            pictureBubble.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 1, 1, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // a single tap is confirmed once no second tap follows
            AppStart.settle();
            preview = Shadows.shadowOf(chat).getNextStartedActivity();
        }
        assertEquals(PreviewImageActivity.class.getName(), preview == null ? null : preview.getComponent().getClassName());
        EMClient.getInstance().chatManager().deleteConversation(peer, true); // the IM stand-in is shared by the tests (the conversation is pinned)
    }

    @Test
    public void commandMessageShowsInTheChat() throws Exception {
        String peer = SignedIn.signIn(backend, "13800000003");
        SignedIn.signIn(backend, "13800000004");
        EMMessage text = EMMessage.createReceiveMessage(EMMessage.Type.TXT); // a text three hours before the call
        text.addBody(new EMTextMessageBody("在吗"));
        text.setFrom(peer);
        text.setTo(EMClient.getInstance().getCurrentUser());
        text.setMsgTime(System.currentTimeMillis() - 3 * 3600_000L);
        EMClient.getInstance().chatManager().saveMessage(text);
        EMMessage cmd = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        cmd.addBody(new EMCmdMessageBody("invite"));
        cmd.setFrom(peer);
        cmd.setTo(EMClient.getInstance().getCurrentUser());
        cmd.setAttribute("msgType", "rtcCallWithAgora");
        cmd.setAttribute("callId", "call-7");
        cmd.setAttribute("action", "invite");
        EMClient.getInstance().chatManager().saveMessage(cmd);

        Activity chat = open(ChatPrivateChatActivity.class, new Intent().putExtra("chatPrivateUserId", peer));
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(chat.findViewById(chat.getResources().getIdentifier("rv_messages", "id", chat.getPackageName())), texts);
        assertTrue(texts.toString(), texts.contains("callId: call-7") && texts.contains("action: invite"));
        // hours after the text, the call shows its own time above it
        assertTrue(texts.toString(), texts.contains(ChatTimeFormatter.formatChatTimestamp(cmd.getMsgTime(), text.getMsgTime())));
        EMClient.getInstance().chatManager().deleteConversation(peer, true); // the IM stand-in is shared by the tests
    }

    @Test
    public void pickedFileIsUploadedAndSent() throws Exception {
        String peer = SignedIn.signIn(backend, "13800000005");
        SignedIn.signIn(backend, "13800000006");
        Activity chat = open(ChatPrivateChatActivity.class, new Intent().putExtra("chatPrivateUserId", peer));
        AppStart.settle();
        File file = new File(chat.getCacheDir(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4 体检报告".getBytes("UTF-8"));
        }
        // a picked file, handed on as the chat's file picker hands it, goes to the send-file service
        ((ChatPrivateChatActivity) chat).getCoreChatListUiViewModel().getOnSendFilePathListener().invoke(Uri.fromFile(file).toString());
        AppStart.settle();
        Intent started;
        do { // the service starts queued before it (log upload) are passed over
            started = Shadows.shadowOf(chat).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(SendFileService.class.getName()));
        Robolectric.buildService(SendFileService.class, started).create().startCommand(0, 1);
        String task = started.getStringExtra(SendFileService.EXTRA_TASK_ID);
        for (int i = 0; i < 10 && SendFileTaskManager.INSTANCE.getTaskStatus(task) != SendFileTaskStatus.SUCCESS; i++) {
            AppStart.settle();
        }
        assertEquals(SendFileTaskManager.INSTANCE.getTask(task).toString(), SendFileTaskStatus.SUCCESS, SendFileTaskManager.INSTANCE.getTaskStatus(task));
        EMMessage sent = EMClient.getInstance().chatManager().getMessage(SendFileTaskManager.INSTANCE.getTask(task).getServiceMessageId());
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        // a file goes as the custom "file" message, which carries the name and the uploaded file's address
        EMCustomMessageBody body = (EMCustomMessageBody) sent.getBody();
        assertEquals("file", body.event());
        assertEquals("report.pdf", body.getParams().get("fileName"));
        assertEquals(SendFileTaskManager.INSTANCE.getTask(task).getOssUrl(), body.getParams().get("fileUrl"));
        EMClient.getInstance().chatManager().deleteConversation(peer, true); // the IM stand-in is shared by the tests
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
