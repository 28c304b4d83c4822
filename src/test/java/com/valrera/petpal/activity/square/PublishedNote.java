package com.valrera.petpal.activity.square;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valrera.petai.AppStart;
import com.valrera.petpal.core.entity.square.AddNotePhotoUIEntity;

import java.util.List;

import org.robolectric.Robolectric;

import stubs.backend.BackendServer;

/** Publishes a daily note through the app's add-note screen (signed-in user), with a photo already in cloud storage. */
public final class PublishedNote {
    private PublishedNote() {
    }

    /** The view with this id name (looked up by name, as AppStart does for btnStart). */
    public static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** Long-presses the nearest long-pressable view that holds the text view showing exactly this text (a list row). */
    public static boolean longClickRow(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.isLongClickable()) {
                    return p.performLongClick();
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (longClickRow(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static boolean publish(BackendServer backend, String text) throws Exception {
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        add.getAddNoteUIViewModel().addPhotoList(List.of(
                new AddNotePhotoUIEntity("p1", "", "", backend.baseUrl() + "files/cat.png", 30, 40, false)));
        AppStart.settle();
        ((EditText) PublishedNote.view(add, "et_share_note_content")).setText(text);
        PublishedNote.view(add, "btn_add_note_track51").performClick();
        AppStart.settle();
        return add.isFinishing();
    }
}
