package com.valrera.petpal.activity.square;

/**
 * Hilt_NoteActivity casts its component to this type to inject NoteActivity.
 */
public interface NoteActivity_GeneratedInjector {
  void injectNoteActivity(NoteActivity noteActivity);
}
