/*
 * Declares the single member-injection method Hilt uses for a LastTalkListFragment.
 */
package com.valrera.petpal.ui_feature.square.user.privatetalk;

public interface LastTalkListFragment_GeneratedInjector {
  void injectLastTalkListFragment(LastTalkListFragment lastTalkListFragment);
}
