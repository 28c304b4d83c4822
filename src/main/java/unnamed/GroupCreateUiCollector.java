/*
 * Flow collector that writes emitted values from a group-creation screen into the fragment's view
 * binding. The kind chosen at construction decides which value type is expected and which view it
 * updates. Kinds 0 to 7 cover the avatar URL pair, the intro and name text fields, the group-type
 * and join-type labels, the member limit and two visibility flags, and any other kind toggles the
 * group-type card. Each branch reads the fragment's binding afresh and throws if it is not set, so
 * collection must run only while the binding is assigned. Every branch returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupCreateBinding;
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;
import kotlin.Unit;

public final class GroupCreateUiCollector implements FlowCollector {

    public final GroupCreateFragment fragment;

    /**
     * Selects the branch in emit. The emitted object is cast without checks, so a kind paired with
     * the wrong flow fails with ClassCastException.
     */
    public final int kind;

    public GroupCreateUiCollector(GroupCreateFragment groupCreateFragment, int i) {
        this.kind = i;
        this.fragment = groupCreateFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit;
        switch (this.kind) {
            case 0:
                // Expects a pair whose first value is a cloud URL and whose second value is a
                // fallback string.
                Pair2 groupAvatar = (Pair2) obj;
                String cloudUrl = (String) groupAvatar.first;
                String str = (String) groupAvatar.second;
                // Read from the fragment on every emission rather than cached, so a binding
                // assigned later is picked up.
                FragmentGroupCreateBinding fragmentGroupCreateBinding = this.fragment.binding;
                if (fragmentGroupCreateBinding == null) {
                    // This call always throws, so the null assignment after it never runs; the
                    // same pattern repeats in every branch.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding = null;
                }
                // Uses the first value when it is non-empty, else the second when it is non-empty,
                // else null. Example: ("", "local") sets "local", and (null, "") sets null.
                fragmentGroupCreateBinding.sivGroupAvatar.setUrl((TextUtils.isEmpty(cloudUrl) ? null : cloudUrl) == null ? !TextUtils.isEmpty(str) ? str : null : cloudUrl);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                String str2 = (String) obj;
                FragmentGroupCreateBinding fragmentGroupCreateBinding2 = this.fragment.binding;
                if (fragmentGroupCreateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding2 = null;
                }
                Editable text = fragmentGroupCreateBinding2.etGroupIntroContent.getText();
                // Writes only when the text differs, so an emission that echoes what the user
                // typed does not reset the field or its cursor.
                if (!Intrinsics.areEqual(text != null ? text.toString() : null, str2)) {
                    FragmentGroupCreateBinding fragmentGroupCreateBinding3 = this.fragment.binding;
                    if (fragmentGroupCreateBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentGroupCreateBinding3 = null;
                    }
                    // Read before setText replaces the content, so the old cursor position can be
                    // restored afterwards.
                    int intValue = fragmentGroupCreateBinding3.etGroupIntroContent.getSelectionStart();
                    // getSelectionStart returns -1 when there is no selection; in that case the
                    // cursor goes to the end of the new text.
                    Integer num = intValue >= 0 ? Integer.valueOf(intValue) : null;
                    int intValue2 = num != null ? num.intValue() : str2.length();
                    FragmentGroupCreateBinding fragmentGroupCreateBinding4 = this.fragment.binding;
                    if (fragmentGroupCreateBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentGroupCreateBinding4 = null;
                    }
                    fragmentGroupCreateBinding4.etGroupIntroContent.setText(str2);
                    FragmentGroupCreateBinding fragmentGroupCreateBinding5 = this.fragment.binding;
                    if (fragmentGroupCreateBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentGroupCreateBinding5 = null;
                    }
                    // Clamped to the new length because the old cursor may lie past the end of
                    // shorter text. Example: cursor 8 with new text "abc" gives selection 3.
                    fragmentGroupCreateBinding5.etGroupIntroContent.setSelection(intValue2 > str2.length() ? str2.length() : intValue2);
                }
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                String str3 = (String) obj;
                FragmentGroupCreateBinding fragmentGroupCreateBinding6 = this.fragment.binding;
                if (fragmentGroupCreateBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding6 = null;
                }
                Editable text2 = fragmentGroupCreateBinding6.etGroupNameContent.getText();
                // Same compare, save-cursor and restore steps as the intro field, applied to the
                // group name.
                if (!Intrinsics.areEqual(text2 != null ? text2.toString() : null, str3)) {
                    FragmentGroupCreateBinding fragmentGroupCreateBinding7 = this.fragment.binding;
                    if (fragmentGroupCreateBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentGroupCreateBinding7 = null;
                    }
                    int intValue3 = fragmentGroupCreateBinding7.etGroupNameContent.getSelectionStart();
                    Integer num2 = intValue3 >= 0 ? Integer.valueOf(intValue3) : null;
                    int intValue4 = num2 != null ? num2.intValue() : str3.length();
                    FragmentGroupCreateBinding fragmentGroupCreateBinding8 = this.fragment.binding;
                    if (fragmentGroupCreateBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentGroupCreateBinding8 = null;
                    }
                    fragmentGroupCreateBinding8.etGroupNameContent.setText(str3);
                    FragmentGroupCreateBinding fragmentGroupCreateBinding9 = this.fragment.binding;
                    if (fragmentGroupCreateBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentGroupCreateBinding9 = null;
                    }
                    // Clamped the same way as the intro field, so a shorter name never gets an
                    // out-of-range selection.
                    fragmentGroupCreateBinding9.etGroupNameContent.setSelection(intValue4 > str3.length() ? str3.length() : intValue4);
                }
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                Pair2 logEntry = (Pair2) obj;
                FragmentGroupCreateBinding fragmentGroupCreateBinding10 = this.fragment.binding;
                if (fragmentGroupCreateBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding10 = null;
                }
                // Only the pair's second value is shown; the first value is not used here.
                String label = (String) logEntry.second;
                fragmentGroupCreateBinding10.tvGroupTypeValue.setText(label);
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                Pair2 entry = (Pair2) obj;
                FragmentGroupCreateBinding fragmentGroupCreateBinding11 = this.fragment.binding;
                if (fragmentGroupCreateBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding11 = null;
                }
                // As with the group type, only the pair's second value is displayed.
                String label2 = (String) entry.second;
                fragmentGroupCreateBinding11.tvJoinTypeValue.setText(label2);
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                // Accepts any Number and truncates it to int before appending the unit suffix; for
                // example, 200.7 shows as 200 followed by the suffix.
                int count = ((Number) obj).intValue();
                FragmentGroupCreateBinding fragmentGroupCreateBinding12 = this.fragment.binding;
                if (fragmentGroupCreateBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding12 = null;
                }
                fragmentGroupCreateBinding12.tvMemberLimitValue.setText(count + "人");
                unit = Unit.INSTANCE;
                return unit;
            case 6:
                boolean vipVisible = ((Boolean) obj).booleanValue();
                FragmentGroupCreateBinding fragmentGroupCreateBinding13 = this.fragment.binding;
                if (fragmentGroupCreateBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding13 = null;
                }

                // A hidden section takes no space.
                fragmentGroupCreateBinding13.llVipUpgradeContent.setVisibility( vipVisible ? View.VISIBLE : View.GONE);
                unit = Unit.INSTANCE;
                return unit;
            case 7:
                boolean visible = ((Boolean) obj).booleanValue();
                FragmentGroupCreateBinding fragmentGroupCreateBinding14 = this.fragment.binding;
                if (fragmentGroupCreateBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding14 = null;
                }

                // Same visibility rule as the VIP section, applied to the member-limit card.
                fragmentGroupCreateBinding14.groupMemberLimitCard.setVisibility( visible ? View.VISIBLE : View.GONE);
                unit = Unit.INSTANCE;
                return unit;
            default:
                // Reached by kind 8 and by any other unlisted kind.
                boolean visible2 = ((Boolean) obj).booleanValue();
                FragmentGroupCreateBinding fragmentGroupCreateBinding15 = this.fragment.binding;
                if (fragmentGroupCreateBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentGroupCreateBinding15 = null;
                }

                fragmentGroupCreateBinding15.cardGroupType.setVisibility( visible2 ? View.VISIBLE : View.GONE);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
