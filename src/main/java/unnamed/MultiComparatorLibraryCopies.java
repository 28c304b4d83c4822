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

/**
 * The kinds of MultiComparator moved here as they were: 3, 6, 9, 10 and 18 are libraries' comparators (priority entries,
 * views by elevation, indexed entries, RecyclerView's GapWorker prefetch tasks, ConstraintLayout's solver variables built
 * by PriorityGoalRow, a copy); 11, 12 and 14 are keyed and file-name comparators of another version that nothing builds
 * (FileNameParser, FileSortKeys exist nowhere); the default ordered OrderedEntry values. Only library copies build these
 * kinds, so this file stays out of the build.
 */
final class MultiComparatorLibraryCopies implements Comparator {
  public final int kind;
  MultiComparatorLibraryCopies(final int n) {
    this.kind = n;
  }

  @Override
  public final int compare(final Object o, final Object o2) {
    switch (this.kind) {
      default:
        final OrderedEntry orderedEntry = (OrderedEntry) o;
        final OrderedEntry orderedEntry2 = (OrderedEntry) o2;
        return orderedEntry.order - orderedEntry2.order;
      case 14:
        return ComparisonsKt.compareValues(FileSortKeys.keyOf((File) o), FileSortKeys.keyOf((File) o2));
      case 12:
        final File file = (File) o;
        final RegexPattern pattern = FileNameParser.pattern;
        final Long time = FileNameParser.timeOf(file);
        final File file2 = (File) o2;
        return ComparisonsKt.compareValues(time, FileNameParser.timeOf(file2));
      case 11:
        final KeyedEntry keyedEntry = (KeyedEntry) o;
        final KeyedEntry keyedEntry2 = (KeyedEntry) o2;
        return Integer.compare(keyedEntry.key, keyedEntry2.key);
      case 10:
        final PrefetchTask task = (PrefetchTask) o;
        final PrefetchTask task2 = (PrefetchTask) o2;
        final RecyclerView recyclerView = task.recyclerView;
        // Tasks with a RecyclerView come first, then immediate ones. After that, higher
        // viewVelocity wins, then smaller distanceToItem.
        if ((recyclerView == null) != (task2.recyclerView == null)) {
          if (recyclerView != null) {
            return -1;
          }
          return 1;
        } else {
          if (task.immediate == task2.immediate) {
            int n2;
            if ((n2 = task2.viewVelocity - task.viewVelocity) == 0 && (n2 = task.distanceToItem - task2.distanceToItem) == 0) {
              return 0;
            }
            return n2;
          }
          if (task.immediate) {
            return -1;
          }
          return 1;
        }
      case 9:
        final IndexedEntry indexedEntry = (IndexedEntry) o;
        final IndexedEntry indexedEntry2 = (IndexedEntry) o2;
        return indexedEntry.index - indexedEntry2.index;
      case 6:
        final View view = (View) o;
        final View view2 = (View) o2;
        final WeakHashMap views = ViewRegistry.views;
        final float g = ViewCompatHelper.getZ(view);
        final float g2 = ViewCompatHelper.getZ(view2);
        // Higher Z sorts first, so views drawn on top come first.
        if (g > g2) {
          return -1;
        }
        if (g < g2) {
          return 1;
        }
        return 0;
      case 3:
        final PriorityEntry priorityEntry = (PriorityEntry) o;
        final PriorityEntry priorityEntry2 = (PriorityEntry) o2;
        final int e = priorityEntry.priority;
        final int e2 = priorityEntry2.priority;
        int n3;
        // Ascending by priority; equal priorities compare as 0.
        if (e == e2) {
          n3 = 0;
        }
        else {
          if (e > e2) {
            return 1;
          }
          n3 = -1;
        }
        return n3;
      case 18:
        final RankedEntry rankedEntry = (RankedEntry) o;
        final RankedEntry rankedEntry2 = (RankedEntry) o2;
        return rankedEntry.rank - rankedEntry2.rank;
    }
  }
}
