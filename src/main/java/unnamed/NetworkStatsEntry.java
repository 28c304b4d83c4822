package unnamed;

/** One network-stats log entry queued for NetworkStatsLogWriter: its text and the time it was taken. */
public final class NetworkStatsEntry {
    public final String text;
    public final long timestamp;

    public NetworkStatsEntry(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }
}
