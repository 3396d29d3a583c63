/*
 * Tees an input stream: copy links a pipe and hands the work to a shared worker pool, which reads
 * chunks from the input, writes each to the pipe and to the given output, then closes both and
 * reports through CopyComplete. The caller gets the pipe's reading end at once and must drain it,
 * since the worker blocks whenever the pipe's buffer is full. An optional lock object is held by
 * the worker across the whole copy and close, so copies sharing it run one after another.
 * readLastLine separately scans a file backwards from its end.
 */
package com.emc.pie.commons.io;

import com.emc.pie.commons.threading.RexecutorService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmcIOUtils {

    private static final Logger log = LoggerFactory.getLogger(EmcIOUtils.class);

    /**
     * Upper bound on the copy buffer; one buffer of at most this size is reused for the whole
     * transfer.
     */
    private static final int MAX_BUFF_LEN = 10 * 1024;

    private static final ExecutorService IO_WORKER_POOL;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        // One pool per class load, sized to the processor count plus two and shared by every copy
        // call.
        IO_WORKER_POOL = new RexecutorService(Executors.newFixedThreadPool(cores + 2));
    }

    private EmcIOUtils() {
    }

    @Deprecated
    public static String readInputXml(InputStream stream) throws IOException {
        return IOUtils.toString(stream);
    }

    public static InputStream copy(final InputStream in, int len, final OutputStream out,
            final String outName, final Object outLock, final CopyComplete copyComplete) {
        /*
         * note that this method is *not* lazy
         */

        log.debug("input stream length={}", len);

        // -1 means unknown length and gets 10240 bytes; a len of 500 gets byte[500], and a len of
        // 50000 is capped at 10240.
        int buffLen = len == -1 ? MAX_BUFF_LEN : len > MAX_BUFF_LEN ? MAX_BUFF_LEN : len;
        final byte[] buff = new byte[buffLen];

        log.debug("allocated byte[{}] to copy stream", buffLen);

        final PipedOutputStream pout = new PipedOutputStream();
        PipedInputStream pin = new PipedInputStream();
        try {
            // If the pipe cannot be connected, both ends are closed and the untouched input is
            // returned, with no worker started and no completion callback.
            pin.connect(pout);
        } catch (IOException e) {
            log.error("error connecting pipes", e);
            try {
                pout.close();
            } catch (IOException e1) {
                log.error("error closing pout", e1);
            }
            try {
                pin.close();
            } catch (IOException e1) {
                log.error("error closing pin", e1);
            }
            return in;
        }

        IO_WORKER_POOL.execute(new Runnable() {

            @Override
            public void run() {
                // Without a lock the copy runs unsynchronized; with one, other holders of the same
                // object wait until this output has been written and closed.
                if (outLock == null) {
                    copy(in, out, copyComplete, buff, pout);

                    close(out, outName);
                } else {
                    synchronized (outLock) {
                        copy(in, out, copyComplete, buff, pout);

                        close(out, outName);
                    }
                }
            }

            private void close(final OutputStream out, final String outName) {
                if (out == null) {
                    return;
                }

                try {
                    out.close();
                } catch (IOException e1) {
                    log.error("error closing output stream='{}'", outName, e1);
                }
            }

            private void copy(final InputStream in, final OutputStream out,
                    final CopyComplete copyComplete, final byte[] buff,
                    final PipedOutputStream pout) {

                // error keeps the first failure; once writing to out fails, later chunks still go
                // to the pipe so its reader gets the whole input, but out is no longer written and
                // w stops growing.
                Exception error = null;

                int w = 0;

                int r = 0;
                // A read error ends the loop and is passed to copyComplete.
                while (true) {
                    try {
                        r = read(in, buff);
                    } catch (IOException e) {
                        error = e;
                        break;
                    }
                    // -1 marks end of input; 0 comes back only when the buffer is empty, as for a
                    // len of 0.
                    if (r <= 0) {
                        break;
                    }
                    log.debug("writing {} bytes to pout", r);
                    try {
                        write(buff, pout, r, "pout");
                    } catch (Exception e) {
                        // we cant write to the pipe; nothing else to do
                        throw new IllegalStateException("error writing to pout");
                    }

                    if (error == null) {
                        log.debug("writing {} bytes to out", r);
                        try {
                            write(buff, out, r, "out");
                            w += r;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                }

                // Closing pout is what lets the reader of the returned pipe see end of stream.
                try {
                    pout.close();
                } catch (IOException e1) {
                    log.error("error closing pout", e1);
                }

                // The callback is optional and gets the bytes written to out plus the first read
                // or out write error, or null.
                if (copyComplete != null) {
                    copyComplete.completed(w, error);
                }
            }
        });

        return pin;
    }

    private static int read(InputStream in, byte[] buff) throws IOException {
        try {
            int r = in.read(buff);
            log.debug("read {} bytes", r);
            return r;
        } catch (IOException e) {
            log.error("read error", e);
            throw e;
        }
    }

    private static void write(final byte[] buff, final OutputStream out, int r, String name)
            throws IOException {
        try {
            out.write(buff, 0, r);
        } catch (IOException e) {
            log.error("error writing {} bytes to {}", r, name, e);
            throw e;
        }
    }

    /**
     * A null file throws, a missing file gives null, and an empty file gives an empty string
     * because the loop never runs.
     */
    public static String readLastLine(File file) throws IOException {
        if (file == null) {
            throw new IllegalArgumentException("file is null");
        }

        if (!file.exists()) {
            log.error("file='{}' does not exist", file);
            return null;
        }

        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            // len is the index of the last byte; the loop walks down through index 0.
            long len = file.length() - 1;
            StringBuilder sb = new StringBuilder();
            for (long cursor = len; cursor != -1; cursor--) {
                raf.seek(cursor);
                int readByte = raf.readByte();
                // For the bytes a b LF c d CR LF (len 6), the LF at 6 and the CR at 5 are skipped
                // as the line end, d and c are collected, and the LF at 2 stops the scan;
                // reversing gives "cd".
                if (readByte == 0xA) {
                    if (cursor == len) {
                        // ignore new lines at EOF
                        continue;
                    }

                    break;
                } else if (readByte == 0xD) {
                    if (cursor == len - 1) {
                        // ignore carriage returns at EOL
                        continue;
                    }

                    break;
                }
                sb.append((char) readByte);
            }
            raf.close();
            String lastLine = sb.reverse().toString();
            return lastLine;
        } catch (IOException e) {
            log.error("error reading file='{}'", file, e);
            throw e;
        }
    }

    public static interface CopyComplete {

        /**
         * bytesWritten counts only bytes that reached the output, not the pipe; error is null when
         * no read or output write failed.
         */
        void completed(int bytesWritten, Exception error);
    }
}
