package com.valrera.petpal.activity.main.petai;

/**
 * Lets Hilt_Main103TabMessageActivity inject a Main103TabMessageActivity through its component.
 */
public interface Main103TabMessageActivity_GeneratedInjector {
   void injectMain103TabMessageActivity(Main103TabMessageActivity activity);
}
