/*
 * Keeps the state of a user center header in private mutable flows, each exposed as a read-only
 * StateFlow over the same object. Views collect the getters, and only the setters in this class
 * write. The state covers tab titles, avatar URL, nickname, a two-string persona pair, a nullable
 * female flag and three counts held as text. Each setter replaces its value outright, except
 * updateTabTitles, which first checks the list size.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.FeedClickListenerA;
import unnamed.StateFlowImpl;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.tc2;
import kotlinx.coroutines.flow.StateFlow;

public final class MineUserCenterEnterUiViewModel extends ViewModel {
   private FeedClickListenerA listener;
   /**
    * Starts with three escaped titles; updateTabTitles compares new lists against the current
    * size, which stays three until setTabTitles changes it.
    */
   private final MutableStateFlow _tabTitles = tc2.a(CollectionsKt.listOf(new String[]{"\u4f5c\u54c1", "\u6536\u85cf", "\u8349\u7a3f"}));
   private final StateFlow tabTitles = this._tabTitles;
   private final MutableStateFlow _avatarUrl = tc2.a("");
   private final StateFlow avatarUrl = this._avatarUrl;
   private final MutableStateFlow _nickName = tc2.a("");
   private final StateFlow nickName = this._nickName;
   private final MutableStateFlow _persona = tc2.a(new kotlin.Pair("", ""));
   private final StateFlow<kotlin.Pair<String, String>> persona = this._persona;
   /**
    * Built from null, so collectors of isFemale see no answer until setFemale is called with TRUE
    * or FALSE.
    */
   private final MutableStateFlow _isFemale = tc2.a(null);
   private final StateFlow<Boolean> isFemale = this._isFemale;
   /**
    * The three counts are text built from "0"; their setters store whatever string is given, with
    * no parsing.
    */
   private final MutableStateFlow _followQty = tc2.a("0");
   private final StateFlow followQty = this._followQty;
   private final MutableStateFlow _likeQty = tc2.a("0");
   private final StateFlow likeQty = this._likeQty;
   private final MutableStateFlow _fanQty = tc2.a("0");
   private final StateFlow fanQty = this._fanQty;

   /**
    * Null until setListener is called; no method in this class invokes it.
    */
   public final FeedClickListenerA getListener() {
      return this.listener;
   }

   public final void setListener(FeedClickListenerA listener) {
      this.listener = listener;
   }

   public final StateFlow getTabTitles() {
      return this.tabTitles;
   }

   /**
    * Replaces the list with no size check, which changes the length that later updateTabTitles
    * calls must match.
    */
   public final void setTabTitles(List<String> tabTitles) {
      ((StateFlowImpl)this._tabTitles).updateState(null, tabTitles);
   }

   /**
    * Accepts a list only if it has the current size. With three titles stored, a three-item list
    * replaces them and a two-item list is silently dropped.
    */
   public final void updateTabTitles(List<String> tabTitles) {
      if (tabTitles.size() == ((List)((StateFlowImpl)this._tabTitles).getValue()).size()) {
         ((StateFlowImpl)this._tabTitles).updateState(null, tabTitles);
      }

   }

   public final StateFlow<String> getAvatarUrl() {
      return this.avatarUrl;
   }

   public final void setAvatarUrl(String avatarUrl) {
      ((StateFlowImpl)this._avatarUrl).updateState(null, avatarUrl);
   }

   public final StateFlow<String> getNickName() {
      return this.nickName;
   }

   public final void setNickName(String nickName) {
      ((StateFlowImpl)this._nickName).updateState(null, nickName);
   }

   public final StateFlow<kotlin.Pair<String, String>> getPersona() {
      return this.persona;
   }

   /**
    * Both strings are stored together as one pair.
    */
   public final void setPersona(String qty, String local) {
      ((StateFlowImpl)this._persona).updateState(null, new kotlin.Pair(qty, local));
   }

   public final StateFlow<Boolean> isFemale() {
      return this.isFemale;
   }

   /**
    * Passing null returns the flag to the unknown state it starts in.
    */
   public final void setFemale(Boolean isFemale) {
      ((StateFlowImpl)this._isFemale).setValue(isFemale);
   }

   public final StateFlow<String> getFollowQty() {
      return this.followQty;
   }

   public final void setFollowQty(String followQty) {
      ((StateFlowImpl)this._followQty).updateState(null, followQty);
   }

   public final StateFlow<String> getLikeQty() {
      return this.likeQty;
   }

   public final void setLikeQty(String likeQty) {
      ((StateFlowImpl)this._likeQty).updateState(null, likeQty);
   }

   public final StateFlow<String> getFanQty() {
      return this.fanQty;
   }

   public final void setFanQty(String fanQty) {
      ((StateFlowImpl)this._fanQty).updateState(null, fanQty);
   }
}
