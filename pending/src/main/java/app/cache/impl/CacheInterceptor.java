package app.cache.impl;

import i1.s.b.DefaultConstructorMarker;
import i1.s.b.Intrinsics;
import i1.y.h;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l1.Headers;
import l1.Interceptor;
import l1.Request;
import l1.Response;
import l1.ResponseBody;
import l1.n0.Util;
import l1.n0.f.CacheRequest;
import l1.n0.f.CacheStrategy;
import l1.n0.f.InternalCache;
import l1.n0.h.HttpHeaders;
import l1.n0.h.RealInterceptorChain;
import l1.n0.h.RealResponseBody;

import m1.BufferedSource;
import m1.RealBufferedSink;
import m1.RealBufferedSource;
import m1.Sink;

import okhttp3.Protocol;

/**
 * Answers requests from the cache where the strategy allows and offers network responses back to
 * it. A null cache means nothing is read or stored.
 */
public final class CacheInterceptor implements Interceptor {

    public static final Companion COMPANION = new Companion(null);
    public final InternalCache cache;

    public CacheInterceptor(InternalCache cache) {
        this.cache = cache;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.e(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        // Without a cache there is never a candidate, so the strategy can only pick the network or
        // end in the 504 below.
        Response cacheCandidate = cache != null ? cache.e(realChain.e) : null;
        CacheStrategy strategy = new CacheStrategy.Factory(System.currentTimeMillis(), realChain.e, cacheCandidate).a();
        Request networkRequest = strategy.a;
        Response cacheResponse = strategy.b;

        if (cache != null) {
            cache.b(strategy);
        }

        if (cacheCandidate != null && cacheResponse == null) {
            Util.e(cacheCandidate.m); // The cache candidate wasn't applicable. Close it.
        }

        // If we're forbidden from using the network and the cache is insufficient, fail.
        if (networkRequest == null && cacheResponse == null) {
            // Built without touching the network, so the caller gets a 504 response instead of an
            // exception.
            Response.Builder builder = new Response.Builder();
            builder.a_5 = realChain.e;
            builder.b = Protocol.HTTP_1_1;
            builder.c = 504;
            builder.d = "Unsatisfiable Request (only-if-cached)";
            builder.g = Util.d;
            builder.k = -1L;
            builder.l = System.currentTimeMillis();
            return builder.a();
        }

        // If we don't need the network, we're done.
        if (networkRequest == null) {
            Response cachedOnly = null;
            if (cacheResponse != null) {
                // The returned response keeps the cached body. Only the copy attached alongside it
                // has its body cleared, so the stream has a single owner.
                Response.Builder builder = new Response.Builder(cacheResponse);
                Response.Builder strippedCache = new Response.Builder(cacheResponse);
                strippedCache.g = null;
                builder.b(strippedCache.a());
                cachedOnly = builder.a();
            }
            // This is never null here, because the case where both are null already returned the
            // 504.
            return cachedOnly;
        }

        Response networkResponse;
        try {
            networkResponse = realChain.a(networkRequest);
        } catch (Throwable e) {
            // If we're crashing on I/O or otherwise, don't leak the cache body.
            if (cacheCandidate != null) {
                Util.e(cacheCandidate.m);
            }
            throw e;
        }
        if (networkResponse == null && cacheCandidate != null) {
            Util.e(cacheCandidate.m);
        }

        // If we have a cache response too, then we're doing a conditional get.
        if (cacheResponse != null) {
            // Only a 304 lets the cached body be reused. Any other status releases the cached body
            // below and the network response is used instead.
            if (networkResponse != null && networkResponse.i == 304) {
                Response.Builder builder = new Response.Builder(cacheResponse);
                Headers cachedHeaders = cacheResponse.l;
                Intrinsics.d(cachedHeaders, "cacheResponse.headers()");
                Headers networkHeaders = networkResponse.l;
                Intrinsics.d(networkHeaders, "networkResponse.headers()");

                // Headers are collected as flat name, value pairs, for example ETag, x, Date, y.
                // 20 is only the starting capacity.
                List<String> namesAndValues = new ArrayList<>(20);

                int lastCached = cachedHeaders.g();
                // A cached header survives unless the 304 carries an end-to-end replacement.
                // Content headers always come from the cache, because the reused body is the
                // cached one.
                for (int index = 0; index <= lastCached; index++) {
                    String fieldName = cachedHeaders.d(index);
                    String value = cachedHeaders.h(index);
                    if (h.g("Warning", fieldName, true)) {
                        Intrinsics.d(value, "value");
                        if (h.A(value, "1", false, 2)) {
                            continue; // Drop 100-level freshness warnings.
                        }
                    }
                    Intrinsics.d(fieldName, "fieldName");
                    if (COMPANION.isContentSpecificHeader(fieldName) || !COMPANION.isEndToEndHeader(fieldName)
                            || networkHeaders.c(fieldName) == null) {
                        namesAndValues.add(fieldName);
                        namesAndValues.add(value.trim());
                    }
                }

                int lastNetwork = networkHeaders.g();
                // Only end-to-end, non-content headers from the 304 are added, replacing the
                // cached ones dropped above.
                for (int index = 0; index <= lastNetwork; index++) {
                    String fieldName = networkHeaders.d(index);
                    Intrinsics.d(fieldName, "fieldName");
                    if (!COMPANION.isContentSpecificHeader(fieldName) && COMPANION.isEndToEndHeader(fieldName)) {
                        String value = networkHeaders.h(index);
                        namesAndValues.add(fieldName);
                        namesAndValues.add(value.trim());
                    }
                }

                String[] combined = namesAndValues.toArray(new String[namesAndValues.size()]);
                Headers.Builder headersBuilder = new Headers.Builder();
                Collections.addAll(headersBuilder.a_5, combined);
                builder.f = headersBuilder;
                builder.k = networkResponse.q;
                builder.l = networkResponse.r;
                Response.Builder strippedCache = new Response.Builder(cacheResponse);
                strippedCache.g = null;
                builder.b(strippedCache.a());
                Response.Builder strippedNetwork = new Response.Builder(networkResponse);
                strippedNetwork.g = null;
                builder.e(strippedNetwork.a());
                Response response = builder.a();

                // The merged response is built from the cached one, so the 304 body is not needed
                // and is closed.
                ResponseBody networkBody = networkResponse.m;
                if (networkBody != null) {
                    networkBody.close();
                }

                // Update the cache after combining headers.
                if (cache != null) {
                    cache.a();
                }
                if (cache != null) {
                    cache.f(cacheResponse, response);
                }
                return response;
            }
            // The cached body is released before the network response replaces it.
            Util.e(cacheResponse.m);
        }

        Response response;
        if (networkResponse != null) {
            Response.Builder builder = new Response.Builder(networkResponse);
            Response strippedCache;
            if (cacheResponse != null) {
                Response.Builder cacheBuilder = new Response.Builder(cacheResponse);
                cacheBuilder.g = null;
                strippedCache = cacheBuilder.a();
            } else {
                strippedCache = null;
            }
            builder.b(strippedCache);
            response = builder.a();
        } else {
            response = null;
        }

        if (cache != null) {
            if (HttpHeaders.b(response) && CacheStrategy.a(response, networkRequest)) {
                // Offer this request to the cache.
                CacheRequest cacheRequest = cache.d(response);
                // When the cache offers no request or no body sink, the response is returned as is
                // and nothing is stored.
                if (cacheRequest != null) {
                    Sink body = cacheRequest.b();
                    if (body != null) {
                        ResponseBody responseBody = response.m;
                        BufferedSource source = responseBody != null ? responseBody.e() : null;
                        // The body is swapped for one that copies the network stream into the
                        // cache as the caller reads it. The entry is completed only when the
                        // caller reads to the end.
                        CacheWritingSource cacheSource =
                                new CacheWritingSource(source, cacheRequest, new RealBufferedSink(body));

                        String contentType = response.l.c("Content-Type");
                        ResponseBody currentBody = response.m;
                        // Content-Type and length are carried over so the wrapped body reports the
                        // same values. A missing body reports length 0.
                        long contentLength = currentBody != null ? currentBody.c() : 0L;
                        Response.Builder builder = new Response.Builder(response);
                        builder.g = new RealResponseBody(contentType, contentLength, new RealBufferedSource(cacheSource));
                        response = builder.a();
                    }
                }
                return response;
            }

            // Drop the cached entry when the request method calls for it.
            if (i1.w.s.a.q.m.b1.a.m0(networkRequest.b)) {
                // An IOException while removing the entry is ignored so a cache failure never
                // fails the request. Other exceptions propagate.
                try {
                    cache.c(networkRequest);
                } catch (Exception e) {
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
         * Headers that describe the body. On a 304 merge these are always taken from the cached
         * response.
         */
        public final boolean isContentSpecificHeader(String fieldName) {
            return h.g("Content-Length", fieldName, true) ||
                    h.g("Content-Encoding", fieldName, true) || h.g("Content-Type", fieldName, true);
        }

        /**
         * Hop-by-hop headers apply to a single connection, so a 304's values for them are never
         * merged and the cached ones are kept.
         */
        public final boolean isEndToEndHeader(String fieldName) {
            return !h.g("Connection", fieldName, true) &&
                    !h.g("Keep-Alive", fieldName, true) &&
                    !h.g("Proxy-Authenticate", fieldName, true) &&
                    !h.g("Proxy-Authorization", fieldName, true) &&
                    !h.g("TE", fieldName, true) && !h.g("Trailers", fieldName, true) &&
                    !h.g("Transfer-Encoding", fieldName, true) && !h.g("Upgrade", fieldName, true);
        }
    }
}
