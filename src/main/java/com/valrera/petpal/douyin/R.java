package com.valrera.petpal.douyin;

/**
 * R 占位类
 */
public final class R {
    private R() {}
}
