package com.valrera.pictureselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.R;
import com.valrera.petai.AppStart;
import com.valrera.petcamera.PetCameraContract;
import com.valrera.pictureselector.confirm.ImageSelectionConfirmActivity;
import com.valrera.pictureselector.confirm.ImageSelectionConfirmContract;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The confirm screen after the multi-photo camera: it shows the picture it is given (the pager's page holds it), the
 * page indicator "1/1" and "继续拍摄", and its submit button returns the picture to the caller; it then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectionConfirmActivityTest {

    @Test
    public void showsTheGivenPictureAndSubmitReturnsIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File picture = File.createTempFile("pet", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent camera = PetCameraContract.INSTANCE.createMultiPhotoCameraIntent(context, new ArrayList<>(), 3,
                com.valrera.petcamera.CameraTrackingMode.NONE, com.valrera.osfeature.petdetector.PetSpecies.AUTO,
                false, true, true, 3, true, com.valrera.osfeature.mediaaudit.MediaSpecScene.NONE,
                com.valrera.osfeature.mediaaudit.MediaQualityScene.NONE,
                com.valrera.osfeature.mediaaudit.MediaAuditMode.NONE, new com.valrera.osfeature.mediaaudit.MediaAuditContext());
        Intent intent = ImageSelectionConfirmContract.INSTANCE.createIntent(context, camera,
                Arrays.asList(picture.getAbsolutePath()));

        org.robolectric.android.controller.ActivityController<ImageSelectionConfirmActivity> screen =
                Robolectric.buildActivity(ImageSelectionConfirmActivity.class, intent).setup();
        Activity activity = screen.get();
        AppStart.settle();
        List<String> texts = new ArrayList<>();
        AppStart.collect(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1/1", "继续拍摄")));
        ViewPager2 pager = activity.findViewById(R.id.ps_image_confirm_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(1, pages.getAdapter().getItemCount());
        ImageView shown = findImage(pages.getChildAt(0));
        assertNotNull("the page shows the picture", shown.getDrawable());

        activity.findViewById(R.id.ps_image_confirm_submit).performClick();
        AppStart.settle();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(Shadows.shadowOf(activity).getResultIntent().getExtras().toString()
                .contains(picture.getAbsolutePath()));
        // the screen, closed once it has returned the picture, tears down its pager's pages
        screen.pause().stop().destroy();
    }

    private static ImageView findImage(android.view.View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
