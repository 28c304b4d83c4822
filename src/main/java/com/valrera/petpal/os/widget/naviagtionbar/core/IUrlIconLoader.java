/*
 * Loads an icon from a URL and reports success or failure.
 */
package com.valrera.petpal.os.widget.naviagtionbar.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface IUrlIconLoader {
    void loadUrlIcon(String url, Function1 onSuccess, Function0 onFailure);
}
