/*
 * Passes an upstream body through to its reader while copying each chunk that was read into a
 * cache entry's sink. Reaching the end of the stream closes the sink; an IOException while reading
 * aborts the cache request. The closed flag makes sure only one of closing or aborting happens.
 * Closing early first tries to drain the rest within 100 ms, so a nearly finished body can still
 * be stored.
 */
package app.cache.impl;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * Source that copies everything it reads into the cache body.
 */
public final class CacheWritingSource implements Source {

    /**
     * Set once the cache entry is finished, either by closing the sink or by aborting the request.
     */
    public boolean closed;
    public final BufferedSource source;
    public final CacheRequest cacheRequest;
    public final BufferedSink sink;

    public CacheWritingSource(BufferedSource source, CacheRequest cacheRequest, BufferedSink sink) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.sink = sink;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");

        long bytesRead;
        try {
            // A null source counts as zero bytes read.
            bytesRead = source != null ? source.read(sink, byteCount) : 0L;
        } catch (Exception e) {
            // Only an IOException aborts the entry, and only once; any exception is rethrown to
            // the reader.
            if (e instanceof IOException && !closed) {
                closed = true;
                cacheRequest.abort();
            }

            throw e;
        }

        if (bytesRead == -1L) {
            if (!closed) {
                closed = true;
                this.sink.close();
            }
            return -1L;
        }

        // The read appended bytesRead bytes to the end of the caller's buffer, so the copy starts
        // at size minus bytesRead; with 10 bytes already buffered and 5 read, bytes 10 to 14 are
        // copied.
        sink.copyTo(this.sink.buffer(), sink.size() - bytesRead, bytesRead);
        // Pushes full segments to the cache file as they fill instead of holding the whole body in
        // memory.
        this.sink.emitCompleteSegments();

        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        // Discarding reads the rest of the body, which closes the sink at the end of the stream;
        // if that does not finish in 100 ms, the entry is aborted.
        if (!closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
            cacheRequest.abort();
        }

        if (source != null) source.close();
    }

    @Override
    public Timeout timeout() {
        return source != null ? source.timeout() : null;
    }
}
