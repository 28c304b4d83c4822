/*
 * Holds developer-screen state as Kotlin StateFlows: a per-instance list of BasicData items and an
 * optional back callback, plus static flows for transmitted messages (a String paired with a Long)
 * and a device token shared by every instance in the process. Each read-only StateFlow field
 * points to the same object as its mutable underscore twin, so collectors of the read-only field
 * see writes made through the mutable one.
 */
package com.valrera.petpal.ui_feature.dev;

import com.valrera.petpal.core.entity.widget.listview.BasicData;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import unnamed.DevUIViewModelCompanion;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class DevUIViewModel extends ViewModel {
   /**
    * Set by the host; DevFragment invokes it on navigation clicks when it is non-null.
    */
   private Function0 onBackListener;
   private final MutableStateFlow _devInfoList;
   private final StateFlow devInfoList;
   public static final DevUIViewModelCompanion Companion = new DevUIViewModelCompanion();
   /**
    * Static, so this flow and the token flow below outlive any single view model and are shared by
    * every reader.
    */
   public static final MutableStateFlow _transmitMessageList;
   public static final StateFlow<java.util.List<kotlin.Pair<String, Long>>> transmitMessageList;
   public static final MutableStateFlow _deviceToken;
   public static final StateFlow<String> deviceToken;

   public DevUIViewModel() {
      // The list starts empty.
      MutableStateFlow devInfoFlow = ContextStateChecks.mutableStateFlow(CollectionsKt.emptyList());
      this._devInfoList = devInfoFlow;
      this.devInfoList = devInfoFlow;
   }

   public final Function0 getOnBackListener() {
      return this.onBackListener;
   }

   public final void setOnBackListener(Function0 v) {
      this.onBackListener = v;
   }

   public final StateFlow getDevInfoList() {
      return this.devInfoList;
   }

   public final void updateDevInfoList(List<BasicData> value) {
      // Casts to StateFlowImpl, so this depends on ContextStateChecks.mutableStateFlow returning
      // that type; any other type would throw ClassCastException.
      StateFlowImpl devInfoFlow = (StateFlowImpl)this._devInfoList;
      devInfoFlow.updateState(null, value);
   }

   public final void setDevInfoList(List<BasicData> value) {
      // Performs the same write as updateDevInfoList.
      StateFlowImpl devInfoFlow = (StateFlowImpl)this._devInfoList;
      devInfoFlow.updateState(null, value);
   }

   static {
      MutableStateFlow transmitFlow = ContextStateChecks.mutableStateFlow(CollectionsKt.emptyList());
      _transmitMessageList = transmitFlow;
      transmitMessageList = transmitFlow;
      // The token starts as null until something writes it.
      MutableStateFlow tokenFlow = ContextStateChecks.mutableStateFlow(null);
      _deviceToken = tokenFlow;
      deviceToken = tokenFlow;
   }
}
