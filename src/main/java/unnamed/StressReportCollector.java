/*
 * Reacts to values emitted by a stress report fragment's flows, with $id choosing how. Id 0
 * handles a pair of load-more flags, id 1 a pair of refresh flags, and any other id a signal after
 * which the report list is reread and shown. Each branch works through the fragment's view
 * binding, its UI view model or its report adapter, and returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.valrera.petpal.ui_feature.user.StressReportFragment;
import com.valrera.petpal.ui_feature.user.databinding.FragmentStressReportBinding;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StressReportCollector implements ValueCollector {
   public final int $id;
   public final StressReportFragment this$0;

   /**
    * var2 becomes $id; every branch uses the fragment.
    */
   public StressReportCollector(StressReportFragment var1, int var2) {
      this.$id = var2;
      this.this$0 = var1;
   }

   @Override
   public final Object emit(Object value, Continuation $completion) {
      int id = this.$id;
      Unit unit = Unit.INSTANCE;
      StressReportFragment fragment = this.this$0;
      switch (id) {
         case 0:
            {
               // Outcomes for (first, second): (true, false) calls the view model's load-more
               // listener, (false, true) ends load-more with no more data, (false, false) ends it
               // as successful, and (true, true) does nothing. A null flag fails when unboxed.
               Pair2 loadStateFetchingResult = (Pair2) value;
               Object first = loadStateFetchingResult.first;
               Object second = loadStateFetchingResult.second;
               Boolean firstFlag = (Boolean) first;
               if (firstFlag && !(Boolean) second) {
                  Function0 onLoadMoreListener = fragment.getUiViewModel().getOnLoadMoreListener();
                  if (onLoadMoreListener != null) {
                     onLoadMoreListener.invoke();
                  }
               } else if (!firstFlag && (Boolean) second) {
                  FragmentStressReportBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.refreshLayout.finishLoadMoreWithNoMoreData();
               } else if (!firstFlag) {
                  FragmentStressReportBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.refreshLayout.finishLoadMore(true);
               }
               return unit;
            }
         case 1:
            {
               Pair2 it = (Pair2) value;
               // (true, any) starts a refresh through the view model's listener, (false, false)
               // ends the refresh as successful, and (false, true) does nothing.
               if ((Boolean) it.first) {
                  Function0 onRefreshListener = fragment.getUiViewModel().getOnRefreshListener();
                  if (onRefreshListener != null) {
                     onRefreshListener.invoke();
                  }
               } else if (!(Boolean) it.second) {
                  FragmentStressReportBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.refreshLayout.finishRefresh(true);
               }
               return unit;
            }
         default:
            {
               ((Number) value).intValue();
               // The visibility checks and the adapter all use this one list, so the empty page,
               // the list view and the shown rows agree.
               List list = CollectionUtils.toList((Iterable) fragment.getUiViewModel().getReportList());
               FragmentStressReportBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               View ivReportEmptyPage = binding.ivReportEmptyPage;
               boolean empty = list.isEmpty();
               int hidden = View.GONE;
               // Exactly one of the empty page and the list shows.
               ivReportEmptyPage.setVisibility(empty ? View.VISIBLE : View.GONE);
               FragmentStressReportBinding currentBinding = fragment.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               View rvStressReport = currentBinding.rvStressReport;
               rvStressReport.setVisibility(!((Collection) list).isEmpty() ? View.VISIBLE : hidden);
               StressReportAdapter reportAdapter = fragment.reportAdapter;
               if (reportAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("reportAdapter");
                  throw null;
               }
               // The same list goes to the adapter, so an empty list leaves no rows while the
               // empty page shows.
               reportAdapter.submitList(list);
               return unit;
            }
      }
   }
}
