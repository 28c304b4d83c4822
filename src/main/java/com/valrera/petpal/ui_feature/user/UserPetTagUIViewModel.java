/*
 * Holds the state for a pet-tag selection flow: a title published as a StateFlow, two tag lists
 * held in place, and one integer counter per list that observers can collect. Each list setter
 * overwrites its list's contents and then increments the matching counter, so a collector should
 * react to a counter change by re-reading the list through its getter. The tag type and both
 * callbacks are plain fields with no flow behind them, so changes to them cannot be observed. The
 * host screen sets the callbacks, and the view model only stores them.
 */
package com.valrera.petpal.ui_feature.user;

import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowCounters;
import unnamed.StateFlowImpl;

/**
 * Shared state holder for the pet-tag selection flow.
 *
 * - Holds the tag title, the two tag lists ([keepPetRreTags] and
 *   [keepPetPersonaTags]) and a change counter per list that is bumped
 *   whenever the list is replaced.
 * - Also holds the callbacks set by the hosting screen.
 */
public final class UserPetTagUIViewModel extends ViewModel {

   /**
    * Starts as an empty string. petTagTitle below is the same object, exposed under the read-only
    * StateFlow type.
    */
   private final MutableStateFlow _petTagTitle = CoroutineLauncher.createStateFlow("");

   private final StateFlow petTagTitle = this._petTagTitle;

   /**
    * This final list instance is never replaced; setKeepPetRreTags clears and refills it, so
    * references obtained earlier keep seeing the current contents.
    */
   private final List<com.valrera.petpal.core.entity.user.UserTagDetailUIEntity> _keepPetRreTags = new ArrayList<>();

   /**
    * Counts replacements of the list since creation: it starts at 0 and reads 2 after two
    * setKeepPetRreTags calls. StateFlow only emits distinct values, so the increment is what makes
    * a replacement observable even when the new contents are equal to the old.
    */
   private final MutableStateFlow _keepPetRreTagsStatue = CoroutineLauncher.createStateFlow(0);

   private final StateFlow keepPetRreTagsStatue = this._keepPetRreTagsStatue;

   private final List<com.valrera.petpal.core.entity.user.UserTagDetailUIEntity> _keepPetPersonaTags = new ArrayList<>();

   private final MutableStateFlow _keepPetPersonaTagsStatue = CoroutineLauncher.createStateFlow(0);

   private final StateFlow keepPetPersonaTagsStatue = this._keepPetPersonaTagsStatue;

   /**
    * Defaults to 0 and is set only through setPetTagType.
    */
   private int petTagType;

   private Function1 onUserPetTagListener;

   private Function0 onConfirmUserPetTagListener;

   /**
    * Returns the backing list itself. Any change a caller makes through it alters this state
    * without bumping keepPetPersonaTagsStatue.
    */
   public final List<UserTagDetailUIEntity> getKeepPetPersonaTags() {
      return this._keepPetPersonaTags;
   }

   public final StateFlow<Integer> getKeepPetPersonaTagsStatue() {
      return this.keepPetPersonaTagsStatue;
   }

   public final List<UserTagDetailUIEntity> getKeepPetRreTags() {
      return this._keepPetRreTags;
   }

   public final StateFlow<Integer> getKeepPetRreTagsStatue() {
      return this.keepPetRreTagsStatue;
   }

   public final Function0 getOnConfirmUserPetTagListener() {
      return this.onConfirmUserPetTagListener;
   }

   public final Function1<UserTagDetailUIEntity, kotlin.Unit> getOnUserPetTagListener() {
      return this.onUserPetTagListener;
   }

   public final StateFlow<String> getPetTagTitle() {
      return this.petTagTitle;
   }

   public final int getPetTagType() {
      return this.petTagType;
   }

   public final void setKeepPetPersonaTags(List<UserTagDetailUIEntity> tags) {
      // Throws NullPointerException on a null list before any state is touched.
      tags.getClass();
      List<UserTagDetailUIEntity> target = this._keepPetPersonaTags;
      target.clear();
      target.addAll((Collection)tags);
      MutableStateFlow statue = this._keepPetPersonaTagsStatue;

      // Bump the change counter, retrying until the compare-and-set succeeds
      while(true) {
         // Reads the counter, then asks for current+1 to be stored only if the value is still
         // current; for example, 3 becomes 4. If another writer got in first, the loop re-reads
         // and tries again.
         Object current = ((StateFlowImpl)statue).getValue();
         Number count = (Number)current;
         if (StateFlowCounters.compareAndAdd(count, 1, (StateFlowImpl)statue, current)) {
            return;
         }
      }
   }

   public final void setKeepPetRreTags(List<UserTagDetailUIEntity> tags) {
      // Same sequence as setKeepPetPersonaTags, but for the other list and its counter.
      tags.getClass();
      List<UserTagDetailUIEntity> target = this._keepPetRreTags;
      target.clear();
      target.addAll((Collection)tags);
      MutableStateFlow statue = this._keepPetRreTagsStatue;

      // Bump the change counter, retrying until the compare-and-set succeeds
      while(true) {
         Object current = ((StateFlowImpl)statue).getValue();
         Number count = (Number)current;
         if (StateFlowCounters.compareAndAdd(count, 1, (StateFlowImpl)statue, current)) {
            return;
         }
      }
   }

   public final void setOnConfirmUserPetTagListener(Function0 onConfirmUserPetTagListener) {
      this.onConfirmUserPetTagListener = onConfirmUserPetTagListener;
   }

   public final void setOnUserPetTagListener(Function1<UserTagDetailUIEntity, kotlin.Unit> onUserPetTagListener) {
      this.onUserPetTagListener = onUserPetTagListener;
   }

   /**
    * Null check first, then the title flow takes the new value; an equal title produces no new
    * emission.
    */
   public final void setPetTagTitle(String title) {
      title.getClass();
      ((StateFlowImpl)this._petTagTitle).updateState((Object)null, title);
   }

   /**
    * Plain write with no range check; any int is stored as given.
    */
   public final void setPetTagType(int petTagType) {
      this.petTagType = petTagType;
   }
}
