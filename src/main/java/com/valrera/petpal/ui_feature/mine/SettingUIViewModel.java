/*
 * Holds a settings screen's UI state and its click callbacks. Two Boolean flags start false, are
 * written by setShowAboutUs and setShowBlacklist, and are read through read-only StateFlow
 * getters. The hosting screen installs each callback with its setter, and the UI fetches it with
 * the getter and invokes it. No callback has a default, so each stays null until set, and a caller
 * must check before invoking. The back callback takes no argument, and the others each take one.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;

public final class SettingUIViewModel extends ViewModel {
   /**
    * Only this writable flow is ever updated; showAboutUs below is the same object exposed under
    * the read-only StateFlow type.
    */
   private final MutableStateFlow _showAboutUs;
   private final StateFlow showAboutUs;
   private final MutableStateFlow _showBlacklist;
   private final StateFlow showBlacklist;
   /**
    * Function0, so it is invoked with no argument, unlike the single-argument Function1 callbacks
    * that follow.
    */
   private Function0 onBackClickListener;
   /**
    * The Function1 callbacks are raw types, so any argument the view layer passes is accepted
    * without a type check here.
    */
   private Function1 onFeedbackClickListener;
   private Function1 onQuitClickListener;
   private Function1 onAboutUsClickListener;
   private Function1 onUserAgreementClickListener;
   private Function1 onPrivacyPolicyClickListener;
   private Function1 onBlacklistClickListener;
   private Function1 onNotificationClickListener;
   private Function1 onAccountManagerClickListener;
   private Function1 onRealNameAuthClickListener;
   private Function1 onAddressManagerClickListener;

   public SettingUIViewModel() {
      // Both flags start at false, so getShowAboutUs and getShowBlacklist report false until a
      // setter runs.
      this._showAboutUs = StateFlowHelper.MutableStateFlow(Boolean.valueOf(false));
      // This assigns the same object rather than a copy, so updates made through _showAboutUs
      // reach every collector of showAboutUs.
      this.showAboutUs = this._showAboutUs;
      this._showBlacklist = StateFlowHelper.MutableStateFlow(Boolean.valueOf(false));
      this.showBlacklist = this._showBlacklist;
   }

   public final Function0 getOnBackClickListener() {
      return this.onBackClickListener;
   }

   public final void setOnBackClickListener(Function0 onBackClickListener) {
      this.onBackClickListener = onBackClickListener;
   }

   public final Function1 getOnFeedbackClickListener() {
      return this.onFeedbackClickListener;
   }

   public final void setOnFeedbackClickListener(Function1 onFeedbackClickListener) {
      this.onFeedbackClickListener = onFeedbackClickListener;
   }

   public final Function1 getOnQuitClickListener() {
      return this.onQuitClickListener;
   }

   public final void setOnQuitClickListener(Function1 onQuitClickListener) {
      this.onQuitClickListener = onQuitClickListener;
   }

   public final Function1 getOnAboutUsClickListener() {
      return this.onAboutUsClickListener;
   }

   public final void setOnAboutUsClickListener(Function1 onAboutUsClickListener) {
      this.onAboutUsClickListener = onAboutUsClickListener;
   }

   public final Function1 getOnUserAgreementClickListener() {
      return this.onUserAgreementClickListener;
   }

   public final void setOnUserAgreementClickListener(Function1 onUserAgreementClickListener) {
      this.onUserAgreementClickListener = onUserAgreementClickListener;
   }

   public final Function1 getOnPrivacyPolicyClickListener() {
      return this.onPrivacyPolicyClickListener;
   }

   public final void setOnPrivacyPolicyClickListener(Function1 onPrivacyPolicyClickListener) {
      this.onPrivacyPolicyClickListener = onPrivacyPolicyClickListener;
   }

   public final Function1 getOnBlacklistClickListener() {
      return this.onBlacklistClickListener;
   }

   public final void setOnBlacklistClickListener(Function1 onBlacklistClickListener) {
      this.onBlacklistClickListener = onBlacklistClickListener;
   }

   public final Function1 getOnNotificationClickListener() {
      return this.onNotificationClickListener;
   }

   public final void setOnNotificationClickListener(Function1 onNotificationClickListener) {
      this.onNotificationClickListener = onNotificationClickListener;
   }

   public final Function1 getOnAccountManagerClickListener() {
      return this.onAccountManagerClickListener;
   }

   public final void setOnAccountManagerClickListener(Function1 onAccountManagerClickListener) {
      this.onAccountManagerClickListener = onAccountManagerClickListener;
   }

   public final Function1 getOnRealNameAuthClickListener() {
      return this.onRealNameAuthClickListener;
   }

   public final void setOnRealNameAuthClickListener(Function1 onRealNameAuthClickListener) {
      this.onRealNameAuthClickListener = onRealNameAuthClickListener;
   }

   public final Function1 getOnAddressManagerClickListener() {
      return this.onAddressManagerClickListener;
   }

   public final void setOnAddressManagerClickListener(Function1 onAddressManagerClickListener) {
      this.onAddressManagerClickListener = onAddressManagerClickListener;
   }

   /**
    * StateFlow gives a new collector the current flag at once and then each later change.
    */
   public final StateFlow<Boolean> getShowAboutUs() {
      return this.showAboutUs;
   }

   public final void setShowAboutUs(boolean show) {
      // This cast only works while StateFlowHelper.MutableStateFlow returns a StateFlowImpl. The flow
      // must be created by that factory.
      StateFlowImpl flow = (StateFlowImpl) this._showAboutUs;
      // StateFlow conflates by equality, so calling with the value it already holds, such as true
      // twice, gives observers no new emission.
      flow.updateState(null, Boolean.valueOf(show));
   }

   public final StateFlow<Boolean> getShowBlacklist() {
      return this.showBlacklist;
   }

   public final void setShowBlacklist(boolean show) {
      // Mirrors setShowAboutUs for the blacklist flag, and the cast holds only under the same
      // condition about how the flow was created.
      StateFlowImpl flow = (StateFlowImpl) this._showBlacklist;
      flow.updateState(null, Boolean.valueOf(show));
   }
}
