/*
 * Dagger-style provider that builds a new AudioFile2TextTask on each get(), taking the Context
 * from the wrapped provider at that moment.
 */
package com.valrera.petpal.sdk.alinui.audiofile2text;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AudioFile2TextTask_Factory implements Provider {
  private final Provider contextProvider;

  private AudioFile2TextTask_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioFile2TextTask get() {
    // The raw Provider result is cast to Context; no instance is cached, so every call yields a
    // separate task.
    return newInstance((Context) contextProvider.get());
  }

  public static AudioFile2TextTask_Factory create(Provider contextProvider) {
    return new AudioFile2TextTask_Factory(contextProvider);
  }

  public static AudioFile2TextTask newInstance(Context context) {
    return new AudioFile2TextTask(context);
  }
}
