/*
 * Shows a breed list in a RecyclerView beside an A–Z index bar and forwards breed clicks to a
 * lazily created BreedListViewUiViewModel. When its view is created, it builds the adapter, sets
 * the index letters, launches a load coroutine tied to the view lifecycle, attaches the letter
 * listener and then fires the model's init callback. Choosing a letter scans the adapter's current
 * list for the matching header and scrolls it to the top. Two static helpers expose the click and
 * letter handlers to outside callback objects.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentCatBreedBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.BaseListAdapter;
import unnamed.BreedListAdapter;
import unnamed.BreedListCallback;
import unnamed.BreedListLoader;
import kotlinx.coroutines.BuildersKt;
import unnamed.FragmentSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.BreedHeaderItem;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.BreedListItem;
import unnamed.PplogHelper;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class BreedListViewFragment extends Hilt_BreedListViewFragment {
   /**
    * Tag used for this fragment's debug log lines.
    */
   public String TAG = "BreedListViewFragment";
   private final Lazy breedViewModel$delegate;
   public BreedListAdapter mainListAdapter;
   private FragmentCatBreedBinding binding;

   /**
    * Per ViewModelLazy's parameter order, supplier 0 goes in as the store producer, supplier 2 as
    * the factory producer and supplier 1 as the extras producer; swapping these arguments would
    * wire the wrong producers.
    */
   public BreedListViewFragment() {
      FragmentSupplier storeProducer$iv = new FragmentSupplier(this, 0);
      FragmentSupplier extrasProducer$iv = new FragmentSupplier(this, 1);
      FragmentSupplier factoryProducer$iv = new FragmentSupplier(this, 2);
      this.breedViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BreedListViewUiViewModel.class), storeProducer$iv, factoryProducer$iv, extrasProducer$iv);
   }

   /**
    * The model is resolved on first access and the same instance is returned afterwards.
    */
   public final BreedListViewUiViewModel getBreedViewModel() {
      return (BreedListViewUiViewModel)this.breedViewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Kept in a field because the other methods read it and throw if they run before this
      // method.
      FragmentCatBreedBinding binding = FragmentCatBreedBinding.inflate(inflater, container, false);
      this.binding = binding;
      ConstraintLayout root = binding.getRoot();
      return (View)root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      PplogHelper.debug(this.TAG, "函数（onViewCreated），breedType: " + this.getBreedViewModel().getBreedType());
      // The adapter is created first so mainListAdapter is set before anything else, including
      // scrollToLetter, reads it.
      this.initMainRecyclerView();
      this.loadData();
      this.setupIndexBar();
      Function0 onInitListener = this.getBreedViewModel().getOnInitListener();
      if (onInitListener != null) {
         // Called last, after the list, the load coroutine and the index bar are all set up.
         onInitListener.invoke();
      }

   }

   private final void initMainRecyclerView() {
      // The integer passed to BreedListCallback selects its behaviour; index 0 is used in
      // setupIndexBar.
      BreedListAdapter adapter = new BreedListAdapter(new BreedListCallback(this, 1));
      this.mainListAdapter = adapter;
      FragmentCatBreedBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView recyclerView = binding.recyclerViewMain;
      recyclerView.setAdapter(adapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
   }

   private final void loadData() {
      FragmentCatBreedBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The bar always gets all 26 letters, even those with no breeds; scrollToLetter ignores
      // letters without a matching header.
      binding.indexBar.setLetters(this.getAlphabetList());
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // The coroutine runs in the view lifecycle owner's scope, so it is cancelled when the
      // fragment's view is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreedListLoader(this, null, 1));
   }

   private final void setupIndexBar() {
      FragmentCatBreedBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.indexBar.setOnLetterSelectedListener(new BreedListCallback(this, 0));
   }

   private final List<String> getAlphabetList() {
      return CollectionsKt.listOf(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"});
   }

   /**
    * Header titles must equal the letter exactly, so the match is case-sensitive.
    */
   private final void scrollToLetter(String letter) {
      BaseListAdapter adapter = this.mainListAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mainListAdapter");
         throw null;
      }

      List adapterItems = adapter.getCurrentList();
      // Find the position of the header item for the selected letter, or -1
      Iterator iterator = adapterItems.iterator();
      // Example: for items [header A, breed, breed, header B] and letter "B", the scan stops at
      // index 3. For "Q" with no header, it runs off the end and sets -1.
      int position = 0;
      while (true) {
         if (!iterator.hasNext()) {
            position = -1;
            break;
         }

         BreedListItem item = (BreedListItem) iterator.next();
         if (item instanceof BreedHeaderItem && ((BreedHeaderItem) item).title.equals(letter)) {
            break;
         }

         position++;
      }

      // A letter with no header leaves the list where it is.
      if (position != -1) {
         FragmentCatBreedBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         RecyclerView recyclerView = binding.recyclerViewMain;
         if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
         } else {
            // For other layout managers, the code falls back to scrolling only until the header is
            // visible.
            recyclerView.scrollToPosition(position);
         }
      }

   }

   /**
    * Sends the clicked breed to the model's listener if one is set; with none, the click is
    * dropped.
    */
   private static final Unit initMainRecyclerView$lambda$0(BreedListViewFragment this$0, PetBreedUiEntity breed) {
      Function1 onBreedClickListener = this$0.getBreedViewModel().getOnBreedClickListener();
      if (onBreedClickListener != null) {
         onBreedClickListener.invoke(breed);
      }

      return Unit.INSTANCE;
   }

   private static final Unit setupIndexBar$lambda$3$lambda$2(BreedListViewFragment this$0, String letter) {
      this$0.scrollToLetter(letter);
      return Unit.INSTANCE;
   }

   /**
    * Public static bridges let the callback objects reach the private handlers; each only forwards
    * its arguments.
    */
   public static Unit notifyBreedClick(BreedListViewFragment fragment, PetBreedUiEntity breed) {
      return initMainRecyclerView$lambda$0(fragment, breed);
   }

   public static Unit notifyLetterSelected(BreedListViewFragment fragment, String letter) {
      return setupIndexBar$lambda$3$lambda$2(fragment, letter);
   }
}
