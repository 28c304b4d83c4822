package com.valrera.petpal.os.widget.naviagtionbar.core;

import y6.a_2;
import y6.l_2;

public interface IUrlIconLoader {
    /**
     * onSuccess receives the Drawable to show; onFailure lets the caller fall back to local icons.
     */
    void loadUrlIcon(String url, l_2 onSuccess, a_2 onFailure);
}
