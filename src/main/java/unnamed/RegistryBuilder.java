/*
 * Assembles settings from a RegistryConfig: its own items plus a node factory for each enabled
 * type, the config and extras lists, and a factory that defaults to QuotePreviewBinder2 when none
 * is given. Construction ends by asking that factory to create from a holder wrapping the config
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RegistryBuilder {
    public final ObjectFactory factory;
    public final ArrayList items;
    public final ArrayList config;
    public final ArrayList extras;

    public RegistryBuilder(RegistryConfig registryConfig) {
        ArrayList list = registryConfig.items;
        Set enabledTypes = registryConfig.enabledTypes;
        // reads the static set so DocumentParseState is initialised first
        LinkedHashSet coreTypes = DocumentParseState.coreFactoryTypes;
        ArrayList arrayList = new ArrayList();
        // The configured items come first, followed by the factories in the enabled set's
        // iteration order.
        arrayList.addAll(list);
        for (Class cls : (Set<Class>) enabledTypes) {
            arrayList.add(DocumentParseState.nodeFactories.get(cls));
        }
        this.items = arrayList;
        this.factory = registryConfig.factory != null ? registryConfig.factory : new QuotePreviewBinder2(15);
        this.extras = registryConfig.extras;
        ArrayList arrayList2 = registryConfig.config;
        // The config's list is stored directly rather than copied, so changes through either
        // reference are shared.
        this.config = arrayList2;
        // The object create returns is not kept.
        this.factory.create(new TaggedHolder(18, arrayList2, Collections.EMPTY_MAP, false));
    }
}
