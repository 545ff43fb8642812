package app.cache.impl;

import i1.s.b.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import l1.n0.Util;
import l1.n0.f.CacheRequest;

import m1.Buffer;
import m1.BufferedSink;
import m1.BufferedSource;
import m1.Source;
import m1.Timeout;

/**
 * Source that copies everything it reads into the cache body.
 */
public final class CacheWritingSource implements Source {

    /**
     * Set once the cache request has been finished by end of stream, a read failure or close. It
     * keeps that from happening twice.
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
    public long read(Buffer sink, long byteCount) {
        Intrinsics.e(sink, "sink");

        long bytesRead;
        try {
            bytesRead = source != null ? source.read(sink, byteCount) : 0L;
        } catch (Exception e) {
            // read() declares no IOException, so it is caught as Exception
            if (e instanceof IOException && !closed) {
                closed = true;
                cacheRequest.a();
            }

            throw e;
        }

        // End of stream closes the cache sink exactly once. Later reads just return -1 again.
        if (bytesRead == -1L) {
            if (!closed) {
                closed = true;
                this.sink.close();
            }
            return -1L;
        }

        // Only the bytes just read, at the tail of the caller's buffer, are copied to the cache
        // sink and then emitted.
        sink.e(this.sink.h(), sink.h - bytesRead, bytesRead);
        this.sink.x0();

        return bytesRead;
    }

    @Override
    public void close() {
        // If the stream was not finished and this check fails within 100 ms, the cache request is
        // ended here. The source is closed either way.
        if (!closed && !Util.k(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true;
            cacheRequest.a();
        }

        if (source != null) source.close();
    }

    @Override
    public Timeout timeout() {
        return source != null ? source.timeout() : null;
    }
}
