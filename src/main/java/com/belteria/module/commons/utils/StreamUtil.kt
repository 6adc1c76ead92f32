/*
 * Null-tolerant close helpers for streams; the output variant flushes before closing.
 */
package com.belteria.module.commons.utils

import java.io.InputStream
import java.io.OutputStream

/**
 * 關閉 stream 輸出的方法
 */
fun OutputStream?.closeStream(){
    this?.apply {
        try {
            // close runs in finally, so the stream is closed even when flush throws, and the flush
            // exception still propagates.
            flush()
        } finally {
            close()
        }
    }
}
/**
 * 關閉 stream 的方法
 */
fun InputStream?.closeStream(){
    this?.apply {
        close()
    }
}
