/*
 * Hands a video list page request to a coroutine: run launches VideoListPageLoader with the
 * fragment, item list and flag in the fragment's lifecycle scope, so the work is cancelled when
 * that lifecycle is destroyed.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.core.VideoListFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;

public final class DispatchTask implements Runnable {
   public final int mode;
   public final Object target;
   public final boolean flag;
   public final Object payload;

   public DispatchTask(VideoListFragment target, List payload, boolean flag) {
      this.mode = 2;
      this.target = target;
      this.payload = payload;
      this.flag = flag;
   }

   public DispatchTask(int mode, @NotNull Object target, @NotNull Object payload, boolean flag) {
      super();
      this.mode = mode;
      this.target = target;
      this.flag = flag;
      this.payload = payload;
   }

   /**
    * Loads a video list page. (Modes 0 and 1 of the merged class, the chat manager and the flash
    * capture callback, were library copies and are in DispatchTaskLibraryCopies.java.)
    */
   @Override
   public final void run() {
      // Both casts run whatever the mode, so target must be a VideoListFragment and payload a
      // List, or run throws ClassCastException.
      final VideoListFragment fragment = (VideoListFragment)this.target;
      final List items = (List)this.payload;
      final boolean flag = this.flag;
      BuildersKt.launch(
               androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment),
               EmptyCoroutineContext.INSTANCE,
               CoroutineStart.DEFAULT,
               new VideoListPageLoader(fragment, items, flag, null));
   }
}
