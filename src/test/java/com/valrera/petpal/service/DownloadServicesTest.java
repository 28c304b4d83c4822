package com.valrera.petpal.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.os.Bundle;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petai.AppStart;
import com.valrera.petai.SignedIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * The two download services, started by Base51ServiceActivity's start helpers with their extras: the file service
 * writes what the backend stand-in serves into the directory the user picked (a document tree), the image service
 * into the media store; each announces its task's success.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServicesTest {
    static final String DOCS = "com.android.externalstorage.documents";

    @Test
    public void fileAndImageDownloadsArriveWhereTheAppPutsThem() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        System.setProperty("petpal.baseUrl", backend.baseUrl());
        try {
            Application app = ApplicationProvider.getApplicationContext();
            String url = backend.baseUrl() + "v1/user/version/queryVersion";
            Dir.root = Files.createTempDirectory("picked").toFile();
            Robolectric.buildContentProvider(Dir.class).create(DOCS);
            Uri tree = DocumentsContract.buildTreeDocumentUri(DOCS, "picked");
            File saved = new File(Dir.root, "version.json");
            shadowOf(app.getContentResolver()).registerOutputStream(
                    DocumentsContract.buildDocumentUriUsingTree(tree, "version.json"), new FileOutputStream(saved));
            com.valrera.petpal.activity.Base51ServiceActivity screen = // any screen: they all hold the start helpers
                    Robolectric.buildActivity(com.valrera.petpal.activity.pet.CreatePetActivity.class).setup().get();
            screen.startFileDownloadService(url, "version.json", tree.toString(), "file-1");
            Robolectric.buildService(FileDownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

            ByteArrayOutputStream image = new ByteArrayOutputStream();
            shadowOf(app.getContentResolver()).registerOutputStream(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), image);
            screen.startImageDownloadService(url, "version.png", "image-1");
            Robolectric.buildService(ImageDownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);

            for (int i = 0; i < 10 && (!saved.exists() || saved.length() == 0 || image.size() == 0); i++) {
                AppStart.settle();
            }
            assertTrue(saved.exists() && new String(Files.readAllBytes(saved.toPath())).contains("\"version\""));
            assertTrue(image.toString().contains("\"version\""));
            assertTrue(sent(app, app.getPackageName() + ".action.image_download_success", "image-1"));
            assertTrue(sent(app, unnamed.AppGlobals.fileDownloadSuccessAction(app), "file-1"));
        } finally {
            SignedIn.closeScreens();
            System.clearProperty("petpal.baseUrl");
            backend.stop();
        }
    }

    private static boolean sent(Application app, String action, String taskId) {
        return shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> action.equals(i.getAction()) && taskId.equals(i.getStringExtra("extra_task_id")));
    }

    /** The picked directory: a document tree over a folder, as the system's external-storage provider answers it. */
    public static class Dir extends ContentProvider {
        static File root;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor c = new MatrixCursor(new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID});
            if (id.equals("picked") || new File(root, id).exists()) {
                c.addRow(new Object[] {id});
            }
            return c;
        }

        @Override
        public Bundle call(String method, String arg, Bundle in) {
            String name = in.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            try {
                new File(root, name).createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(
                    DocumentsContract.buildTreeDocumentUri(DOCS, "picked"), name));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
