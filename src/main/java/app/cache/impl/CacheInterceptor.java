/*
 * Serves requests from an HTTP cache where it can and otherwise forwards them to the network,
 * storing cacheable answers on the way back. The stored candidate for the request is handed to
 * CacheStrategy, whose networkRequest and cacheResponse choose one of four outcomes: a synthetic
 * 504, the cached response alone, a merged response after a 304 revalidation, or the network
 * response. When the network response is cacheable, its body is wrapped in a CacheWritingSource,
 * so the bytes reach the cache while the caller reads them. The Companion helpers decide which
 * headers come from the cache and which from the network during the 304 merge.
 */
package app.cache.impl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Internal;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.CacheStrategy;
import okhttp3.internal.cache.InternalCache;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http.RealResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import okhttp3.Protocol;

public final class CacheInterceptor implements Interceptor {

    /**
     * Shared helper instance for header classification, used only by the 304 header merge below.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * May be null, in which case no lookup, tracking or storing happens and the strategy always
     * sees a null candidate.
     */
    public final InternalCache cache;

    public CacheInterceptor(InternalCache cache) {
        this.cache = cache;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Response cacheCandidate = cache != null ? cache.get(realChain.request()) : null;
        // A null networkRequest means the network must not be used; a null cacheResponse means the
        // stored candidate cannot answer this request.
        CacheStrategy strategy = new CacheStrategy.Factory(System.currentTimeMillis(), realChain.request(), cacheCandidate).get();
        Request networkRequest = strategy.networkRequest;
        Response cacheResponse = strategy.cacheResponse;

        if (cache != null) {
            // Reported before any branch returns, so the cache sees the strategy on every path,
            // including the 504 one.
            cache.trackResponse(strategy);
        }

        if (cacheCandidate != null && cacheResponse == null) {
            Util.closeQuietly(cacheCandidate.body()); // The cache candidate wasn't applicable. Close it.
        }

        // If we're forbidden from using the network and the cache is insufficient, fail.
        if (networkRequest == null && cacheResponse == null) {
            // Synthetic answer built without any exchange, so the sent time is -1 and the received
            // time is now.
            Response.Builder builder = new Response.Builder();
            builder.request(realChain.request());
            builder.protocol(Protocol.HTTP_1_1);
            builder.code(504);
            builder.message("Unsatisfiable Request (only-if-cached)");
            builder.body(Util.EMPTY_RESPONSE);
            builder.sentRequestAtMillis(-1L);
            builder.receivedResponseAtMillis(System.currentTimeMillis());
            return builder.build();
        }

        // If we don't need the network, we're done.
        if (networkRequest == null) {
            Response cachedOnly = null;
            if (cacheResponse != null) {
                Response.Builder builder = cacheResponse.newBuilder();
                // The copy attached as cacheResponse has no body, so the cached body is exposed
                // only once, through the returned response itself.
                Response.Builder strippedCache = cacheResponse.newBuilder();
                strippedCache.body(null);
                builder.cacheResponse(strippedCache.build());
                cachedOnly = builder.build();
            }
            return cachedOnly;
        }

        Response networkResponse;
        try {
            // Hands the request to the next interceptor in the chain; from here on the network is
            // involved.
            networkResponse = realChain.proceed(networkRequest);
        } catch (Throwable e) {
            // If we're crashing on I/O or otherwise, don't leak the cache body.
            if (cacheCandidate != null) {
                Util.closeQuietly(cacheCandidate.body());
            }
            // The original failure still propagates; only the cached body is released first.
            throw e;
        }
        if (networkResponse == null && cacheCandidate != null) {
            Util.closeQuietly(cacheCandidate.body());
        }

        // If we have a cache response too, then we're doing a conditional get.
        if (cacheResponse != null) {
            // A 304 means the cached body is still valid, so it is served with headers merged from
            // both responses instead of downloading it again.
            if (networkResponse != null && networkResponse.code() == 304) {
                Response.Builder builder = cacheResponse.newBuilder();
                Headers cachedHeaders = cacheResponse.headers();
                Intrinsics.checkNotNullExpressionValue(cachedHeaders, "cacheResponse.headers()");
                Headers networkHeaders = networkResponse.headers();
                Intrinsics.checkNotNullExpressionValue(networkHeaders, "networkResponse.headers()");

                // Holds alternating name and value entries, so even indexes are names and odd
                // indexes are values.
                List<String> namesAndValues = new ArrayList<>(20);

                int lastCached = cachedHeaders.size() - 1;
                // Keeps a cached header if it describes the body (Content-*), is hop-by-hop, or
                // has no counterpart in the 304; Warning values starting with "1" are dropped.
                // Example: cached ETag and Content-Type, 304 with a new ETag, so the cached ETag
                // is dropped here and Content-Type is kept.
                for (int index = 0; index <= lastCached; index++) {
                    String fieldName = cachedHeaders.name(index);
                    String value = cachedHeaders.value(index);
                    if (StringsKt.equals("Warning", fieldName, true)) {
                        Intrinsics.checkNotNullExpressionValue(value, "value");
                        if (StringsKt.startsWith(value, "1", false)) {
                            continue; // Drop 100-level freshness warnings.
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(fieldName, "fieldName");
                    if (COMPANION.isContentSpecificHeader(fieldName) || !COMPANION.isEndToEndHeader(fieldName)
                            || networkHeaders.get(fieldName) == null) {
                        namesAndValues.add(fieldName);
                        namesAndValues.add(value.trim());
                    }
                }

                int lastNetwork = networkHeaders.size() - 1;
                // Adds the 304's end-to-end, non-content headers, so for any such name the network
                // values replace the cached ones; a Content-Length on the 304 never overrides the
                // cached body's length.
                for (int index = 0; index <= lastNetwork; index++) {
                    String fieldName = networkHeaders.name(index);
                    Intrinsics.checkNotNullExpressionValue(fieldName, "fieldName");
                    if (!COMPANION.isContentSpecificHeader(fieldName) && COMPANION.isEndToEndHeader(fieldName)) {
                        String value = networkHeaders.value(index);
                        namesAndValues.add(fieldName);
                        namesAndValues.add(value.trim());
                    }
                }

                String[] combined = namesAndValues.toArray(new String[namesAndValues.size()]);
                Headers.Builder headersBuilder = new Headers.Builder();
                // Walks the pairs two at a time and adds each name with its value leniently.
                for (int i = 0; i < combined.length; i += 2) {
                    Internal.instance.addLenient(headersBuilder, combined[i], combined[i + 1]);
                }
                builder.headers(headersBuilder.build());
                // Timestamps come from the revalidation exchange, since that is when freshness was
                // last confirmed.
                builder.sentRequestAtMillis(networkResponse.sentRequestAtMillis());
                builder.receivedResponseAtMillis(networkResponse.receivedResponseAtMillis());
                Response.Builder strippedCache = cacheResponse.newBuilder();
                strippedCache.body(null);
                builder.cacheResponse(strippedCache.build());
                Response.Builder strippedNetwork = networkResponse.newBuilder();
                strippedNetwork.body(null);
                builder.networkResponse(strippedNetwork.build());
                Response response = builder.build();

                // Only the cached body is served, so the 304's own body is closed here.
                ResponseBody networkBody = networkResponse.body();
                if (networkBody != null) {
                    networkBody.close();
                }

                // Update the cache after combining headers.
                if (cache != null) {
                    cache.trackConditionalCacheHit();
                }
                if (cache != null) {
                    // Rewrites the stored entry with the merged headers, so later freshness checks
                    // use the revalidated values.
                    cache.update(cacheResponse, response);
                }
                return response;
            }
            // Any other status means the cached copy is replaced, so its body is released before
            // the network response is used.
            Util.closeQuietly(cacheResponse.body());
        }

        Response response;
        if (networkResponse != null) {
            Response.Builder builder = networkResponse.newBuilder();
            Response strippedCache;
            if (cacheResponse != null) {
                Response.Builder cacheBuilder = cacheResponse.newBuilder();
                cacheBuilder.body(null);
                strippedCache = cacheBuilder.build();
            } else {
                strippedCache = null;
            }
            // The network response keeps its own body; only a body-less copy of the cached
            // response is attached for reference.
            builder.cacheResponse(strippedCache);
            response = builder.build();
        } else {
            response = null;
        }

        if (cache != null) {
            // Only responses that carry a body and that CacheStrategy allows for this request are
            // offered; put returns null when the cache declines the entry.
            if (HttpHeaders.hasBody(response) && CacheStrategy.isCacheable(response, networkRequest)) {
                // Offer this request to the cache.
                CacheRequest cacheRequest = cache.put(response);
                if (cacheRequest != null) {
                    Sink body = cacheRequest.body();
                    if (body != null) {
                        ResponseBody responseBody = response.body();
                        BufferedSource source = responseBody != null ? responseBody.source() : null;
                        // The caller's reads go through this wrapper, so the entry is written as
                        // the body is consumed and completed or aborted by CacheWritingSource.
                        CacheWritingSource cacheSource =
                                new CacheWritingSource(source, cacheRequest, Okio.buffer(body));

                        String contentType = response.headers().get("Content-Type");
                        ResponseBody currentBody = response.body();
                        // The original Content-Type and length are kept on the wrapped body; a
                        // length of -1 for unknown passes through unchanged.
                        long contentLength = currentBody != null ? currentBody.contentLength() : 0L;
                        Response.Builder builder = response.newBuilder();
                        builder.body(new RealResponseBody(contentType, contentLength, Okio.buffer(cacheSource)));
                        response = builder.build();
                    }
                }
                return response;
            }

            // Drop the cached entry when the request method calls for it.
            if (HttpMethod.invalidatesCache(networkRequest.method())) {
                try {
                    cache.remove(networkRequest);
                } catch (Exception e) {
                    // Only IOException is swallowed, so the network response is still returned
                    // when the cache cannot be written; any other exception propagates.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    // The cache cannot be written.
                }
            }
        }

        return response;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Case-insensitive match on the headers that describe the stored body, which the cached
         * values keep during a 304 merge.
         */
        public final boolean isContentSpecificHeader(String fieldName) {
            return StringsKt.equals("Content-Length", fieldName, true) ||
                    StringsKt.equals("Content-Encoding", fieldName, true) || StringsKt.equals("Content-Type", fieldName, true);
        }

        /**
         * False for hop-by-hop headers, which are kept from the cache and never taken from the 304
         * during the merge.
         */
        public final boolean isEndToEndHeader(String fieldName) {
            return !StringsKt.equals("Connection", fieldName, true) &&
                    !StringsKt.equals("Keep-Alive", fieldName, true) &&
                    !StringsKt.equals("Proxy-Authenticate", fieldName, true) &&
                    !StringsKt.equals("Proxy-Authorization", fieldName, true) &&
                    !StringsKt.equals("TE", fieldName, true) && !StringsKt.equals("Trailers", fieldName, true) &&
                    !StringsKt.equals("Transfer-Encoding", fieldName, true) && !StringsKt.equals("Upgrade", fieldName, true);
        }
    }
}
