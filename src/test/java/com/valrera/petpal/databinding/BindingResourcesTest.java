package com.valrera.petpal.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.valrera.petpal.R;
import com.valrera.petpal.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tree's R ids and the resource table that aapt builds line up: a binding inflates its layout by them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingResourcesTest {
    @Test
    public void bindingInflatesItsLayoutAndFindsItsViewByTheTreesIds() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("activity_group_members", context.getResources().getResourceEntryName(R.layout.activity_group_members));

        ActivityGroupMembersBinding binding = ActivityGroupMembersBinding.inflate(LayoutInflater.from(context));

        assertEquals(R$id.fragment_container, binding.fragmentContainer.getId());
        assertSame(binding.getRoot(), binding.getRoot().findViewById(R.id.fragment_container));
    }
}
