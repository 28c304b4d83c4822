package unnamed;

import com.valrera.osfeature.petdetector.PetDetectorOutputLayout;

public final class PetOutputSpec {

    public final PetDetectorOutputLayout layout;
    public final boolean channelFirst;
    public final int attrs;
    public final int candidateCount;

    public PetOutputSpec(PetDetectorOutputLayout layout, int attrs, int candidateCount) {
        this.layout = layout;
        this.attrs = attrs;
        this.candidateCount = candidateCount;
        // channelFirst is derived from layout alone, so equals and hashCode can leave it out.
        this.channelFirst = layout == PetDetectorOutputLayout.CHANNEL_FIRST;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PetOutputSpec)) return false;
        PetOutputSpec that = (PetOutputSpec) o;
        return layout == that.layout
                && attrs == that.attrs
                && candidateCount == that.candidateCount;
    }

    @Override
    public int hashCode() {
        // layout must be non-null, or hashCode throws NullPointerException. equals compares layout
        // with == and does not throw.
        int result = layout.hashCode();
        result = 31 * result + attrs;
        return 31 * result + candidateCount;
    }

    @Override
    public String toString() {
        return "PetOutputSpec("
                + "layout=" + layout
                + ", attrs=" + attrs
                + ", candidateCount=" + candidateCount
                + ")";
    }
}
