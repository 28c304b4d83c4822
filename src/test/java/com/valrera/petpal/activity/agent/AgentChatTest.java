package com.valrera.petpal.activity.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valrera.petai.AppStart;
import com.valrera.petai.BackendSeed;
import com.valrera.petai.MainActivity;
import com.valrera.petai.SignedIn;
import com.valrera.petpal.activity.pet.CreatePetActivity;
import com.valrera.petpal.activity.pet.CreatePetTest;
import com.valrera.petpal.activity.pet.PdfPreviewActivity;
import com.valrera.petpal.activity.pet.PreviewImageListActivity;
import com.valrera.petpal.core.domain.pet.AddPetViewModel;
import com.valrera.petpal.core.domain.pet.PetViewModel;
import com.valrera.petpal.core.entity.agent.ChatNetEntity;
import com.valrera.petpal.core.entity.map.AgentMapKt;
import com.valrera.petpal.core.entity.pet.PetIdNetEntity;
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity;
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel;
import com.valrera.petpal.ui_feature.agent.ChatHistoryUIViewModel;
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewUiViewModel;
import com.valrera.osfeature.mediaaudit.MediaAuditDecision;
import com.valrera.osfeature.mediaaudit.MediaAuditMetrics;
import com.valrera.osfeature.mediaaudit.MediaAuditMode;
import com.valrera.osfeature.mediaaudit.MediaAuditResult;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.pictureselector.config.MediaPickerContract;
import com.valrera.pictureselector.config.MediaPickerItemResult;
import com.valrera.pictureselector.config.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.BackendServer;
import unnamed.ChatHistoryFragment;

/**
 * The home prompt "和我聊聊你的养宠问题" opens the agent chat; a question typed and sent there gets the streamed answer,
 * which speaks of the user's current pet (the chat takes it up once the backend says there is no chat to continue), and
 * whose like button marks it liked and whose dislike, with a reason sent in its feedback sheet, takes the like back and shows the dislike.
 * A pet tapped in the chat's pet choice starts a new chat about that pet; the history lists each chat once and opens
 * one at its latest messages, each answer once; a medicine-box photo picked from the album goes up with the chat; past one page, the
 * history drawer loads its next page and ends a pull to refresh. The chat shows its page type's entries, and a component
 * answer its drug list and hospital grid; a nutrition-plan answer its options, the one tapped sent on. A chat deleted in the
 * history drawer leaves it and the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentChatTest {

    @Test
    public void questionSentFromTheChatInputShowsTheStreamedAnswer() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13800000031");
            ComponentActivity form = Robolectric.buildActivity(CreatePetActivity.class).setup().get();
            PetIdNetEntity pet = CreatePetTest.await(c -> new ViewModelProvider(form).get(AddPetViewModel.class).addPetByNet(
                    new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2, "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> new ViewModelProvider(form).get(AddPetViewModel.class).addPetByNet(
                    new RequestCreatePetNetEntity("Bobo", "http://x/b.png", 1, "2023-01-05", null, "101", 6.2f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> new ViewModelProvider(form).get(PetViewModel.class).switchPet(pet.getId(), c));
            // the pet list as the app holds it after its pet screens load it (the chat's pet choice lists it)
            CreatePetTest.await(c -> new ViewModelProvider(form).get(PetViewModel.class).obtainPetListFromNetByUserCache(c));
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
            // the chat's page type shows that page's entries (the common chat's real-doctor entry)
            assertEquals(View.VISIBLE, agent.findViewById(agent.getResources().getIdentifier("cl_inquiry_real_people", "id", agent.getPackageName())).getVisibility());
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
            // the answer's like button, tapped, shows it liked
            lastAnswerView(agent, "iv_like_track40").performClick();
            AppStart.settle();
            assertTrue(lastAnswerView(agent, "iv_like_track40").isSelected());
            // its dislike button opens the feedback sheet, whose reason sent turns the like into a dislike
            lastAnswerView(agent, "iv_dislike_track41").performClick();
            AppStart.settle();
            View feedback = ((FragmentActivity) agent).getSupportFragmentManager().findFragmentByTag("ChatFeedbackFragment").requireView();
            ((EditText) feedback.findViewById(agent.getResources().getIdentifier("et_feedback", "id", agent.getPackageName()))).setText("不够详细");
            feedback.findViewById(agent.getResources().getIdentifier("btn_submit_chat_feedback_track42", "id", agent.getPackageName())).performClick();
            AppStart.settle();
            assertFalse(lastAnswerView(agent, "iv_like_track40").isSelected());
            assertTrue(lastAnswerView(agent, "iv_dislike_track41").isSelected());
            for (String question : new String[] {"会吐吗", "会拉吗", "会痒吗"}) { // more of the same chat, for its history
                input.setText(question);
                agent.findViewById(agent.getResources().getIdentifier("iv_agent_send", "id", agent.getPackageName())).performClick();
                AppStart.settle();
                AppStart.settle();
            }

            // the chat's switch-pet entry opens the pet choice; the pet tapped there is the one the new chat speaks of
            for (String name : new String[] {"Bobo", "Mochi"}) {
                agent.findViewById(agent.getResources().getIdentifier("ll_switch_pet_track306", "id", agent.getPackageName())).performClick();
                AppStart.settle();
                android.app.Dialog pets = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                assertTrue(SignedIn.tap(pets.getWindow().getDecorView(), name));
                assertTrue(SignedIn.tap(pets.getWindow().getDecorView(), "确认选择"));
                AppStart.settle();
                assertTrue("the pet choice closes on 确认选择", !pets.isShowing());
                input.setText("多久驱虫");
                agent.findViewById(agent.getResources().getIdentifier("iv_agent_send", "id", agent.getPackageName())).performClick();
                AppStart.settle();
                AppStart.settle();
                texts.clear();
                AppStart.collect(agent.getWindow().getDecorView(), texts);
                assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("关于「多久驱虫」：" + name)));
            }

            // the history lists Mochi's two chats under their month's title
            agent.findViewById(agent.getResources().getIdentifier("iv_more_history_track37", "id", agent.getPackageName())).performClick();
            AppStart.settle();
            ChatHistoryUIViewModel history = new ViewModelProvider((ComponentActivity) agent).get(ChatHistoryUIViewModel.class);
            assertEquals(history.getChatHistoryList().toString(), 3, history.getChatHistoryList().size());
            assertTrue(history.getChatHistoryList().get(0).getTitle().matches("\\d{4}年\\d{2}月"));
            // the first chat opens at its latest messages
            RecyclerView rows = agent.findViewById(agent.getResources().getIdentifier("rv_chat_history", "id", agent.getPackageName()));
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            assertTrue(SignedIn.tap(rows, "猫咪不吃饭怎么办"));
            AppStart.settle();
            // the chat's rows now take their full height: the list laid out at a phone's size holds the chat's last answers
            RecyclerView chatRows = agent.findViewById(agent.getResources().getIdentifier("rv_chat", "id", agent.getPackageName()));
            chatRows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            chatRows.layout(0, 0, 1080, 1920);
            texts.clear();
            AppStart.collect(agent.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("关于「会痒吗」：Mochi")));
            // each answer shows once: the save after a stream keeps the streamed answer rather than adding another
            assertEquals(texts.toString(), texts.stream().filter(t -> t.startsWith("关于「")).distinct().count(),
                    texts.stream().filter(t -> t.startsWith("关于「")).count());
            // an answer opened from the history shows as finished: its like and copy bar, no loading
            assertEquals(View.VISIBLE, lastAnswerView(agent, "ll_bottom").getVisibility());

            // the medicine-box photo: its guide's button opens the album, and the picture picked there goes up with the chat
            agent.findViewById(agent.getResources().getIdentifier("ll_medication_advice_photo", "id", agent.getPackageName())).performClick();
            AppStart.settle();
            android.app.Dialog guide = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            guide.findViewById(agent.getResources().getIdentifier("take_photo_button", "id", agent.getPackageName())).performClick();
            AppStart.settle();
            File picture = new File(agent.getCacheDir(), "box.jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ShadowActivity.IntentForResult album = Shadows.shadowOf(agent).getNextStartedActivityForResult();
            assertEquals("com.valrera.petpal.activity.img.LocalImageSelectActivity", album.intent.getComponent().getClassName());
            Shadows.shadowOf(agent).receiveResult(album.intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(MediaPickerContract.EXTRA_RESULT_PATHS, new ArrayList<>(List.of(picture.getPath()))));
            AppStart.settle();
            AppStart.settle();
            texts.clear();
            AppStart.collect(agent.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("收到你的消息。Mochi") && t.contains("已收到你上传的图片")));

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
            SmartRefreshLayout drawer = ((ChatHistoryFragment) ((FragmentActivity) agent).getSupportFragmentManager()
                    .findFragmentByTag("ChatHistoryFragment")).getBinding().refreshLayout;
            BackendSeed.loadMore(drawer);
            assertEquals(chats + 1, BackendSeed.rows(drawer)); // and their month's title
            BackendSeed.refresh(drawer);
            AppStart.settle();
            assertNotEquals(RefreshState.Refreshing, drawer.getState());

            // a text line of the stream, handed to the chat as the stream's parser does, shows before the stream ends
            AgentUIViewModel chat = new ViewModelProvider((ComponentActivity) agent).get(AgentUIViewModel.class);
            chat.updateStreamChatWithEvent(AgentMapKt.toChatUIEntity(AgentMapKt.toChatCacheEntity(new Gson().fromJson(
                    "{\"event\":\"TEXT\",\"content\":\"先看看精神\"}", ChatNetEntity.class))));
            AppStart.settle();
            texts.clear();
            AppStart.collect(agent.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("先看看精神"));

            // a component line of the stream (a drug list and a grid of hospitals), handed to the chat as the stream's parser
            // does, shows its items
            chat.updateStreamChatWithEvent(AgentMapKt.toChatUIEntity(AgentMapKt.toChatCacheEntity(new Gson().fromJson("{\"event\":\"COMPONENT_JOIN\","
                    + "\"componentList\":[{\"componentType\":\"list\",\"title\":\"用药建议\",\"listComponent\":{\"listTitle\":\"推荐药品\","
                    + "\"list\":[{\"title\":\"体外驱虫滴剂\",\"content\":\"每月一次\"}]}},{\"componentType\":\"gridCell\",\"title\":\"就医\","
                    + "\"gridCellComponent\":{\"gridCellTitle\":\"附近医院\",\"cellBody\":[{\"title\":\"宠物医院A\",\"content\":\"2km\"}]}}]}", ChatNetEntity.class))));
            chat.completeStreamChat();
            AppStart.settle();
            texts.clear();
            AppStart.collect(agent.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.containsAll(List.of("体外驱虫滴剂", "宠物医院A")));

            // a question line of the stream, handed to the chat as the stream's parser does, shows its options; the option
            // tapped is sent as the next message
            chat.updateStreamChatWithEvent(AgentMapKt.toChatUIEntity(AgentMapKt.toChatCacheEntity(new Gson().fromJson("{\"event\":\"QUESTION\","
                    + "\"chatQuestionOption\":{\"content\":\"还想了解一些情况\",\"questions\":[{\"questionContent\":\"精神怎么样\","
                    + "\"replyType\":\"single\",\"options\":[{\"content\":\"精神很好\",\"type\":\"autosend\"},"
                    + "{\"content\":\"没精神\",\"type\":\"autosend\"}]}]}}", ChatNetEntity.class))));
            chat.completeStreamChat();
            AppStart.settle();
            assertTrue(SignedIn.tap(agent.findViewById(agent.getResources().getIdentifier("rv_chat", "id", agent.getPackageName())), "没精神"));
            AppStart.settle();
            AppStart.settle();
            texts.clear();
            AppStart.collect(agent.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("关于「没精神」：Mochi")));

            // a nutrition-plan line of the stream, handed to the chat as the stream's parser does, shows its plan's options;
            // the option tapped is sent as the next message
            chat.updateStreamChatWithEvent(AgentMapKt.toChatUIEntity(AgentMapKt.toChatCacheEntity(new Gson().fromJson("{\"event\":\"APPOINT_NUTRITION\","
                    + "\"nutritionPlanList\":[{\"title\":\"营养方案\",\"content\":\"按体重选\",\"childList\":[{\"options\":["
                    + "{\"title\":\"鸡肉配方\",\"content\":\"高蛋白\"},{\"title\":\"鱼肉配方\",\"content\":\"低敏\"}]}]}]}", ChatNetEntity.class))));
            chat.completeStreamChat();
            AppStart.settle();
            assertTrue(SignedIn.tap(agent.findViewById(agent.getResources().getIdentifier("rv_chat", "id", agent.getPackageName())), "鱼肉配方"));
            AppStart.settle();
            AppStart.settle();
            texts.clear();
            AppStart.collect(agent.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("营养方案") && texts.stream().anyMatch(t -> t.startsWith("关于「鱼肉配方」：Mochi")));

            // a chat's delete in the history drawer deletes it at the backend and takes its row away
            agent.findViewById(agent.getResources().getIdentifier("iv_more_history_track37", "id", agent.getPackageName())).performClick();
            AppStart.settle();
            int shown = BackendSeed.rows(drawer);
            String sessions = "{\"bizType\":\"COMMON\",\"petId\":\"" + pet.getId() + "\",\"limit\":100}";
            chats = BackendSeed.post(backend, "v1/aiAgent/chat/sessionList", sessions, token).getAsJsonArray("data").size();
            drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            drawer.layout(0, 0, 1080, 1920);
            drawer.findViewById(agent.getResources().getIdentifier("rl_history_delete", "id", agent.getPackageName())).performClick();
            AppStart.settle();
            assertEquals(shown - 1, BackendSeed.rows(drawer));
            assertEquals(chats - 1, BackendSeed.post(backend, "v1/aiAgent/chat/sessionList", sessions, token).getAsJsonArray("data").size());

            // with the backend unreachable, the history drawer's pull to refresh still ends
            backend.stop();
            BackendSeed.refresh(drawer);
            for (int i = 0; i < 4; i++) {
                AppStart.settle(); // the request fails on an IO thread
            }
            assertNotEquals(RefreshState.Refreshing, drawer.getState());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    /**
     * Medical-record pictures and a PDF picked through the chat's record entry go up, and open their preview screens from
     * the input's upload list and, once sent, from the chat's record row.
     */
    @Test
    public void medicalRecordPicturesAndPdfOpenTheirPreviews() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        System.setProperty("petpal.ossEndpoint", backend.ossEndpoint());
        try {
            SignedIn.signIn(backend, "13800000033");
            ComponentActivity form = Robolectric.buildActivity(CreatePetActivity.class).setup().get();
            PetIdNetEntity pet = CreatePetTest.await(c -> new ViewModelProvider(form).get(AddPetViewModel.class).addPetByNet(
                    new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2, "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> new ViewModelProvider(form).get(PetViewModel.class).switchPet(pet.getId(), c));
            Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            CreatePetTest.view(main, "ll_start_agent_track_4").performClick();
            FragmentActivity agent = Robolectric.buildActivity(AgentActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            AppStart.settle();

            // the record entry's sheet: 相册上传 opens the album, whose two pictures (audited for the medical-record scene, as the
            // album hands them) go up; a tap on the first opens the picture preview, whose back button closes it
            List<String> pictures = new ArrayList<>();
            for (String name : new String[] {"rec1", "rec2"}) {
                File picture = new File(agent.getCacheDir(), name + ".jpg");
                try (FileOutputStream out = new FileOutputStream(picture)) {
                    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                pictures.add(picture.getPath());
            }
            uploadWay(agent, "ll_photo_upload");
            MediaAuditResult passed = new MediaAuditResult(true, MediaAuditDecision.PASS, MediaQualityScene.MEDICAL_RECORD_IMAGE, List.of(),
                    new MediaAuditMetrics(0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null), List.of(), false, null, null);
            Shadows.shadowOf(agent).receiveResult(Shadows.shadowOf(agent).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    MediaPickerContract.INSTANCE.putMediaPickerResult(new Intent(), new MediaPickerResult(true, pictures,
                            List.of(new MediaPickerItemResult(pictures.get(0), passed), new MediaPickerItemResult(pictures.get(1), passed)),
                            0, "", false, MediaAuditMode.RESULT_CHECK, MediaQualityScene.MEDICAL_RECORD_IMAGE)));
            AppStart.settle();
            AppStart.settle();
            views(CreatePetTest.view(agent, "photo_upload_list"), "iv_photo").get(0).performClick();
            AppStart.settle();
            Activity preview = Robolectric.buildActivity(PreviewImageListActivity.class, Shadows.shadowOf(agent).getNextStartedActivity()).setup().get();
            AppStart.settle();
            assertEquals("1/2", ((TextView) CreatePetTest.view(preview, "tv_page_indicator")).getText().toString());
            back(preview);
            assertTrue(preview.isFinishing());

            // sent with a question, the pictures show in the chat's record row; a tap on the second opens the uploaded pictures'
            // preview at it
            ((EditText) CreatePetTest.view(agent, "edit_text")).setText("看看病历");
            CreatePetTest.view(agent, "iv_agent_send").performClick();
            AppStart.settle();
            AppStart.settle();
            RecyclerView rowPictures = (RecyclerView) views(CreatePetTest.view(agent, "rv_chat"), "rv_image_preview").get(0);
            rowPictures.scrollToPosition(1);
            views(laidOut(rowPictures), "iv_image_preview").get(0).performClick();
            AppStart.settle();
            Intent opened = Shadows.shadowOf(agent).getNextStartedActivity();
            List<String> urls = opened.getStringArrayListExtra(PreviewImageListActivity.EXTRA_IMAGE_LIST);
            assertTrue(String.valueOf(urls), urls.size() == 2 && urls.stream().allMatch(url -> url.startsWith("http")));
            preview = Robolectric.buildActivity(PreviewImageListActivity.class, opened).setup().get();
            AppStart.settle();
            assertEquals("2/2", ((TextView) CreatePetTest.view(preview, "tv_page_indicator")).getText().toString());

            // the sheet's 文件上传 opens the system's document choice, whose PDF goes up; its preview holds the PDF and its back
            // button closes it; sent, the chat's record row opens the PDF downloaded from the upload's address
            File pdf = new File(agent.getCacheDir(), "record.pdf");
            java.nio.file.Files.writeString(pdf.toPath(), "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                    + "2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n");
            uploadWay(agent, "ll_file_upload");
            Shadows.shadowOf(agent).receiveResult(Shadows.shadowOf(agent).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(pdf)));
            AppStart.settle();
            AppStart.settle();
            views(laidOut(CreatePetTest.view(agent, "rv_pdf_upload")), "iv_pdf").get(0).performClick();
            AppStart.settle();
            FragmentActivity pdfScreen = Robolectric.buildActivity(PdfPreviewActivity.class, Shadows.shadowOf(agent).getNextStartedActivity()).setup().get();
            AppStart.settle();
            assertArrayEquals(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.file.Files.readAllBytes(
                    new ViewModelProvider(pdfScreen).get(PdfPreviewUiViewModel.class).getPdfFile().getValue().toPath()));
            back(pdfScreen);
            assertTrue(pdfScreen.isFinishing());
            ((EditText) CreatePetTest.view(agent, "edit_text")).setText("再看看病历");
            CreatePetTest.view(agent, "iv_agent_send").performClick();
            AppStart.settle();
            AppStart.settle();
            List<View> rowPdfs = views(CreatePetTest.view(agent, "rv_chat"), "sl_pdf_preview");
            rowPdfs.get(rowPdfs.size() - 1).performClick();
            AppStart.settle();
            opened = Shadows.shadowOf(agent).getNextStartedActivity();
            assertTrue(String.valueOf(opened), opened.getStringExtra(PdfPreviewActivity.EXTRA_FILE_URL).startsWith("http"));
            pdfScreen = Robolectric.buildActivity(PdfPreviewActivity.class, opened).setup().get();
            AppStart.settle();
            assertArrayEquals(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.file.Files.readAllBytes(
                    new ViewModelProvider(pdfScreen).get(PdfPreviewUiViewModel.class).getPdfFile().getValue().toPath()));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            System.clearProperty("petpal.ossEndpoint");
            backend.stop();
        }
    }

    /** A PDF address whose server answers with success but no bytes closes the preview as a failed download. */
    @Test
    public void pdfAnsweredWithAnEmptyBodyIsAFailedDownload() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/empty.pdf", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            FragmentActivity pdfScreen = Robolectric.buildActivity(PdfPreviewActivity.class, new Intent().putExtra(PdfPreviewActivity.EXTRA_FILE_URL,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/empty.pdf")).setup().get();
            AppStart.settle();
            PdfPreviewUiViewModel state = new ViewModelProvider(pdfScreen).get(PdfPreviewUiViewModel.class);
            assertEquals(null, state.getPdfFile().getValue());
            assertTrue(state.getDownloadError().getValue());
            assertTrue(pdfScreen.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    /** The chat opens with its entry bar (switch pet, department, symptom, record, ...) shown above the input. */
    @Test
    public void chatOpensWithItsEntryBarShown() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            SignedIn.signIn(backend, "13800000034");
            ComponentActivity form = Robolectric.buildActivity(CreatePetActivity.class).setup().get();
            PetIdNetEntity pet = CreatePetTest.await(c -> new ViewModelProvider(form).get(AddPetViewModel.class).addPetByNet(
                    new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2, "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
            CreatePetTest.await(c -> new ViewModelProvider(form).get(PetViewModel.class).switchPet(pet.getId(), c));
            Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
            AppStart.settle();
            CreatePetTest.view(main, "ll_start_agent_track_4").performClick();
            Activity agent = Robolectric.buildActivity(AgentActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            AppStart.settle();
            assertEquals(View.VISIBLE, CreatePetTest.view(agent, "ll_bottom_tips").getVisibility());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** The photo guide opened from an image question still shows its body part's guide after a rotation. */
    @Test
    public void photoGuideKeepsItsPartAfterARotation() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            ActivityController<AgentActivity> agent = chatWithAPet(backend);
            answered(agent.get(), "耳朵红了", "{\"event\":\"QUESTION\",\"uiFlag\":\"inquiry_image_upload\","
                    + "\"chatQuestionOption\":{\"title\":\"拍一张耳朵\",\"recognitionPart\":\"EAR\",\"content\":\"请上传照片\"}}");
            CreatePetTest.view(agent.get(), "ll_question_photo_guide").performClick();
            AppStart.settle();
            agent.recreate();
            AppStart.settle();
            List<String> texts = new ArrayList<>();
            AppStart.collect(agent.get().getSupportFragmentManager().findFragmentByTag("ChatPhotoGuideFragment").requireView(), texts);
            assertTrue(texts.toString(), texts.contains("翻开耳廓"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** The plan reselect sheet open at a rotation closes, and the chat stays open. */
    @Test
    public void planReselectSheetClosesAtARotation() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            ActivityController<AgentActivity> agent = chatWithAPet(backend);
            answered(agent.get(), "吃什么好", "{\"event\":\"APPOINT_NUTRITION\",\"nutritionPlanList\":[{\"title\":\"营养方案\","
                    + "\"content\":\"按体重选\",\"childList\":[{\"options\":[{\"title\":\"鸡肉配方\",\"content\":\"高蛋白\"}]}]}]}");
            answered(agent.get(), "换一个", "{\"event\":\"QUESTION\",\"chatQuestionOption\":{\"content\":\"不合适？\",\"questions\":[{"
                    + "\"questionContent\":\"方案\",\"replyType\":\"single\",\"options\":[{\"content\":\"重新选择\",\"type\":\"button_group\","
                    + "\"clickEvent\":\"nutrition_reelect\"}]}]}}");
            assertTrue(SignedIn.tap(CreatePetTest.view(agent.get(), "rv_chat"), "重新选择"));
            AppStart.settle();
            assertNotNull(agent.get().getSupportFragmentManager().findFragmentByTag("ChatAppointAgainFragment"));
            agent.recreate();
            AppStart.settle();
            assertNull(agent.get().getSupportFragmentManager().findFragmentByTag("ChatAppointAgainFragment"));
            assertFalse(agent.get().isFinishing());
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    /** The agent chat opened from the home prompt, for a signed-in user with one pet. */
    private static ActivityController<AgentActivity> chatWithAPet(BackendServer backend) throws Exception {
        SignedIn.signIn(backend, "13800000035");
        ComponentActivity form = Robolectric.buildActivity(CreatePetActivity.class).setup().get();
        PetIdNetEntity pet = CreatePetTest.await(c -> new ViewModelProvider(form).get(AddPetViewModel.class).addPetByNet(
                new RequestCreatePetNetEntity("Mochi", "http://x/a.png", 2, "2024-01-05", null, "101", 4.2f, 0, null, null, null), null, c));
        CreatePetTest.await(c -> new ViewModelProvider(form).get(PetViewModel.class).switchPet(pet.getId(), c));
        Activity main = Robolectric.buildActivity(MainActivity.class, SignedIn.startThroughTheLauncher()).setup().get();
        AppStart.settle();
        CreatePetTest.view(main, "ll_start_agent_track_4").performClick();
        ActivityController<AgentActivity> agent = Robolectric.buildActivity(AgentActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup();
        AppStart.settle();
        return agent;
    }

    /** Sends the question from the chat input; its answer is this stream line, handed to the chat as the stream's parser does. */
    private static void answered(Activity agent, String question, String line) throws Exception {
        ((EditText) CreatePetTest.view(agent, "edit_text")).setText(question);
        CreatePetTest.view(agent, "iv_agent_send").performClick();
        AppStart.settle();
        AppStart.settle();
        AgentUIViewModel chat = new ViewModelProvider((ComponentActivity) agent).get(AgentUIViewModel.class);
        chat.updateStreamChatWithEvent(AgentMapKt.toChatUIEntity(AgentMapKt.toChatCacheEntity(new Gson().fromJson(line, ChatNetEntity.class))));
        chat.completeStreamChat();
        AppStart.settle();
    }

    /** Taps the agent's record entry and, in the upload-way sheet it opens, the entry of this id. */
    public static void uploadWay(FragmentActivity agent, String entry) throws Exception {
        CreatePetTest.view(agent, "ll_select_medical_record").performClick();
        AppStart.settle();
        agent.getSupportFragmentManager().findFragmentByTag("MedicalRecordUploadWayBottomSheetFragment").requireView()
                .findViewById(agent.getResources().getIdentifier(entry, "id", agent.getPackageName())).performClick();
        AppStart.settle();
    }

    /** The list laid out on a phone-sized area (the placeholder layouts give it none). */
    private static View laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        return list;
    }

    /** Taps the screen's title-bar back button (given an icon: the placeholder layout has none, so the bar shows no button). */
    private static void back(Activity screen) {
        androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) CreatePetTest.view(screen, "title_bar");
        bar.setNavigationIcon(new android.graphics.drawable.ColorDrawable());
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    /** The views of this id under root, in layout order. */
    private static List<View> views(View root, String id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == root.getResources().getIdentifier(id, "id", root.getContext().getPackageName())) {
            found.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((android.view.ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The view of this id in the chat's last answer row. */
    private static View lastAnswerView(Activity agent, String id) {
        RecyclerView rows = agent.findViewById(agent.getResources().getIdentifier("rv_chat", "id", agent.getPackageName()));
        View found = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i).findViewById(agent.getResources().getIdentifier(id, "id", agent.getPackageName()));
            found = v == null ? found : v;
        }
        return found;
    }
}
