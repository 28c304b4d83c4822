package com.valrera.petpal.os.file;

import java.io.IOException;

/**
 * 复制的内容超过大小上限时抛出。
 */
public final class FileSizeExceededException extends IOException {
}
