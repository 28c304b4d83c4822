package com.valrera.petpal.sdk.alinui;

public final class R {
    private R() {
    }
}
