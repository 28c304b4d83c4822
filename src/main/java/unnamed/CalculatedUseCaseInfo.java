package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one computed use-case set. equals and hashCode cover all ten fields.
 */
public final class CalculatedUseCaseInfo {
    public final LinkedHashSet appUseCases;
    public final ArrayList cameraUseCases;
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    public final StreamSharing streamSharing;
    public final PlaceholderUseCase placeholderForExtensions;
    public final HashMap useCaseConfigs;
    public final StreamSpecResult primaryStreamSpecResult;
    public final StreamSpecResult secondaryStreamSpecResult;

    public CalculatedUseCaseInfo(LinkedHashSet linkedHashSet, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, StreamSharing streamSharing, PlaceholderUseCase placeholderUseCase, HashMap hashMap, StreamSpecResult primaryResult, StreamSpecResult secondaryResult) {
        // Only primaryResult is checked here. The collections are dereferenced in equals, hashCode
        // and toString, so a null one fails there instead. streamSharing, placeholderForExtensions
        // and secondaryResult may be null.
        Objects.requireNonNull(primaryResult);
        this.appUseCases = linkedHashSet;
        this.cameraUseCases = arrayList;
        this.cameraUseCasesToAttach = arrayList2;
        this.cameraUseCasesToKeep = arrayList3;
        this.cameraUseCasesToDetach = arrayList4;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderUseCase;
        this.useCaseConfigs = hashMap;
        this.primaryStreamSpecResult = primaryResult;
        this.secondaryStreamSpecResult = secondaryResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalculatedUseCaseInfo)) {
            return false;
        }
        CalculatedUseCaseInfo calculatedUseCaseInfo = (CalculatedUseCaseInfo) obj;
        // appUseCases is compared as a set, so order does not matter. The ArrayList fields must
        // match in order.
        return this.appUseCases.equals(calculatedUseCaseInfo.appUseCases) && this.cameraUseCases.equals(calculatedUseCaseInfo.cameraUseCases) && this.cameraUseCasesToAttach.equals(calculatedUseCaseInfo.cameraUseCasesToAttach) && this.cameraUseCasesToKeep.equals(calculatedUseCaseInfo.cameraUseCasesToKeep) && this.cameraUseCasesToDetach.equals(calculatedUseCaseInfo.cameraUseCasesToDetach) && Intrinsics.areEqual(this.streamSharing, calculatedUseCaseInfo.streamSharing) && Intrinsics.areEqual(this.placeholderForExtensions, calculatedUseCaseInfo.placeholderForExtensions) && this.useCaseConfigs.equals(calculatedUseCaseInfo.useCaseConfigs) && Intrinsics.areEqual(this.primaryStreamSpecResult, calculatedUseCaseInfo.primaryStreamSpecResult) && Intrinsics.areEqual(this.secondaryStreamSpecResult, calculatedUseCaseInfo.secondaryStreamSpecResult);
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, so the result matches equals. Overflow simply
        // wraps.
        int hashCode = ((((((((this.appUseCases.hashCode() * 31) + this.cameraUseCases.hashCode()) * 31) + this.cameraUseCasesToAttach.hashCode()) * 31) + this.cameraUseCasesToKeep.hashCode()) * 31) + this.cameraUseCasesToDetach.hashCode()) * 31;
        StreamSharing sharing = this.streamSharing;
        // A null nullable field adds 0 before the next multiply.
        int hashCode2 = (hashCode + (sharing == null ? 0 : sharing.hashCode())) * 31;
        PlaceholderUseCase placeholder = this.placeholderForExtensions;
        int hashCode3 = (((((hashCode2 + (placeholder == null ? 0 : placeholder.hashCode())) * 31) + this.useCaseConfigs.hashCode()) * 31) + this.primaryStreamSpecResult.hashCode()) * 31;
        StreamSpecResult secondary = this.secondaryStreamSpecResult;
        return hashCode3 + (secondary != null ? secondary.hashCode() : 0);
    }

    public final String toString() {
        ArrayList arrayList = this.cameraUseCasesToDetach;
        ArrayList arrayList2 = this.cameraUseCasesToKeep;
        ArrayList arrayList3 = this.cameraUseCasesToAttach;
        ArrayList arrayList4 = this.cameraUseCases;
        return "CalculatedUseCaseInfo(appUseCases=" + this.appUseCases + ", cameraUseCases=" + arrayList4 + ", cameraUseCasesToAttach=" + arrayList3 + ", cameraUseCasesToKeep=" + arrayList2 + ", cameraUseCasesToDetach=" + arrayList + ", streamSharing=" + this.streamSharing + ", placeholderForExtensions=" + this.placeholderForExtensions + ", useCaseConfigs=" + this.useCaseConfigs + ", primaryStreamSpecResult=" + this.primaryStreamSpecResult + ", secondaryStreamSpecResult=" + this.secondaryStreamSpecResult + ")";
    }
}
