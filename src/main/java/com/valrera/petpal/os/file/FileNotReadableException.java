/*
 * An IOException carrying an optional cause; the no-argument form delegates with a null cause.
 */
package com.valrera.petpal.os.file;

import java.io.IOException;

/**
 * 读取文件内容失败时抛出。
 */
public final class FileNotReadableException extends IOException {

    public FileNotReadableException(Throwable cause) {
        super(cause);
    }

    public FileNotReadableException() {
        this(null);
    }

}
