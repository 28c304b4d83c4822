/*
 * Orders two objects in a way chosen by kind: detection boxes by score, files by modification time
 * or name, message cache entries by timestamp, conversations by pinned state, init-step entries by
 * start time, int arrays by their first element and views by top edge. The arguments must have the
 * type their kind expects, or the cast fails.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.osfeature.petdetector.PetDetectBox;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.init.AppInitStepStatus;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.comparisons.ComparisonsKt;

public final class MultiComparator implements Comparator {
  public final int kind;
  public MultiComparator(final int n) {
    this.kind = n;
  }

  @Override
  public final int compare(final Object o, final Object o2) {
    switch (this.kind) {
      // Kinds 3, 6, 9, 10 and 18 were libraries' comparators (priority entries, views by Z, indexed entries,
      // RecyclerView's GapWorker prefetch tasks, ConstraintLayout's solver variables), 11, 12 and 14 keyed and
      // file-name comparators of another version that nothing builds, and the default one ordered entries; they
      // stand in MultiComparatorLibraryCopies, out of the build. Other kinds compare as equal.
      default:
        return 0;
      case 17:
        // o2 is compared against o, so higher scores sort first; kinds 7 and 8 use the same order.
        return ComparisonsKt.compareValues(((PetDetectBox) o2).getScore(), ((PetDetectBox) o).getScore());
      case 16:
        // Oldest file first; kind 2 gives the same order.
        return ComparisonsKt.compareValues(((File) o).lastModified(), ((File) o2).lastModified());
      case 15:
        // Reversed Boolean order puts pinned conversations (isTop true) before the rest. Equal
        // flags compare as 0, so a stable sort keeps their earlier order.
        return ComparisonsKt.compareValues(((ConversationListItemUiEntity) o2).isTop(), ((ConversationListItemUiEntity) o).isTop());
      case 13:
        return ComparisonsKt.compareValues(((File) o).getName(), ((File) o2).getName());
      case 8:
        return ComparisonsKt.compareValues(((PetDetectBox) o2).getScore(), ((PetDetectBox) o).getScore());
      case 7:
        return ComparisonsKt.compareValues(((PetDetectBox) o2).getScore(), ((PetDetectBox) o).getScore());
      case 5:
        // Ascending timestamps, oldest message first; kind 4 is identical.
        return ComparisonsKt.compareValues(((HxMessageCacheEntity) o).getTimestamp(), ((HxMessageCacheEntity) o2).getTimestamp());
      case 4:
        return ComparisonsKt.compareValues(((HxMessageCacheEntity) o).getTimestamp(), ((HxMessageCacheEntity) o2).getTimestamp());
      case 2:
        return ComparisonsKt.compareValues(((File) o).lastModified(), ((File) o2).lastModified());
      case 1:
        // Map entries are ordered by the start time of their AppInitStepStatus value, earliest
        // first.
        return ComparisonsKt.compareValues(((AppInitStepStatus) ((Map.Entry) o).getValue()).getStartTime(), ((AppInitStepStatus) ((Map.Entry) o2).getValue()).getStartTime());
      case 0:
        final int[] array = (int[])o;
        final int[] array2 = (int[])o2;
        // Only the first element counts, e.g. {3, 9} sorts before {5, 0}.
        return array[0] - array2[0];
      case 19:
        final View view3 = (View) o;
        final View view4 = (View) o2;
        // Views sort by top edge, topmost first.
        return view3.getTop() - view4.getTop();
    }
  }
}
