/*
 * Loads the window extensions layout component and chooses a layout backend for the reported
 * extensions version: V2 for version 2 or higher, V1 for version 1, and a stub for anything lower.
 * It returns null when there is no class loader or component, and any Throwable raised while
 * loading or choosing also yields null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class WindowLayoutComponentProvider extends Lambda implements Function0 {

    public static final WindowLayoutComponentProvider INSTANCE = new WindowLayoutComponentProvider(0);

    public WindowLayoutComponentProvider(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        try {
            // The extensions are looked up through the class loader of a class from this program.
            ClassLoader classLoader = WeixinPayListener.class.getClassLoader();
            ExtensionsLoader extensionsLoader = null;
            if (classLoader != null) {
                extensionsLoader = new ExtensionsLoader(classLoader, new ActionHolderLibraryCopies(classLoader, 19));
            }
            WindowLayoutComponent loadComponent = extensionsLoader != null ? extensionsLoader.loadComponent() : null;
            if (loadComponent != null) {
                // requireNonNull cannot fail here, because loadComponent is non-null only when a
                // loader was built from a non-null classLoader.
                ActionHolderLibraryCopies actionHolder = new ActionHolderLibraryCopies(Objects.requireNonNull(classLoader), 19);
                int version = ExtensionsVersion.current();
                if (version >= 2) {
                    return new LayoutBackendV2(loadComponent);
                }
                if (version == 1) {
                    return new LayoutBackendV1(loadComponent, actionHolder);
                }
                return new LayoutBackendStub();
            }
            return null;
        } catch (Throwable e) {
            LoggerHolder logger = LoggerHolder.INSTANCE;
            return null;
        }
    }
}
