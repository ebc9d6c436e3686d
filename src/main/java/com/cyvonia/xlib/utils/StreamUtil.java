/*
 * Reads an InputStream to its end into a byte array of exactly the bytes read, and closes the
 * stream afterwards. One variant copies into a buffer of fixed size; the others grow the buffer as
 * needed, the one-argument form using 10000 for both the starting size and the step. Read and
 * close failures go to XSeriesMessageMonitor first; only when it does not accept the report is the
 * IOException rethrown inside ReportedException, otherwise the bytes read so far are returned.
 */
package com.cyvonia.xlib.utils;

import com.cyvonia.xlib.XSeriesMessageMonitor;
import com.cyvonia.xlib.problem.ReportedException;

import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * 数据流操作助手
 *
 */
public class StreamUtil {
    /**
     * <p>读取数据流的所有内容到缓冲区</p>
     * @param in 待读取的字节码数据流
     * @param maxSize 最大容量
     * @return 缓冲区
     */
    public static byte[] readAll(InputStream in, int maxSize) {
        // The whole content must fit in maxSize bytes; a longer stream makes System.arraycopy
        // throw IndexOutOfBoundsException.
        byte[] buffer = new byte[maxSize];
        byte[] read;
        int len, end;

        len  = 0;
        end  = 0;

        read = new byte[10000];
        try {
            while (true) {
                len = in.read(read);
                // read gives -1 at end of stream; the chunk buffer is never empty, so 0 does not
                // occur here.
                if (len <= 0) {
                    break;
                }
                System.arraycopy(read, 0, buffer, end, len);
                end += len;
            }
        } catch (IOException e) {
            // When the monitor accepts the report, reading stops and the partial content read so
            // far is returned.
            if (!XSeriesMessageMonitor.getMonitor().report(e, null, null)) {
                throw new ReportedException(e, null);
            }
        } finally {
            // The stream is closed on every path, so the caller must not use it after this call.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    if (!XSeriesMessageMonitor.getMonitor().report(e, null, null)) {
                        throw new ReportedException(e, null);
                    }
                }
            }
        }

        // Trimmed copy, so the result length equals the number of bytes read.
        byte[] data = new byte[end];
        System.arraycopy(buffer, 0, data, 0, end);
        return data;
    }

    /**
     * <p>读取数据流的所有内容到缓冲区（大小没有限制）</p>
     * @param in 待读取的字节码数据流
     * @return 缓冲区
     */
    public static byte[] readAll(InputStream in) {
        return readAll(in, 10000, 10000);
    }

    /**
     * <p>读取数据流的所有内容到缓冲区，缓冲区不足时按需扩容</p>
     * @param in 待读取的字节码数据流
     * @param capacity 初始容量
     * @param increase 每次扩容的增量
     * @return 缓冲区
     */
    public static byte[] readAll(InputStream in, int capacity, int increase) {
        byte[] buffer = new byte[capacity];
        byte[] read;
        int len, end;

        len  = 0;
        end  = 0;

        read = new byte[10000];
        try {
            while (true) {
                len = in.read(read);
                if (len <= 0) {
                    break;
                }
                // The step is at least len, rounded up to a multiple of increase, e.g. increase
                // 3000 and len 10000 give 12000; once the buffer exceeds four steps it grows by
                // half instead, e.g. 50000 grows by 25000. Either way one growth holds the new
                // chunk. increase must be positive, or the division fails.
                if (end + len > buffer.length) {
                    int sizeInc = increase;
                    if (sizeInc < len) {
                        sizeInc = (len + sizeInc - 1) / sizeInc * sizeInc;
                    }
                    if (sizeInc * 4 < buffer.length) {
                        sizeInc = buffer.length / 2;
                    }
                    byte[] newbuffer = new byte[buffer.length + sizeInc];
                    System.arraycopy(buffer, 0, newbuffer, 0, end);
                    buffer = newbuffer;
                }
                System.arraycopy(read, 0, buffer, end, len);
                end += len;
            }
        } catch (IOException e) {
            if (!XSeriesMessageMonitor.getMonitor().report(e, null, null)) {
                throw new ReportedException(e, null);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    if (!XSeriesMessageMonitor.getMonitor().report(e, null, null)) {
                        throw new ReportedException(e, null);
                    }
                }
            }
        }

        byte[] data = new byte[end];
        System.arraycopy(buffer, 0, data, 0, end);
        return data;
    }
}
