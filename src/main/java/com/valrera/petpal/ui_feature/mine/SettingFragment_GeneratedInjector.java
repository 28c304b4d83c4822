/*
 * Declares one method through which an injector fills a SettingFragment's dependencies.
 */
package com.valrera.petpal.ui_feature.mine;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
