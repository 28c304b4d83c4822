package com.valrera.petpal.core.entity;

public final class R {
  private R() {
  }
}
