package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.di.EmojiActionEntryPoint;
import com.valrera.petpal.ui_feature.business_widget.message.Msg13TextContentWidget;
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget;
import com.valrera.petpal.ui_feature.business_widget.navigation.NavigationBarStyleConfig;
import com.valrera.petpal.ui_feature.business_widget.widget.mergeforward.MergeForwardPreviewTextContentWidget;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.functions.Function0;

public final class DependencyProvider implements Function0 {

    public final Context context;
    public final int type;

    public DependencyProvider(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (type) {
            case 0:
                MainNavigationWidgetCompanion mainCompanion = MainNavigationWidget.Companion;
                return new NavigationBarStyleConfig(
                        -1,
                        0,
                        10.0F,
                        -1,
                        -1,
                        ContextCompat.getColor(
                                context,
                                  R.color.color016_semantic_text_primary),
                        ContextCompat.getColor(
                                context,
                                R.color.color250_business_widget_main_navigation_unselected_text));
            case 2:
                TextContentCompanion mergeCompanion = MergeForwardPreviewTextContentWidget.Companion;
                Context appContext = context.getApplicationContext();
                appContext.getClass();
                // Cases 2 and 3 do the same thing: they resolve EmojiActionEntryPoint through the
                // application context and return its emojiAction.
                return EntryPointAccessors.fromApplication(appContext, EmojiActionEntryPoint.class).emojiAction();
            case 3:
                TextContentWidgetCompanion msg13Companion = Msg13TextContentWidget.Companion;
                Context appCxt = context.getApplicationContext();
                appCxt.getClass();
                return EntryPointAccessors.fromApplication(appCxt, EmojiActionEntryPoint.class).emojiAction();
            // Type 1 (another version's video player audio manager) and the types outside 0 to 3 (another version's
            // network stats read) stand in DependencyProviderOtherVersion, out of the build: MediaPlayerView exists in no
            // form in this tree, the stats read is NetworkClientFactory's private readNetworkStatsLogContent there, and
            // nothing builds a DependencyProvider with these types. They return null here.
        }
        return null;
    }
}
