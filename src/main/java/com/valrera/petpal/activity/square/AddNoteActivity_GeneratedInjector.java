package com.valrera.petpal.activity.square;

/**
 * Hilt_AddNoteActivity casts its component to this type to inject the activity.
 */
public interface AddNoteActivity_GeneratedInjector {
    void injectAddNoteActivity(AddNoteActivity addNoteActivity);
}
