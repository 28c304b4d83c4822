package com.valrera.petpal.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.test.core.app.ApplicationProvider;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity;
import com.valrera.petpal.activity.message.petai.ChatMixedActivity;
import com.valrera.petpal.activity.message.petai.ChatGroupActivity;
import com.valrera.petpal.activity.message.petai.GroupCreateActivity;
import com.valrera.petpal.activity.user.MineUserCenterActivity;
import com.valrera.petpal.ui_feature.business_widget.image.OpenCloseImageButton;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import unnamed.GroupBasicInfoRepositoryImpl;
import unnamed.HxGroupHelper;

/**
 * A group made on the group-create screen opens its chat, where a sent text's long click opens the message menu, whose
 * 撤回 leaves the recall notice in the text's place; its members, more, QR, management and edit-info screens show it
 * (the more and edit-info pages below the status bar), and a name saved on the edit-info page shows on the more page;
 * the more page's member tile opens that member's center and its 免打扰 and 置顶 switches mute and pin the group, the management page's all-mute switch turns muting on and
 * off and its spacers take the system bars' heights, and the @ picker that a typed "@" opens hands back 所有人, which
 * takes the "@"'s place in the input and marks the sent text as @-all; once the IM server tells of the signed-in
 * user's removal from the group, the chat's more icon opens nothing. A group saved again unchanged after an app restart is
 * found. The group chat's menu popup, closed by a touch outside it, hands back no choice.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        SignedIn.closeScreens();
        System.clearProperty("petpal.baseUrl");
        backend.stop();
    }

    @Test
    public void createdGroupShowsInItsScreens() throws Exception {
        String me = SignedIn.signIn(backend, "13800000021");
        List<String> texts = new ArrayList<>();
        Intent chat = createGroup("猫咪交流群");
        assertNotNull("the new group's chat opens", chat);
        assertEquals(ChatGroupActivity.class.getName(), chat.getComponent().getClassName());
        String groupId = chat.getStringExtra("groupId");

        // a text sent in the group's chat, long-clicked when the chat is opened again, opens the message menu, whose 撤回,
        // confirmed, takes the text out of the chat, where the IM server's recall notice shows instead
        FragmentActivity again = sendAndRecall(chat, "大家好", texts);
        assertTrue(texts.toString(), texts.contains("复制") && texts.contains("引用"));
        texts.clear();
        AppStart.collect(again.findViewById(id(again, "rv_messages")), texts);
        assertTrue(texts.toString(), texts.contains("宠友" + me + "撤回了一条消息") && !texts.contains("大家好"));

        Activity members = Robolectric.buildActivity(GroupMembersActivity.class,
                new Intent().putExtra("group id", groupId).putExtra("is owner", true)).setup().get();
        AppStart.settle();
        texts.clear();
        AppStart.collect(members.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("群成员 (1)") && texts.contains("宠友" + me + "(群主)")); // the owner carries the role that the member list gives

        Activity more = Robolectric.buildActivity(GroupChatMoreActivity.class, new Intent()
                .putExtra("hxGroupId", chat.getStringExtra("hxGroupId")).putExtra("groupId", groupId)).setup().get();
        AppStart.settle();
        texts.clear();
        AppStart.collect(more.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("群成员 (1)") && texts.contains("猫咪交流群"));
        // the more page's own member tile opens the signed-in user's own center
        assertTrue(SignedIn.tap(more.getWindow().getDecorView(), "宠友" + me));
        AppStart.settle();
        Intent own = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(MineUserCenterActivity.class.getName(), own == null ? null : own.getComponent().getClassName());

        // the group's QR page reads the group's name from the IM SDK, which knows the group the backend made
        Activity qr = Robolectric.buildActivity(GroupQRCodeActivity.class,
                new Intent().putExtra("hxGroupId", chat.getStringExtra("hxGroupId"))).setup().get();
        AppStart.settle();
        texts.clear();
        AppStart.collect(qr.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("猫咪交流群"));
        // its top spacer takes the status bar's height
        AppStart.reportBars(qr, 40, 0);
        AppStart.settle();
        assertEquals(40, qr.findViewById(id(qr, "top")).getLayoutParams().height);

        // the management page shows the join type, and its all-mute switch turns muting on, then off again
        FragmentActivity manage = Robolectric.buildActivity(GroupManagementActivity.class,
                new Intent().putExtra("group id", groupId)).setup().get();
        AppStart.settle();
        texts.clear();
        AppStart.collect(manage.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("需要发送进群申请"));
        manage.findViewById(id(manage, "btn_all_stop_talk")).performClick();
        AppStart.settle();
        assertEquals("全员禁言已开启", ShadowToast.getTextOfLatestToast());
        manage.findViewById(id(manage, "btn_all_stop_talk")).performClick();
        AppStart.settle();
        assertEquals("全员禁言已关闭", ShadowToast.getTextOfLatestToast());

        // an "@" typed in the chat's input opens the @ picker, which takes a tap on 所有人 and hands it back on 完成
        EditText input = again.findViewById(id(again, "edit_text"));
        input.append("@"); // typed at the cursor, which stays after it
        AppStart.settle();
        Intent toPicker = Shadows.shadowOf(again).getNextStartedActivity();
        Activity at = Robolectric.buildActivity(SelectGroupMembersActivity.class, toPicker).setup().get();
        AppStart.settle();
        assertTrue(SignedIn.tap(at.getWindow().getDecorView(), "所有人"));
        AppStart.settle();
        at.findViewById(id(at, "btn_done")).performClick();
        AppStart.settle();
        Intent picked = Shadows.shadowOf(at).getResultIntent();
        assertTrue(String.valueOf(picked), at.isFinishing() && picked.getStringExtra("aStr").contains("所有人"));
        // back in the chat, 所有人 takes the typed "@"'s place, and the sent text carries the IM's @-all mark
        Shadows.shadowOf(again).receiveResult(toPicker, Activity.RESULT_OK, picked);
        AppStart.settle();
        assertEquals("@所有人 ", input.getText().toString());
        again.findViewById(id(again, "tv_emoji_send")).performClick();
        AppStart.settle();
        assertEquals("All", EMClient.getInstance().chatManager().getConversation(chat.getStringExtra("hxGroupId"))
                .getLastMessage().ext().get("em_at_list"));

        Activity edit = Robolectric.buildActivity(EditGroupInfoActivity.class, new Intent()
                .putExtra("groupId", groupId).putExtra("hxGroupId", chat.getStringExtra("hxGroupId"))).setup().get();
        AppStart.settle();
        texts.clear();
        AppStart.collect(edit.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("猫咪交流群", "编辑群资料"))); // the owner may edit it

        // the group management screen's top and bottom spacers take the system bars' heights
        AppStart.reportBars(manage, 40, 30);
        AppStart.settle();
        assertEquals(40, manage.findViewById(id(manage, "top")).getLayoutParams().height);
        assertEquals(30, manage.findViewById(id(manage, "bottom")).getLayoutParams().height);
        // the more and edit-info pages sit below the status bar that their activities report
        for (Activity page : new Activity[] {more, edit}) {
            AppStart.reportBars(page, 40, 0);
            AppStart.settle();
            assertEquals(40, page.findViewById(id(page, "root45")).getPaddingTop());
        }
        // a new name saved on the edit-info page shows on the more page
        ((EditText) edit.findViewById(id(edit, "et_group_name"))).setText("狗狗交流群");
        edit.findViewById(id(edit, "btn_save")).performClick();
        AppStart.settle();
        assertTrue(edit.isFinishing());
        texts.clear();
        AppStart.collect(more.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("狗狗交流群"));
        // its 免打扰 and 置顶 switches mute and pin the group's conversation, as a more page opened again shows
        more.findViewById(id(more, "btn_disturb_free")).performClick();
        more.findViewById(id(more, "btn_top_chat")).performClick();
        AppStart.settle();
        Activity moreAgain = Robolectric.buildActivity(GroupChatMoreActivity.class, more.getIntent()).setup().get();
        AppStart.settle();
        assertTrue(((OpenCloseImageButton) moreAgain.findViewById(id(moreAgain, "btn_disturb_free"))).getSelected()
                && ((OpenCloseImageButton) moreAgain.findViewById(id(moreAgain, "btn_top_chat"))).getSelected());

        // the chat's more icon opens the more page until the IM server tells of the signed-in user's removal from the group
        again.findViewById(id(again, "img_more")).performClick();
        AppStart.settle();
        Intent moreOpened = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(GroupChatMoreActivity.class.getName(), moreOpened == null ? null : moreOpened.getComponent().getClassName());
        EMGroup group = EMClient.getInstance().groupManager().getGroup(chat.getStringExtra("hxGroupId"));
        EMClient.getInstance().groupManager().putServerGroup(group.getGroupId(), group.getGroupName(), group.getDescription(),
                group.getOwner(), Collections.emptyList());
        for (int i = 0; i < 10 && !Boolean.FALSE.equals(((ChatGroupActivity) again).getCoreChatListUiViewModel().isMeJoinedGroup().getValue()); i++) {
            AppStart.settle();
        }
        again.findViewById(id(again, "img_more")).performClick();
        AppStart.settle();
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
        EMClient.getInstance().chatManager().deleteConversation(chat.getStringExtra("hxGroupId"), true); // the IM stand-in is shared by the tests (its conversation is pinned)
    }

    /** Characters typed one after another at the cursor of the edit-info page's name read in the order typed. */
    @Test
    public void editInfoNameTakesTypedCharactersInOrder() throws Exception {
        SignedIn.signIn(backend, "13800000022");
        Intent chat = createGroup("猫咪交流群");
        Activity edit = Robolectric.buildActivity(EditGroupInfoActivity.class, new Intent()
                .putExtra("groupId", chat.getStringExtra("groupId")).putExtra("hxGroupId", chat.getStringExtra("hxGroupId"))).setup().get();
        AppStart.settle();
        EditText name = edit.findViewById(id(edit, "et_group_name"));
        assertEquals("猫咪交流群", name.getText().toString());
        name.setSelection(name.length()); // the user taps at the name's end
        for (String key : new String[] {"A", "B"}) {
            name.getText().insert(name.getSelectionStart(), key); // a key typed at the cursor
            AppStart.settle();
        }
        assertEquals("猫咪交流群AB", name.getText().toString());
        EMClient.getInstance().chatManager().deleteConversation(chat.getStringExtra("hxGroupId"), true); // the IM stand-in is shared by the tests
    }

    /**
     * A member's avatar tapped in the group chat opens the private chat with that member, whose sent text goes to the member;
     * the member's text, recalled elsewhere while the chat is closed, is gone from the chat opened again.
     */
    @Test
    public void membersAvatarInTheGroupChatOpensTheirPrivateChat() throws Exception {
        String member = SignedIn.signIn(backend, "13800000024");
        SignedIn.signIn(backend, "13800000025");
        Intent chat = createGroup("猫咪互助群");
        // a member's text, as the IM stand-in holds it in the group's conversation
        EMMessage text = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        text.addBody(new EMTextMessageBody("有人在吗"));
        text.setFrom(member);
        text.setTo(chat.getStringExtra("hxGroupId"));
        text.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().saveMessage(text);
        Activity group = Robolectric.buildActivity(ChatGroupActivity.class, chat).setup().get();
        AppStart.settle();
        group.findViewById(id(group, "cl_left_avatar_container")).performClick();
        AppStart.settle();
        Intent opened = Shadows.shadowOf(group).getNextStartedActivity();
        assertEquals(ChatMixedActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        Activity mixed = Robolectric.buildActivity(ChatMixedActivity.class, opened).setup().get();
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(mixed.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("宠友" + member));
        ((EditText) mixed.findViewById(id(mixed, "edit_text"))).setText("私聊你一下");
        mixed.findViewById(id(mixed, "tv_emoji_send")).performClick();
        AppStart.settle();
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(member).getLastMessage();
        assertEquals(EMMessage.ChatType.Chat, sent.getChatType());
        assertEquals("私聊你一下", ((EMTextMessageBody) sent.getBody()).getMessage());
        // the member's text, recalled on the owner's other phone while the chats here are closed, is gone from the group
        // chat opened again, where the IM server's recall notice shows instead
        SignedIn.closeScreens();
        BackendSeed.post(backend, "v1/imGroup/recallGroupMessage", "{\"groupId\":\"" + chat.getStringExtra("groupId")
                + "\",\"messageId\":\"" + text.getMsgId() + "\"}", BackendSeed.signIn(backend, "13800000025")[0]);
        Activity reopened = Robolectric.buildActivity(ChatGroupActivity.class, chat).setup().get();
        AppStart.settle();
        texts.clear();
        AppStart.collect(reopened.findViewById(id(reopened, "rv_messages")), texts);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("撤回了一条消息")) && !texts.contains("有人在吗"));
        EMClient.getInstance().chatManager().deleteConversation(member, true); // the IM stand-in is shared by the tests
        EMClient.getInstance().chatManager().deleteConversation(chat.getStringExtra("hxGroupId"), true);
    }

    /**
     * A join request (made on the H5 join page) shows on the owner's 入群申请 page, opened from the group's management
     * page; its 同意 marks the row 已同意 and makes the applicant a member of the group, who may recall their own text.
     */
    @Test
    public void ownerApprovesAJoinApplication() throws Exception {
        String applicant = SignedIn.signIn(backend, "13800000027");
        SignedIn.signIn(backend, "13800000028");
        Intent chat = createGroup("布偶猫群");
        backend.applyToJoinGroup(applicant, chat.getStringExtra("groupId"));
        Activity manage = Robolectric.buildActivity(GroupManagementActivity.class,
                new Intent().putExtra("group id", chat.getStringExtra("groupId"))).setup().get();
        AppStart.settle();
        manage.findViewById(id(manage, "ll_join_application")).performClick();
        AppStart.settle();
        Intent toApplications = Shadows.shadowOf(manage).getNextStartedActivity();
        assertEquals(GroupJoinApplicationActivity.class.getName(),
                toApplications == null ? null : toApplications.getComponent().getClassName());
        Activity applications = Robolectric.buildActivity(GroupJoinApplicationActivity.class, toApplications).setup().get();
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(applications.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("宠友" + applicant));
        applications.findViewById(id(applications, "btn_agree")).performClick();
        AppStart.settle();
        texts.clear();
        AppStart.collect(applications.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("已同意"));
        assertTrue(EMClient.getInstance().groupManager().getGroup(chat.getStringExtra("hxGroupId")).getMembers().contains(applicant));
        // the new member (no owner or admin), signed in on their phone, recalls their own text at once through its menu's 撤回
        SignedIn.closeScreens();
        SignedIn.signIn(backend, "13800000027");
        FragmentActivity talk = sendAndRecall(chat, "新人报到", texts);
        texts.clear();
        AppStart.collect(talk.findViewById(id(talk, "rv_messages")), texts);
        assertTrue(texts.toString(), texts.contains("宠友" + applicant + "撤回了一条消息") && !texts.contains("新人报到"));
        EMClient.getInstance().chatManager().deleteConversation(chat.getStringExtra("hxGroupId"), true);
    }

    /**
     * The app's remove-members route (petapp://message/removemembers, as a link in a message opens it) opens the member
     * picker, where the owner picks a member and removes them from the group.
     */
    @Test
    public void ownerRemovesAMember() throws Exception {
        String member = SignedIn.signIn(backend, "13800000029");
        SignedIn.signIn(backend, "13800000030");
        Intent chat = createGroup("金毛之家");
        String groupId = chat.getStringExtra("groupId");
        backend.applyToJoinGroup(member, groupId);
        String owner = BackendSeed.signIn(backend, "13800000030")[0];
        String apply = BackendSeed.post(backend, "v1/imGroup/member/audit/list", "{\"groupId\":\"" + groupId + "\",\"pageNo\":1,\"pageSize\":20}",
                owner).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        BackendSeed.post(backend, "v1/imGroup/member/audit/rejOrPass", "{\"id\":\"" + apply + "\",\"processResult\":\"passes\"}", owner);
        GroupChatMoreActivity more = Robolectric.buildActivity(GroupChatMoreActivity.class, new Intent()
                .putExtra("hxGroupId", chat.getStringExtra("hxGroupId")).putExtra("groupId", groupId)).setup().get();
        AppStart.settle();
        more.jumpActivity("petapp://message/removemembers?groupId=" + groupId + "&chatGroupId=" + chat.getStringExtra("hxGroupId"));
        AppStart.settle();
        Intent toRemove = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(RemoveMembersActivity.class.getName(), toRemove == null ? null : toRemove.getComponent().getClassName());
        Activity remove = Robolectric.buildActivity(RemoveMembersActivity.class, toRemove).setup().get();
        AppStart.settle();
        assertTrue(SignedIn.tap(remove.findViewById(id(remove, "list_vertical")), "宠友" + member));
        AppStart.settle();
        remove.findViewById(id(remove, "widget_done")).performClick();
        AppStart.settle();
        assertTrue(remove.isFinishing());
        assertTrue(!EMClient.getInstance().groupManager().getGroup(chat.getStringExtra("hxGroupId")).getMembers().contains(member));
        EMClient.getInstance().chatManager().deleteConversation(chat.getStringExtra("hxGroupId"), true);
    }

    /**
     * The more page opened for a group (its ids in the intent) while the group's info can't be had (the server is down)
     * still pins the group's conversation through its 置顶 switch.
     */
    @Test
    public void morePagePinsTheGroupWhileItsInfoCannotBeHad() throws Exception {
        SignedIn.signIn(backend, "13800000031");
        Intent chat = createGroup("柯基之家");
        String hxGroupId = chat.getStringExtra("hxGroupId");
        Activity talk = Robolectric.buildActivity(ChatGroupActivity.class, chat).setup().get();
        AppStart.settle();
        ((EditText) talk.findViewById(id(talk, "edit_text"))).setText("大家好");
        talk.findViewById(id(talk, "tv_emoji_send")).performClick();
        AppStart.settle();
        backend.stop();
        Activity more = Robolectric.buildActivity(GroupChatMoreActivity.class, new Intent()
                .putExtra("hxGroupId", hxGroupId).putExtra("groupId", chat.getStringExtra("groupId"))).setup().get();
        for (int i = 0; i < 40; i++) { // the group info is asked for again after a second
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(50);
        }
        assertTrue("the more page stays open", !more.isFinishing());
        more.findViewById(id(more, "btn_top_chat")).performClick();
        AppStart.settle();
        assertTrue(EMClient.getInstance().chatManager().getConversation(hxGroupId).isPinned());
        EMClient.getInstance().chatManager().deleteConversation(hxGroupId, true); // the IM stand-in is shared by the tests
    }

    /**
     * A group made on the group-create screen is found after the app restarts (memory empty, the phone still holding
     * the group) once the restarted app saves the same group again, unchanged.
     */
    @Test
    public void groupSavedAgainUnchangedAfterARestartIsFound() throws Exception {
        SignedIn.signIn(backend, "13800000023");
        Intent chat = createGroup("猫咪交流群");
        String hxGroupId = chat.getStringExtra("hxGroupId");
        // the app restarts: a new repository over the same app folders, its memory empty and the group on the phone
        GroupBasicInfoRepositoryImpl running = HxGroupHelper.INSTANCE.getRepository();
        GroupBasicInfoRepositoryImpl restarted = new GroupBasicInfoRepositoryImpl(ApplicationProvider.getApplicationContext());
        HxGroupHelper.INSTANCE.setRepository(running); // the later tests keep the app's own repository
        GroupBasicInfoCacheEntity kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> restarted.getDataSource().loadById(hxGroupId, c));
        assertNotNull("the phone holds the group", kept);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> restarted.saveGroupBasicInfo(kept, c));
        GroupBasicInfoCacheEntity found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> restarted.obtainGroupBasicInfoByHxGroupId(hxGroupId, c));
        assertEquals("猫咪交流群", found == null ? null : found.getGroupName());
        EMClient.getInstance().chatManager().deleteConversation(hxGroupId, true); // the IM stand-in is shared by the tests
    }

    /**
     * The group chat's menu popup, closed by a touch outside it without a choice, hands back no choice, so the screen's
     * call that opened it goes on.
     */
    @Test
    public void groupMenuClosedByATouchOutsideGivesNoChoice() throws Exception {
        SignedIn.signIn(backend, "13800000032");
        Intent chat = createGroup("暹罗猫群");
        ChatGroupActivity group = Robolectric.buildActivity(ChatGroupActivity.class, chat).setup().get();
        AppStart.settle();
        Deferred<String> choice = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(group), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> group.showCroupMenuDialog(c));
        AppStart.settle();
        Fragment menu = group.getSupportFragmentManager().findFragmentByTag("GroupChatMenuFragment");
        assertNotNull("the menu shows", menu);
        menu.requireView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        AppStart.settle();
        assertTrue("the call that opened the menu goes on", choice.isCompleted());
        assertEquals("", choice.getCompleted());
        EMClient.getInstance().chatManager().deleteConversation(chat.getStringExtra("hxGroupId"), true); // the IM stand-in is shared by the tests
    }

    /**
     * Sends text in the group's chat as the signed-in user, long-clicks it in the chat opened again and confirms its menu's
     * 撤回; puts the menu's texts in menu and returns the chat once the text has left it.
     */
    private static FragmentActivity sendAndRecall(Intent chat, String text, List<String> menu) throws Exception {
        Activity talk = Robolectric.buildActivity(ChatGroupActivity.class, chat).setup().get();
        AppStart.settle();
        ((EditText) talk.findViewById(id(talk, "edit_text"))).setText(text);
        talk.findViewById(id(talk, "tv_emoji_send")).performClick();
        AppStart.settle();
        FragmentActivity again = Robolectric.buildActivity(ChatGroupActivity.class, chat).setup().get();
        AppStart.settle();
        again.findViewById(id(again, "card_right_bubble")).performLongClick();
        menu.clear();
        for (int i = 0; i < 10 && menu.isEmpty(); i++) { // the menu opens once the recall check has its answer
            AppStart.settle();
            for (Fragment f : again.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    AppStart.collect(((DialogFragment) f).requireDialog().getWindow().getDecorView(), menu);
                }
            }
        }
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                assertTrue(menu.toString(), SignedIn.tap(((DialogFragment) f).requireDialog().getWindow().getDecorView(), "撤回"));
            }
        }
        Dialog confirm = null;
        for (int i = 0; i < 10 && (confirm == null || confirm.findViewById(id(again, "primary_button")) == null); i++) {
            AppStart.settle();
            confirm = ShadowDialog.getLatestDialog();
        }
        confirm.findViewById(id(again, "primary_button")).performClick();
        List<String> shown = new ArrayList<>(List.of(text));
        for (int i = 0; i < 10 && shown.contains(text); i++) {
            AppStart.settle();
            shown.clear();
            AppStart.collect(again.findViewById(id(again, "rv_messages")), shown);
        }
        assertTrue("the recall question closes on confirm", !confirm.isShowing());
        return again;
    }

    /** Makes a group on the group-create screen as the signed-in user; returns the intent of the chat it opens. */
    private static Intent createGroup(String name) throws Exception {
        Activity create = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        AppStart.settle();
        ((EditText) create.findViewById(id(create, "et_group_name_content"))).setText(name);
        create.findViewById(id(create, "btn_group_create")).performClick();
        AppStart.settle();
        return Shadows.shadowOf(create).getNextStartedActivity();
    }

    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
