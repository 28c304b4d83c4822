package com.valrera.petpal.activity.square;

/**
 * Hilt_AddNoteVideoActivity casts its component to this type before injecting.
 */
public interface AddNoteVideoActivity_GeneratedInjector {
  void injectAddNoteVideoActivity(AddNoteVideoActivity addNoteVideoActivity);
}
