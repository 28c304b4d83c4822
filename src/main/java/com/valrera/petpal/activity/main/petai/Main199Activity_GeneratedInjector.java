package com.valrera.petpal.activity.main.petai;

/**
 * Lets Hilt_Main199Activity inject a Main199Activity through its component.
 */
public interface Main199Activity_GeneratedInjector {
   void injectMain199Activity(Main199Activity activity);
}
