package com.valrera.petpal.activity.main.petai;

/**
 * Lets Hilt_Main104TabMineActivity inject a Main104TabMineActivity through its component.
 */
public interface Main104TabMineActivity_GeneratedInjector {
   void injectMain104TabMineActivity(Main104TabMineActivity activity);
}
