package com.valrera.petpal.ui_feature.square.user.mine;

import java.util.List;

import unnamed.FeedClickListenerA;
import unnamed.bi4;
import unnamed.k45;
import unnamed.m43;
import unnamed.n40;
import unnamed.nf3;
import unnamed.tc2;
import unnamed.tj0;
import unnamed.zh4;

/**
 * Header state for the user center. Each private m43 has a zh4 getter returning the same instance,
 * and all writes go through the setters.
 */
public final class MineUserCenterEnterUiViewModel extends k45 {
   private FeedClickListenerA listener;
   /**
    * Starts with three titles; updateTabTitles only accepts lists of the current size.
    */
   private final m43 _tabTitles = tc2.a(tj0.i0(new String[]{"\u4f5c\u54c1", "\u6536\u85cf", "\u8349\u7a3f"}));
   private final zh4 tabTitles = this._tabTitles;
   private final m43 _avatarUrl = tc2.a("");
   private final zh4 avatarUrl = this._avatarUrl;
   private final m43 _nickName = tc2.a("");
   private final zh4 nickName = this._nickName;
   private final m43 _persona = n40.e("", "");
   private final zh4 persona = this._persona;
   /**
    * Null until setFemale runs, so readers must handle an unset value.
    */
   private final m43 _isFemale = tc2.a(null);
   private final zh4 isFemale = this._isFemale;
   /**
    * Counts are held as already formatted strings, each starting at "0".
    */
   private final m43 _followQty = tc2.a("0");
   private final zh4 followQty = this._followQty;
   private final m43 _likeQty = tc2.a("0");
   private final zh4 likeQty = this._likeQty;
   private final m43 _fanQty = tc2.a("0");
   private final zh4 fanQty = this._fanQty;

   public final FeedClickListenerA getListener() {
      return this.listener;
   }

   public final void setListener(FeedClickListenerA listener) {
      this.listener = listener;
   }

   public final zh4 getTabTitles() {
      return this.tabTitles;
   }

   /**
    * Replaces the titles whatever their number.
    */
   public final void setTabTitles(List<String> tabTitles) {
      ((bi4)this._tabTitles).k(null, tabTitles);
   }

   /**
    * A list whose size differs from the current one is ignored without notice; a null list throws
    * on size().
    */
   public final void updateTabTitles(List<String> tabTitles) {
      if (tabTitles.size() == ((List)((bi4)this._tabTitles).getValue()).size()) {
         ((bi4)this._tabTitles).k(null, tabTitles);
      }

   }

   public final zh4 getAvatarUrl() {
      return this.avatarUrl;
   }

   public final void setAvatarUrl(String avatarUrl) {
      ((bi4)this._avatarUrl).k(null, avatarUrl);
   }

   public final zh4 getNickName() {
      return this.nickName;
   }

   public final void setNickName(String nickName) {
      ((bi4)this._nickName).k(null, nickName);
   }

   public final zh4 getPersona() {
      return this.persona;
   }

   /**
    * Both strings are stored together as one nf3 value.
    */
   public final void setPersona(String qty, String local) {
      ((bi4)this._persona).k(null, new nf3(qty, local));
   }

   public final zh4 isFemale() {
      return this.isFemale;
   }

   /**
    * Unlike the other setters, this one calls j instead of k(null, ...).
    */
   public final void setFemale(Boolean isFemale) {
      ((bi4)this._isFemale).j(isFemale);
   }

   public final zh4 getFollowQty() {
      return this.followQty;
   }

   public final void setFollowQty(String followQty) {
      ((bi4)this._followQty).k(null, followQty);
   }

   public final zh4 getLikeQty() {
      return this.likeQty;
   }

   public final void setLikeQty(String likeQty) {
      ((bi4)this._likeQty).k(null, likeQty);
   }

   public final zh4 getFanQty() {
      return this.fanQty;
   }

   public final void setFanQty(String fanQty) {
      ((bi4)this._fanQty).k(null, fanQty);
   }
}
