/*
 * Hilt injection layer between PostFragment and a fragment that inject treats as a
 * SellCenterSameCityFragment. Its constructor forwards thirteen function arguments and the
 * LocalUiViewModel to PostFragment as given. Attaching builds one wrapped host context, then
 * inject casts this to GeneratedComponentManagerHolder and passes the fragment to
 * SellCenterSameCityFragment_GeneratedInjector from its component. getContext and
 * onGetLayoutInflater return contexts bound to this fragment.
 */
package com.valrera.petpal.ui_feature.square;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellCenterSameCityFragment extends PostFragment {
  /**
   * Built on the first attach or getContext call and kept for the fragment's life, which lets
   * onAttach(Activity) spot a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * False until the wrapper exists; while false, getContext gives null when the framework context
   * is null.
   */
  private boolean disableGetContextFix;

  /**
   * Makes inject run its body once across both onAttach overloads; set first, so an injector that
   * throws is not called again.
   */
  private boolean injected;

  public Hilt_SellCenterSameCityFragment(Function2 onItemClick,
      Function1 onSearch, Function1 onSearchNext,
      Function1 onPublish, Function1 onBtnClick,
      Function3 onSearchCache, Function2 onCollect,
      Function0 onRefresh, Function0 onClose, Function0 onReload,
      Function1 onUpdate, Function2 onSetChatItemBg,
      Function2 onClickUserItem, LocalUiViewModel uiModel) {
    // Forwards every argument to PostFragment in the order received and does nothing more.
    super(onItemClick, onSearch, onSearchNext, onPublish, onBtnClick, onSearchCache, onCollect, onRefresh, onClose, onReload, onUpdate, onSetChatItemBg, onClickUserItem, uiModel);
  }

  /**
   * Called after super.onAttach, when super.getContext() is the host; a set field makes later
   * calls return at once.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: an unattached fragment has the flag false and no framework context, so it gets
    // null; with the fix disabled, a detached fragment keeps getting its old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, so the check passes; a wrapper from activity A and an attach to
    // activity B make findActivity return A and checkState fail.
    ContextWrapper wrapperContext = componentContext;
    Preconditions.checkState(wrapperContext == null
                    || FragmentComponentManager.findActivity(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // No activity check here; the wrapper null check and the injected flag make a second pass
    // harmless.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Overrides PostFragment's inject; this object must implement GeneratedComponentManagerHolder
   * and its component SellCenterSameCityFragment_GeneratedInjector, or the casts throw
   * ClassCastException.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SellCenterSameCityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSellCenterSameCityFragment(UnsafeCasts.<SellCenterSameCityFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper around the inflater's context, tied to this
    // fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
