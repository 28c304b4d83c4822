package com.valrera.petpal.activity.main.petai;

/**
 * Lets Hilt_Main102TabSquareActivity inject a Main102TabSquareActivity through its component.
 */
public interface Main102TabSquareActivity_GeneratedInjector {
   void injectMain102TabSquareActivity(Main102TabSquareActivity activity);
}
