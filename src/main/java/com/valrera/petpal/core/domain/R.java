package com.valrera.petpal.core.domain;

public final class R {
    private R() {
    }
}
