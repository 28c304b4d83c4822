package unnamed;

import android.util.Size;

import java.io.File;
import java.util.Map;
import java.util.zip.ZipEntry;
import kotlin.comparisons.ComparisonsKt;

/**
 * Kinds 2, 4 and 12 of MultiCaseComparator moved here verbatim: nothing builds these kinds (the app builds kinds 1,
 * 10, 14 and 15 only), and StringUtils.deriveEntryKey, FileStat and SizeComparator exist nowhere, so this file stays
 * out of the build.
 */
final class MultiCaseComparatorOtherCases {
    private MultiCaseComparatorOtherCases() {
    }

    public final int sourceArtifactIndex = 0;

    public final Object context = null;

    public final int compare(Object arg1, Object arg2) {
        switch (sourceArtifactIndex) {
            case 2: {
                ZipEntry left = (ZipEntry) arg1;
                String name = left.getName();
                String keyName = StringUtils.substringAfterLast('/', name, name);
                String name2 = left.getName();
                String leftKey = StringUtils.deriveEntryKey(keyName, name2);
                Map<String, Integer> source = (Map<String, Integer>) context;
                Integer leftRank = source.get(leftKey);
                // An entry missing from the rank map gets Integer.MAX_VALUE, so it sorts after
                // every ranked entry. Two unranked entries compare as equal.
                int leftValue = leftRank != null ? leftRank.intValue() : Integer.MAX_VALUE;
                ZipEntry right = (ZipEntry) arg2;
                String name3 = right.getName();
                String key = StringUtils.substringAfterLast('/', name3, name3);
                String name4 = right.getName();
                Integer rightRank = source.get(StringUtils.deriveEntryKey(key, name4));
                int rightValue = rightRank != null ? rightRank.intValue() : Integer.MAX_VALUE;
                return ComparisonsKt.compareValues(leftValue, rightValue);
            }
            case 4: {
                MultiCaseComparator source = (MultiCaseComparator) context;
                File left = (File) arg1;
                File right = (File) arg2;
                int result = source.compare(left, right);
                // On a tie the larger sortKey comes first, because right and left are swapped.
                return result == 0
                        ? ComparisonsKt.compareValues(
                                Long.valueOf(FileStat.sortKey(right)),
                                Long.valueOf(FileStat.sortKey(left))
                        )
                        : result;
            }
            case 12: {
                SizeComparator source = (SizeComparator) context;
                Size left = (Size) arg1;
                Size right = (Size) arg2;
                // For example, 1920x1080 is 1152000 pixels away from the target and 960x720 is
                // 230400 away, so 960x720 wins the tie.
                int result = source.compare(left, right);
                // ties go to the size whose pixel count is closest to 1280x720
                return result == 0
                        ? ComparisonsKt.compareValues(
                                Integer.valueOf(Math.abs(left.getWidth() * left.getHeight() - 921600)),
                                Integer.valueOf(Math.abs(right.getWidth() * right.getHeight() - 921600))
                        )
                        : result;
            }
            default:
                return 0;
        }
    }
}
