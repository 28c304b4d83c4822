/*
 * Keeps the editable profile fields as StateFlows: avatar local path, avatar remote URL, nickname
 * and sex. It also stores the host's click callbacks. bindUserInfo seeds every field from a
 * UserInfoNetEntity: it resets the local path, turns null strings into empty ones, and flattens
 * the ids of both tag lists into selectedTagIds. obtainAvatarDisplayUrl prefers the local path
 * over the remote URL, so calling setAvatarLocalPath after binding makes the newly picked image
 * the one shown. obtainSelectedTagIds exposes the ids gathered by the latest bind.
 */
package com.valrera.petpal.ui_feature.user;

import com.valrera.petpal.core.entity.user.UserInfoNetEntity;
import com.valrera.petpal.core.entity.user.UserTagMineNetEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StringUtils;

/**
 * UI-state holder for the profile editor screen.
 *
 * - Each field (avatarLocalPath, avatarRemoteUrl, nickname, sex) is exposed as
 *   its own read-only StateFlow.
 * - The avatar has two sources: the local path is shown when it is not blank,
 *   otherwise the remote URL is used.
 * - Callbacks are held as lambda properties set by the hosting screen.
 */
public final class UserProfileEditorUiViewModel extends ViewModel {

   private final MutableStateFlow _avatarLocalPath = CoroutineLauncher.createStateFlow("");

   private final StateFlow avatarLocalPath = this._avatarLocalPath;

   private final MutableStateFlow _avatarRemoteUrl = CoroutineLauncher.createStateFlow("");

   private final StateFlow avatarRemoteUrl = this._avatarRemoteUrl;

   private final MutableStateFlow _nickname = CoroutineLauncher.createStateFlow("");

   private final StateFlow nickname = this._nickname;

   /**
    * Starts at 0 until bindUserInfo or setSex writes a value.
    */
   private final MutableStateFlow _sex = CoroutineLauncher.createStateFlow(0);

   private final StateFlow sex = this._sex;

   /**
    * Written only by bindUserInfo: ids from the keePetRreTags list come first, then ids from the
    * persona list. Duplicates and empty ids are kept.
    */
   private final List<String> selectedTagIds = new ArrayList<>();

   private Function0 onBackClickListener;

   private Function0 onSaveClickListener;

   private Function1 onSelectAvatarClickListener;

   public final StateFlow<String> getAvatarLocalPath() {
      return this.avatarLocalPath;
   }

   public final StateFlow<String> getAvatarRemoteUrl() {
      return this.avatarRemoteUrl;
   }

   public final StateFlow<String> getNickname() {
      return this.nickname;
   }

   public final Function0 getOnBackClickListener() {
      return this.onBackClickListener;
   }

   public final Function0 getOnSaveClickListener() {
      return this.onSaveClickListener;
   }

   public final Function1 getOnSelectAvatarClickListener() {
      return this.onSelectAvatarClickListener;
   }

   public final StateFlow<Integer> getSex() {
      return this.sex;
   }

   /**
    * Throws on null. Otherwise any string is accepted, including an empty one.
    */
   public final void setNickname(String nickname) {
      nickname.getClass();
      ((StateFlowImpl)this._nickname).updateState((Object)null, nickname);
   }

   public final void setOnBackClickListener(Function0 onBackClickListener) {
      this.onBackClickListener = onBackClickListener;
   }

   public final void setOnSaveClickListener(Function0 onSaveClickListener) {
      this.onSaveClickListener = onSaveClickListener;
   }

   public final void setOnSelectAvatarClickListener(Function1 onSelectAvatarClickListener) {
      this.onSelectAvatarClickListener = onSelectAvatarClickListener;
   }

   /**
    * No range check; the int is published exactly as given.
    */
   public final void setSex(int sex) {
      ((StateFlowImpl)this._sex).updateState((Object)null, sex);
   }

   /**
    * Throws on null. A non-blank value here overrides the remote URL in obtainAvatarDisplayUrl.
    */
   public final void setAvatarLocalPath(String path) {
      path.getClass();
      ((StateFlowImpl)this._avatarLocalPath).updateState((Object)null, path);
   }

   /**
    * Right after bindUserInfo the local path is "", so this returns the remote URL, which is
    * itself "" if the server image was null. Once a path such as "a.jpg" is set, that path is
    * returned instead.
    */
   public final String obtainAvatarDisplayUrl() {
      String localPath = (String)this._avatarLocalPath.getValue();
      CharSequence localPathChars = (CharSequence)localPath;
      String displayUrl;
      if (StringUtils.isBlank(localPathChars)) {
         displayUrl = (String)this._avatarRemoteUrl.getValue();
      } else {
         displayUrl = localPath;
      }

      return displayUrl;
   }

   /**
    * Builds the result with CollectionUtils.toList from the current ids; it is empty before the
    * first bindUserInfo.
    */
   public final List<String> obtainSelectedTagIds() {
      return CollectionUtils.toList((Iterable)this.selectedTagIds);
   }

   public final void bindUserInfo(UserInfoNetEntity userInfo) {
      // Throws on a null entity. Next, the local path is reset so the display URL falls back to
      // the server image.
      userInfo.getClass();
      ((StateFlowImpl)this._avatarLocalPath).updateState((Object)null, "");
      MutableStateFlow stateFlow = this._avatarRemoteUrl;
      String image = userInfo.getImage();
      String imageValue = image;
      // A null server image becomes "", so the flow never holds null.
      if (image == null) {
         imageValue = "";
      }

      ((StateFlowImpl)stateFlow).updateState((Object)null, imageValue);
      stateFlow = this._nickname;
      String nickName = userInfo.getNickName();
      String nickNameValue = nickName;
      if (nickName == null) {
         nickNameValue = "";
      }

      ((StateFlowImpl)stateFlow).updateState((Object)null, nickNameValue);
      ((StateFlowImpl)this._sex).updateState((Object)null, userInfo.getSex());
      // Clears the ids first so that binding twice does not pile up ids from both calls.
      this.selectedTagIds.clear();
      List tagIds = this.selectedTagIds;
      Iterable rreTags = (Iterable)userInfo.getKeePetRreTags();
      // A null tag list is handled the same as an empty one.
      if (rreTags == null) {
         rreTags = (Iterable)EmptyList.INSTANCE;
      }

      // collectionSizeOrDefault gives the source's size when it is a Collection and 10 otherwise,
      // and that number is only the initial capacity.
      Collection rreTagIds = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(rreTags, 10)));
      Iterator rreIterator = rreTags.iterator();

      while(rreIterator.hasNext()) {
         UserTagMineNetEntity rreTag = (UserTagMineNetEntity)rreIterator.next();
         String rreId = rreTag.getId();
         String rreIdValue = rreId;
         // A null id is stored as "" instead of being skipped, so the number of ids matches the
         // number of tags. Tags with ids "a" and null yield ["a", ""].
         if (rreId == null) {
            rreIdValue = "";
         }

         rreTagIds.add(rreIdValue);
      }

      tagIds.addAll(rreTagIds);
      tagIds = this.selectedTagIds;
      Iterable personaTags = (Iterable)userInfo.getKeepPetPersonaTags();
      // The persona list gets the same null-to-empty treatment.
      if (personaTags == null) {
         personaTags = (Iterable)EmptyList.INSTANCE;
      }

      Collection personaTagIds = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(personaTags, 10)));
      Iterator personaIterator = personaTags.iterator();

      while(personaIterator.hasNext()) {
         UserTagMineNetEntity personaTag = (UserTagMineNetEntity)personaIterator.next();
         String personaId = personaTag.getId();
         String personaIdValue = personaId;
         if (personaId == null) {
            personaIdValue = "";
         }

         personaTagIds.add(personaIdValue);
      }

      // Appended after the first group. First-group ids ["1","2"] plus persona ids ["2"] give
      // ["1","2","2"].
      tagIds.addAll(personaTagIds);
   }
}
