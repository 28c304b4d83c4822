/*
 * Sorting logic for files, media audit issues, conversation items, camera sizes, aspect ratios and
 * group chat entries, with one comparison picked per instance by sourceArtifactIndex. Many cases
 * wrap another comparator held in context and break its ties with a second key. Cases 5 and 8 take
 * a MultiCaseComparator as that delegate, so instances can be chained. Both fields are final, so
 * an instance's ordering never changes after construction.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import com.valrera.osfeature.mediaaudit.MediaAuditIssue;
import com.valrera.osfeature.mediaaudit.MediaAuditIssuePriorityResolver;
import com.valrera.osfeature.mediaaudit.MediaQualityScene;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity;
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterUiViewModel;

import java.io.File;
import java.util.Comparator;
import java.util.Set;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator whose ordering is selected by {@code sourceArtifactIndex}; {@code context}
 * holds the delegate comparator or lookup data that ordering needs.
 */
public final class MultiCaseComparator implements Comparator {
    public final int sourceArtifactIndex;

    public final Object context;

    /**
     * Context comes first and the index second; context must have the type the chosen case casts
     * it to, otherwise compare throws ClassCastException.
     */
    public MultiCaseComparator(Object context, int sourceArtifactIndex) {
        this.sourceArtifactIndex = sourceArtifactIndex;
        this.context = context;
    }

    @Override
    public final int compare(Object arg1, Object arg2) {
        switch (sourceArtifactIndex) {
            case 0: {
                MultiComparator source = (MultiComparator) context;
                File left = (File) arg1;
                File right = (File) arg2;
                int result = source.compare(left, right);
                // Files the delegate ranks equal fall back to ascending name, so a.log comes
                // before b.log.
                return result == 0 ? ComparisonsKt.compareValues(left.getName(), right.getName()) : result;
            }
            case 1: {
                String source = (String) context;
                File left = (File) arg1;
                // Orders files by the log index that parseLogIndex extracts from each file using
                // the context string, smallest first; compareValues puts a null result before any
                // non-null one.
                return ComparisonsKt.compareValues(
                        CommonUtils2.parseLogIndex(left, source),
                        CommonUtils2.parseLogIndex((File) arg2, source)
                );
            }
            case 3: {
                Set<String> source = (Set<String>) context;
                File left = (File) arg1;
                File right = (File) arg2;
                // Each rank reads the other file's membership, so with left in the set and right
                // not this becomes compareValues(0, 1), which is negative and puts files named in
                // the set first; two named or two unnamed files tie.
                Integer leftRank = Integer.valueOf(source.contains(right.getName()) ? 1 : 0);
                Integer rightRank = Integer.valueOf(source.contains(left.getName()) ? 1 : 0);
                return ComparisonsKt.compareValues(leftRank, rightRank);
            }
            case 5: {
                MultiCaseComparator source = (MultiCaseComparator) context;
                File left = (File) arg1;
                File right = (File) arg2;
                int result = source.compare(left, right);
                // Ties here fall back to descending name, the reverse of cases 0, 6 and 10.
                return result == 0 ? ComparisonsKt.compareValues(right.getName(), left.getName()) : result;
            }
            case 6: {
                MultiComparator source = (MultiComparator) context;
                File left = (File) arg1;
                File right = (File) arg2;
                int result = source.compare(left, right);
                return result == 0 ? ComparisonsKt.compareValues(left.getName(), right.getName()) : result;
            }
            case 7: {
                MediaAuditIssue left = (MediaAuditIssue) arg1;
                MediaAuditIssue right = (MediaAuditIssue) arg2;
                MediaAuditIssuePriorityResolver resolver = MediaAuditIssuePriorityResolver.INSTANCE;
                MediaQualityScene source = (MediaQualityScene) context;
                int leftValue = resolver.priorityOf(source, left.getType());
                // Issues with a lower priority value from the resolver, for the context scene,
                // come first.
                return ComparisonsKt.compareValues(
                        leftValue,
                        resolver.priorityOf(source, right.getType())
                );
            }
            case 8: {
                MultiCaseComparator source = (MultiCaseComparator) context;
                int result = source.compare(arg1, arg2);
                // Ties are broken by ascending ordinal of the issue type.
                return result == 0
                        ? ComparisonsKt.compareValues(
                                Integer.valueOf(((MediaAuditIssue) arg1).getType().ordinal()),
                                Integer.valueOf(((MediaAuditIssue) arg2).getType().ordinal())
                        )
                        : result;
            }
            case 9: {
                MultiComparator source = (MultiComparator) context;
                ConversationListItemUiEntity left = (ConversationListItemUiEntity) arg1;
                ConversationListItemUiEntity right = (ConversationListItemUiEntity) arg2;
                int result = source.compare(left, right);
                // Ties put the item with the larger timestamp first, because right's timestamp is
                // compared before left's.
                return result == 0
                        ? ComparisonsKt.compareValues(
                                Long.valueOf(right.getTimestamp()),
                                Long.valueOf(left.getTimestamp())
                        )
                        : result;
            }
            case 10: {
                MultiComparator source = (MultiComparator) context;
                File left = (File) arg1;
                File right = (File) arg2;
                int result = source.compare(left, right);
                return result == 0 ? ComparisonsKt.compareValues(left.getName(), right.getName()) : result;
            }
            case 11: {
                SortComparator source = (SortComparator) context;
                Size left = (Size) arg1;
                Size right = (Size) arg2;
                // For example, with a tie 640x480 scores 0 and 1280x720 scores 614400, so 640x480
                // sorts first.
                int result = source.compare(left, right);
                // ties go to the size whose pixel count is closest to 640x480
                return result == 0
                        ? ComparisonsKt.compareValues(
                                Integer.valueOf(Math.abs(left.getWidth() * left.getHeight() - 307200)),
                                Integer.valueOf(Math.abs(right.getWidth() * right.getHeight() - 307200))
                        )
                        : result;
            }
            case 13: {
                Rational left = (Rational) arg1;
                Rational right = (Rational) arg2;
                Rational target = (Rational) context;
                float leftValue = left.floatValue();
                float targetValue = target.floatValue();
                // Each closeness is the smaller of ratio and target divided by the larger,
                // reaching 1 on an exact match; with target 4:3, 16:9 gives about 0.75 and 3:2
                // about 0.89.
                float leftDiff = leftValue > targetValue ? targetValue / leftValue : leftValue / targetValue;
                float rightValue = right.floatValue();
                float rightDiff = rightValue > targetValue ? targetValue / rightValue : rightValue / targetValue;
                // The arguments are reversed so that the ratio closest to the target sorts first;
                // in the example, 3:2 comes before 16:9.
                return Float.compare(rightDiff, leftDiff);
            }
            case 14: {
                SearchGroupEnterUiViewModel source = (SearchGroupEnterUiViewModel) context;
                HxGroupChatInfoCacheEntity left = (HxGroupChatInfoCacheEntity) arg1;
                // Groups sort by the order of the section each one maps to, smallest first, and
                // entries in the same section tie.
                return ComparisonsKt.compareValues(
                        source.sectionSortOrder(source.toSectionKey(left)),
                        source.sectionSortOrder(source.toSectionKey((HxGroupChatInfoCacheEntity) arg2))
                );
            }
            // Reached for any index not handled above, such as 2, 4 and 12, with context cast to
            // SortComparator and the arguments to HxGroupChatInfoCacheEntity; ties fall back to
            // ascending id.
            default: {
                SortComparator source = (SortComparator) context;
                int result = source.compare(arg1, arg2);
                return result == 0
                        ? ComparisonsKt.compareValues(
                                ((HxGroupChatInfoCacheEntity) arg1).getId(),
                                ((HxGroupChatInfoCacheEntity) arg2).getId())
                        : result;
            }
        }
    }
}
