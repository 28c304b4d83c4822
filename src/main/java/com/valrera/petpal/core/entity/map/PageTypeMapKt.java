/*
 * Turns a page-type string into a PageType through PageType.Companion.fromString.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.agent.PageType;

public final class PageTypeMapKt {
    public static final PageType toPageType(String pageType) {
        return PageType.Companion.fromString(pageType);
    }
}
