/*
 * Shared holder of a StateHolder that starts at defaultConfig.
 */
package unnamed;

public final class RecorderConfigHolder {
    public static final RecorderConfig defaultConfig = new RecorderConfig(true, null, null);
    /**
     * Static fields initialize in order, so this must stay below defaultConfig; otherwise
     * configState would start at null.
     */
    public static final RecorderConfigHolder instance = new RecorderConfigHolder();
    public final StateHolder configState = new StateHolder(RecorderConfigHolder.defaultConfig);
}
