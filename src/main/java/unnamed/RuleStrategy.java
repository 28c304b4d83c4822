/*
 * Immutable value pairing a non-null fallback VideoQuality with an int fallback rule, with
 * field-based equals and hashCode and a readable toString; DEFAULT pairs VideoQuality.DEFAULT with
 * rule 0.
 */
package unnamed;

public final class RuleStrategy {
    public static final RuleStrategy DEFAULT = new RuleStrategy(VideoQuality.DEFAULT, 0);
    public final VideoQuality fallbackQuality;
    public final int fallbackRule;

    public RuleStrategy(VideoQuality videoQuality, int i) {
        // A null quality is rejected here, before any field is set, so equals, hashCode and
        // toString can use fallbackQuality without null checks.
        if (videoQuality == null) {
            Checks.failNull("Null fallbackQuality");
            throw null;
        }
        this.fallbackQuality = videoQuality;
        this.fallbackRule = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof RuleStrategy) {
                RuleStrategy other = (RuleStrategy) o;
                // Both fields must match; null or an instance of another class is never equal.
                if (fallbackQuality.equals(other.fallbackQuality) && fallbackRule == other.fallbackRule) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so instances that are equal under equals always hash alike.
        int hash = (fallbackQuality.hashCode() ^ 0xf4243) * 1000003;
        return fallbackRule ^ hash;
    }

    @Override
    public final String toString() {
        return StringConcat.finish(new StringBuilder("RuleStrategy{fallbackQuality=").append(fallbackQuality)
                .append(", fallbackRule="), fallbackRule, "}");
    }
}
