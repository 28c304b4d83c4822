/*
 * Builds, once at class load, the default still-capture CaptureUseCaseConfig. The option values
 * are inserted into a mutable set, which ConfigSet.copyOf turns into the config's option set.
 */
package unnamed;

public final class SettingsDefaults {

    public static final CaptureUseCaseConfig defaults;

    static {
        CaptureUseType captureMode = CaptureUseType.STILL_CAPTURE;
        QuotePreviewHelper quotePreviewHelper = QuotePreviewHelper.styleFeed;
        Integer num0 = 0;
        ItemPair itemPair = new ItemPair(quotePreviewHelper, ShortcutGroup.DEFAULT);
        // The builder is used only for its options set and is not kept after defaults is built.
        OptionsBuilder optionBuilder = new OptionsBuilder(1);
        CaptureOption captureOption = CaptureOptionKeys.PRIORITY_KEY;
        Integer num4 = 4;
        MutableOptions mutableOptions = optionBuilder.options;
        mutableOptions.insert(captureOption, num4);
        mutableOptions.insert(CaptureOptionKeys.CAPTURE_TYPE_KEY, captureMode);
        mutableOptions.insert(ValueProvider.INDEX_KEY, num0);
        mutableOptions.insert(ValueProvider.SELECTOR_KEY, itemPair);
        mutableOptions.insert(CaptureUseCaseConfig.SETTING_KEY, num0);
        mutableOptions.insert(PreferenceKeys.RANGE_KEY, RangeProfile.DEFAULT);
        defaults = new CaptureUseCaseConfig(ConfigSet.copyOf(mutableOptions));
    }
}
