/*
 * Immutable holder of seven consultation-title fields. copy$default builds a changed copy under a
 * bit mask. equals, hashCode and toString each cover all seven fields in declaration order, so
 * states with equal values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorConsultationTitleUiState {
    public final boolean isConsultationVisible;
    /**
     * Nullable: in equals, null differs from both true and false, and it hashes as 0.
     */
    public final Boolean isOnline;
    public final boolean isEnded;
    /**
     * Nullable, like the two strings below; in hashCode each null adds 0.
     */
    public final Integer remainingCount;
    public final String remainingUserName;
    public final String remainingUserShowId;
    public final boolean isRemainingCountWithUserInfo;

    public DoctorConsultationTitleUiState(
            boolean isConsultationVisible,
            Boolean isOnline,
            boolean isEnded,
            Integer remainingCount,
            String remainingUserName,
            String remainingUserShowId,
            boolean isRemainingCountWithUserInfo) {
        this.isConsultationVisible = isConsultationVisible;
        this.isOnline = isOnline;
        this.isEnded = isEnded;
        this.remainingCount = remainingCount;
        this.remainingUserName = remainingUserName;
        this.remainingUserShowId = remainingUserShowId;
        this.isRemainingCountWithUserInfo = isRemainingCountWithUserInfo;
    }

    /**
     * Each of bits 1, 2, 4, 8, 16 and 32 in mask makes the copy take that field from instance
     * instead of the argument. Bit 64 does the same for the last field, which has no parameter and
     * otherwise becomes true. Example: mask 8 with remainingCount 5 keeps the instance's count,
     * not 5, and sets the flag true even if the instance's was false.
     */
    public static DoctorConsultationTitleUiState copy$default(
            DoctorConsultationTitleUiState instance,
            boolean isConsultationVisible,
            Boolean isOnline,
            boolean isEnded,
            Integer remainingCount,
            String remainingUserName,
            String remainingUserShowId,
            int mask) {
        if ((mask & 1) != 0) {
            isConsultationVisible = instance.isConsultationVisible;
        }

        if ((mask & 2) != 0) {
            isOnline = instance.isOnline;
        }

        if ((mask & 4) != 0) {
            isEnded = instance.isEnded;
        }

        if ((mask & 8) != 0) {
            remainingCount = instance.remainingCount;
        }

        if ((mask & 16) != 0) {
            remainingUserName = instance.remainingUserName;
        }

        if ((mask & 32) != 0) {
            remainingUserShowId = instance.remainingUserShowId;
        }

        // Used when bit 64 is clear, so this path can never set the flag to false.
        boolean isRemainingCountWithUserInfo = true;
        if ((mask & 64) != 0) {
            isRemainingCountWithUserInfo = instance.isRemainingCountWithUserInfo;
        }

        return new DoctorConsultationTitleUiState(
                isConsultationVisible, isOnline, isEnded, remainingCount, remainingUserName, remainingUserShowId, isRemainingCountWithUserInfo);
    }

    @Override
    public String toString() {
        return "DoctorConsultationTitleUiState(isConsultationVisible="
                + this.isConsultationVisible
                + ", isOnline="
                + this.isOnline
                + ", isEnded="
                + this.isEnded
                + ", remainingCount="
                + this.remainingCount
                + ", remainingUserName="
                + this.remainingUserName
                + ", remainingUserShowId="
                + this.remainingUserShowId
                + ", isRemainingCountWithUserInfo="
                + this.isRemainingCountWithUserInfo
                + ")";
    }

    @Override
    public int hashCode() {
        // Apart from the step through HashCodeHelper.combine, each step multiplies the running
        // total by 31 and adds the next field's hash, with null fields adding 0.
        int fieldHash = Boolean.hashCode(this.isConsultationVisible);
        Boolean online = this.isOnline;
        // Stays 0 when remainingUserShowId is null, so a null id adds nothing to the final sum.
        int showIdHash = 0;
        int hash;
        if (online == null) {
            hash = 0;
        } else {
            hash = online.hashCode();
        }

        // The first two fields' partial hash, times 31, goes to HashCodeHelper.combine along with
        // isEnded, and the result is the base that remainingCount's hash is added to.
        hash = HashCodeHelper.combine((fieldHash * 31 + hash) * 31, 31, this.isEnded);
        Integer count = this.remainingCount;
        if (count == null) {
            // fieldHash is reused as scratch for each nullable field after its first use.
            fieldHash = 0;
        } else {
            fieldHash = count.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        String text = this.remainingUserName;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        text = this.remainingUserShowId;
        if (text != null) {
            showIdHash = text.hashCode();
        }

        // The last field's Boolean hash is added without a further multiply by 31, which ends the
        // chain.
        return Boolean.hashCode(this.isRemainingCountWithUserInfo) + (((hash + fieldHash) * 31 + showIdHash) * 31);
    }

    @Override
    public boolean equals(Object other) {
        // Fields are checked in declaration order and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal, which matches the 0 that hashCode gives a
        // null.
        if (this == other) {
            return true;
        } else if (!(other instanceof DoctorConsultationTitleUiState)) {
            return false;
        } else {
            DoctorConsultationTitleUiState state = (DoctorConsultationTitleUiState)other;
            if (this.isConsultationVisible != state.isConsultationVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.isOnline, state.isOnline)) {
                return false;
            } else if (this.isEnded != state.isEnded) {
                return false;
            } else if (!Intrinsics.areEqual(this.remainingCount, state.remainingCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remainingUserName, state.remainingUserName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remainingUserShowId, state.remainingUserShowId)) {
                return false;
            } else {
                return this.isRemainingCountWithUserInfo == state.isRemainingCountWithUserInfo;
            }
        }
    }
}
