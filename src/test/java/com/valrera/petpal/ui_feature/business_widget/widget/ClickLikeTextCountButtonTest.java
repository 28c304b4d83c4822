package com.valrera.petpal.ui_feature.business_widget.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** The like button of posts and comments: a tap likes and counts once, a quick second tap is ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickLikeTextCountButtonTest {
    @Test
    public void tapLikesOnceAndTellsTheListener() {
        Context context = ApplicationProvider.getApplicationContext();
        ClickLikeTextCountButton button = new ClickLikeTextCountButton(context);
        List<Boolean> heard = new ArrayList<>();
        button.setOnLikeChangedListener((b, byTap) -> {
            heard.add(byTap);
            return Unit.INSTANCE;
        });
        button.setCount(5);

        button.performClick();
        button.performClick();

        assertEquals(6, button.getCount());
        assertEquals(1, heard.size());
        assertTrue(heard.get(0));
    }
}
