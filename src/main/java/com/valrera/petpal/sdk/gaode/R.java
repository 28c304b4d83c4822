package com.valrera.petpal.sdk.gaode;

public final class R {

    private R() {
    }

}
