/*
 * Connects OkHttp's cache hooks to a disk-backed store keyed by an MD5 hex digest of the request
 * URL followed by the request body text. The get, put and remove methods each build that key from
 * the request in the same way, so an entry stored by put is found again by get and deleted by
 * remove. The put method writes entry metadata and hands back a CacheRequest wrapping the open
 * editor, get rebuilds a Response from a snapshot, and update rewrites metadata on the snapshot
 * that get produced. The statistics methods only touch counters on the shared HttpCache and lock
 * that object around each change.
 */
package app.cache.impl;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.CacheStrategy;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.cache.InternalCache;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.ByteString;

import app.core.common.data.network.interceptor.offline.HttpCache;

/**
 * Maps OkHttp's InternalCache callbacks onto HttpCache, which holds the DiskLruCache and
 * the counters.
 */
public final class InternalCacheImpl implements InternalCache {
    /**
     * Shared HttpCache whose diskLruCache holds the entries and whose hitCount, requestCount and
     * networkCount fields are the statistics; every method here works through it.
     */
    public final HttpCache cache;

    public InternalCacheImpl(HttpCache cacheInterceptor) {
        this.cache = cacheInterceptor;
    }

    /**
     * Counted as a hit because a conditional request has validated the stored response, so the
     * cached copy is served after all.
     */
    @Override // InternalCache
    public void trackConditionalCacheHit() {
        // Counters are changed only while holding the HttpCache monitor, so each increment
        // stays atomic alongside other code that locks the same object.
        HttpCache cacheInterceptor = this.cache;
        synchronized (cacheInterceptor) {
            cacheInterceptor.hitCount++;
        }
    }

    @Override // InternalCache
    public void trackResponse(CacheStrategy cacheStrategy) {
        Intrinsics.checkNotNullParameter(cacheStrategy, "cacheStrategy");
        HttpCache cacheInterceptor = this.cache;
        // Each call counts one request. A strategy with a network request, including a conditional
        // one, counts as network use; otherwise a cached response counts as a hit. If both are
        // null, only requestCount grows.
        synchronized (cacheInterceptor) {
            Intrinsics.checkNotNullParameter(cacheStrategy, "cacheStrategy");
            cacheInterceptor.requestCount++;
            if (cacheStrategy.networkRequest != null) {
                cacheInterceptor.networkCount++;
            } else if (cacheStrategy.cacheResponse != null) {
                cacheInterceptor.hitCount++;
            }
        }
    }

    @Override // InternalCache
    public void remove(Request request) throws IOException {
        Intrinsics.checkNotNullParameter(request, "request");
        HttpCache cacheInterceptor = this.cache;
        Objects.requireNonNull(cacheInterceptor);
        Intrinsics.checkNotNullParameter(request, "request");
        DiskLruCache diskLruCache = cacheInterceptor.diskLruCache;
        Intrinsics.checkNotNullParameter(request, "request");
        // Cache key: MD5 of the URL followed by the request body
        StringBuilder sb = new StringBuilder();
        sb.append(request.url().toString());
        RequestBody body = request.body();
        String str = "";
        // Writing the body into a Buffer reads its bytes as UTF-8 text. A failed write appends the
        // fixed text "did not work", so every failing body for one URL gives the same key.
        if (body != null) {
            try {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                String utf8 = buffer.readUtf8();
                Intrinsics.checkNotNullExpressionValue(utf8, "buffer.readUtf8()");
                str = utf8;
            } catch (IOException e) {
                str = "did not work";
            }
        }
        sb.append(str);
        String key = ByteString.encodeUtf8(sb.toString()).md5().hex();
        Intrinsics.checkNotNullExpressionValue(key, "ByteString.encodeUtf8(\n …            ).md5().hex()");
        // Deleting a key that has no entry is not treated as an error here.
        diskLruCache.remove(key);
    }

    @Override // InternalCache
    public CacheRequest put(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        HttpCache cacheInterceptor = this.cache;
        Objects.requireNonNull(cacheInterceptor);
        Intrinsics.checkNotNullParameter(response, "response");
        // A response with Vary: * is never stored, so put returns null without touching the disk
        // cache.
        boolean contains = HttpHeaders.varyFields(response.headers()).contains("*");
        HttpCache.CacheRequestImpl cacheRequest = null;
        if (!contains) {
            // The Entry is built from the response before any disk work, so its metadata is ready
            // to write once an editor is open.
            HttpCache.Entry entry = new HttpCache.Entry(response);
            DiskLruCache.Editor editor = null;
            try {
                DiskLruCache diskLruCache = cacheInterceptor.diskLruCache;
                Request request = response.request();
                Intrinsics.checkNotNullExpressionValue(request, "response.request()");
                Intrinsics.checkNotNullParameter(request, "request");
                // Builds the key in the same way as remove and get; if the three copies ever
                // differ, stored entries can no longer be found or removed.
                StringBuilder sb = new StringBuilder();
                sb.append(request.url().toString());
                RequestBody body = request.body();
                String str = "";
                if (body != null) {
                    try {
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        String utf8 = buffer.readUtf8();
                        Intrinsics.checkNotNullExpressionValue(utf8, "buffer.readUtf8()");
                        str = utf8;
                    } catch (IOException e) {
                        str = "did not work";
                    }
                }
                sb.append(str);
                String key = ByteString.encodeUtf8(sb.toString()).md5().hex();
                Intrinsics.checkNotNullExpressionValue(key, "ByteString.encodeUtf8(\n …            ).md5().hex()");
                // A null editor means no edit could be opened for this key, and put then returns
                // null, so this response is not cached.
                editor = diskLruCache.edit(key);
                if (editor != null) {
                    entry.writeTo(editor);
                    // The returned CacheRequest keeps the editor open, so the entry is finished
                    // through that object rather than here.
                    cacheRequest = cacheInterceptor.new CacheRequestImpl(editor);
                }
            } catch (IOException e) {
                // On an I/O failure the half-written edit is aborted so no partial entry remains.
                // A failing abort is ignored and put returns null.
                if (editor != null) {
                    try {
                        editor.abort();
                    } catch (IOException e2) {
                    }
                }
            }
        }
        return cacheRequest;
    }

    @Override // InternalCache
    public Response get(Request request) {
        DiskLruCache.Snapshot snapshot;
        Intrinsics.checkNotNullParameter(request, "request");
        HttpCache cacheInterceptor = this.cache;
        Objects.requireNonNull(cacheInterceptor);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        StringBuilder sb = new StringBuilder();
        sb.append(request.url().toString());
        RequestBody body = request.body();
        String str = "";
        if (body != null) {
            try {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                String utf8 = buffer.readUtf8();
                Intrinsics.checkNotNullExpressionValue(utf8, "buffer.readUtf8()");
                str = utf8;
            } catch (IOException e) {
                str = "did not work";
            }
        }
        sb.append(str);
        String key = ByteString.encodeUtf8(sb.toString()).md5().hex();
        Intrinsics.checkNotNullExpressionValue(key, "ByteString.encodeUtf8(\n …            ).md5().hex()");
        Response cachedResponse = null;
        try {
            // A miss or an I/O error while opening the snapshot both yield null, which the caller
            // treats as nothing cached.
            snapshot = cacheInterceptor.diskLruCache.get(key);
            if (snapshot == null) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        try {
            // Metadata is read from the snapshot's first stream. The snapshot itself is handed to
            // the response body further down, which keeps it open after this method returns.
            HttpCache.Entry entry = new HttpCache.Entry(snapshot.getSource(0));
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            Headers responseHeaders = entry.responseHeaders;
            if (responseHeaders != null) {
                // Content-Type and Content-Length are taken from the stored headers and given to
                // the cached body, so it can report its type and length without reading the data.
                String contentType = responseHeaders.get("Content-Type");
                Headers responseHeaders2 = entry.responseHeaders;
                if (responseHeaders2 != null) {
                    String contentLength = responseHeaders2.get("Content-Length");
                    // The stored URL, method, request body and vary headers rebuild the request
                    // attached to the cached response. Each required Entry field is null-checked
                    // first; a missing one throws UninitializedPropertyAccessException, which the
                    // IOException handler below does not catch.
                    Request.Builder requestBuilder = new Request.Builder();
                    String url = entry.url;
                    if (url != null) {
                        requestBuilder.url(url);
                        String requestMethod = entry.requestMethod;
                        if (requestMethod != null) {
                            requestBuilder.method(requestMethod, entry.requestBody);
                            Headers varyHeaders = entry.varyHeaders;
                            if (varyHeaders != null) {
                                requestBuilder.headers(varyHeaders);
                                Request cacheRequest = requestBuilder.build();
                                Response.Builder responseBuilder = new Response.Builder();
                                responseBuilder.request(cacheRequest);
                                Protocol protocol = entry.protocol;
                                if (protocol != null) {
                                    responseBuilder.protocol(protocol);
                                    responseBuilder.code(entry.code);
                                    String message = entry.message;
                                    if (message != null) {
                                        responseBuilder.message(message);
                                        Headers responseHeaders3 = entry.responseHeaders;
                                        if (responseHeaders3 != null) {
                                            responseBuilder.headers(responseHeaders3);
                                            responseBuilder.body(new HttpCache.CacheResponseBody(snapshot, contentType, contentLength));
                                            responseBuilder.handshake(entry.handshake);
                                            // Copying the stored send and receive times lets
                                            // freshness be judged from when the response first
                                            // arrived, not from this read.
                                            responseBuilder.sentRequestAtMillis(entry.sentRequestMillis);
                                            responseBuilder.receivedResponseAtMillis(entry.receivedResponseMillis);
                                            Response response = responseBuilder.build();
                                            Intrinsics.checkNotNullExpressionValue(response, "Response.Builder()\n     …\n                .build()");
                                            Intrinsics.checkNotNullParameter(request, "request");
                                            String entryUrl = entry.url;
                                            if (entryUrl != null) {
                                                // The response is returned only when the stored URL
                                                // and method both equal the incoming request's; vary
                                                // headers are not compared in this method.
                                                if (Intrinsics.areEqual(entryUrl, request.url().toString())) {
                                                    String entryMethod = entry.requestMethod;
                                                    if (entryMethod != null) {
                                                        if (Intrinsics.areEqual(entryMethod, request.method())) {
                                                            cachedResponse = response;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("requestMethod");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("url");
                                                throw null;
                                            }
                                            if (cachedResponse == null) {
                                                // On a mismatch the body is closed, which releases
                                                // the snapshot it holds, and null is returned.
                                                Util.closeQuietly(response.body());
                                            }
                                            return cachedResponse;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("responseHeaders");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("message");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("protocol");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("varyHeaders");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("requestMethod");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("responseHeaders");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("responseHeaders");
            throw null;
        } catch (IOException e) {
            // If the metadata cannot be read, the snapshot is closed here because no response body
            // has taken it over yet.
            Util.closeQuietly(snapshot);
            return null;
        }
    }

    @Override // InternalCache
    public void update(Response cached, Response network) {
        DiskLruCache.Editor editor = null;
        Intrinsics.checkNotNullParameter(cached, "cached");
        Intrinsics.checkNotNullParameter(network, "network");
        Objects.requireNonNull(this.cache);
        Intrinsics.checkNotNullParameter(cached, "cached");
        Intrinsics.checkNotNullParameter(network, "network");
        HttpCache.Entry entry = new HttpCache.Entry(network);
        // The cast works only when cached came from get, because only those responses carry a
        // CacheResponseBody; any other body type throws ClassCastException.
        HttpCache.CacheResponseBody cachedBody = (HttpCache.CacheResponseBody) cached.body();
        Intrinsics.checkNotNull(cachedBody);
        DiskLruCache.Snapshot snapshot = cachedBody.snapshot;
        try {
            // Editing through the snapshot ties the change to the entry version that was read. A
            // null editor means no edit could be opened, and the stored entry stays as it was.
            editor = snapshot.edit();
            if (editor != null) {
                // Only the new response's metadata is written here, so the network response's
                // headers and status replace the old ones for this entry.
                entry.writeTo(editor);
                editor.commit();
            }
        } catch (IOException e) {
            // An I/O failure aborts the edit, keeping the previous entry, and any failure of the
            // abort itself is ignored.
            if (editor != null) {
                try {
                    editor.abort();
                } catch (IOException e2) {
                }
            }
        }
    }
}
