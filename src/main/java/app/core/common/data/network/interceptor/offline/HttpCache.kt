/*
 * Entry turns one response's metadata into newline-separated UTF-8 text and back: URL, method,
 * vary headers, the request body (length, content type and base64 bytes, or "-1"), the status
 * line, response headers, the two timestamps and an optional handshake with cipher suite, TLS
 * version and peer then local certificates. writeTo and the Source constructor must change
 * together, because the reader takes lines strictly in the order the writer emits them.
 * CacheRequestImpl streams a body into an editor and then commits or aborts it once.
 * CacheResponseBody serves a stored body from a snapshot.
 */
package app.core.common.data.network.interceptor.offline

import app.cache.impl.InternalCacheImpl
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.TlsVersion
import okhttp3.internal.Util
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.http.HttpHeaders
import okhttp3.internal.http.StatusLine
import okhttp3.internal.io.FileSystem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Okio
import okio.Sink
import okio.Source
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

/**
 * Disk store of HTTP responses for CacheInterceptor. Unlike OkHttp's own cache it keeps the request
 * body of each entry, because the app's cached calls are POSTs (InternalCacheImpl puts the body in
 * the key). Entry 0 of a DiskLruCache record holds the metadata, entry 1 the response body.
 */
class HttpCache(directory: File, maxSize: Long) {

    /**
     * DiskLruCache records VERSION and ENTRY_COUNT in its journal header and does not reuse a
     * journal whose values differ, so changing either one starts from an empty cache.
     */
    @JvmField
    val diskLruCache: DiskLruCache =
        DiskLruCache.create(FileSystem.SYSTEM, directory, VERSION, ENTRY_COUNT, maxSize)

    @JvmField
    var requestCount = 0

    @JvmField
    var networkCount = 0

    @JvmField
    var hitCount = 0

    /** The InternalCache view that CacheInterceptor reads and writes. */
    val diskCache: InternalCacheImpl = InternalCacheImpl(this)

    /** Metadata of one stored response. */
    class Entry {
        lateinit var url: String
        lateinit var varyHeaders: Headers
        lateinit var requestMethod: String
        @JvmField
        var requestBody: RequestBody? = null
        lateinit var protocol: Protocol
        @JvmField
        var code: Int = 0
        lateinit var message: String
        lateinit var responseHeaders: Headers
        @JvmField
        var handshake: Handshake? = null
        @JvmField
        var sentRequestMillis: Long = 0L
        @JvmField
        var receivedResponseMillis: Long = 0L

        // Captures a live response for writing. The RequestBody object is held as it is and is
        // serialized only later, when writeTo writes it into a buffer.
        constructor(response: Response) {
            val request = response.request()
            url = request.url().toString()
            // Keeps only the request header values that the response's Vary header names.
            varyHeaders = HttpHeaders.varyHeaders(response)
            requestMethod = request.method()
            requestBody = request.body()
            protocol = response.protocol()
            code = response.code()
            message = response.message()
            responseHeaders = response.headers()
            handshake = response.handshake()
            sentRequestMillis = response.sentRequestAtMillis()
            receivedResponseMillis = response.receivedResponseAtMillis()
        }

        @Throws(IOException::class)
        constructor(rawSource: Source) {
            val source = Okio.buffer(rawSource)
            try {
                url = source.readUtf8LineStrict()
                requestMethod = source.readUtf8LineStrict()
                varyHeaders = readHeaders(source)
                // -1 marks a request without a body. A 3-byte body is stored as "3", its content
                // type (empty when none) and a 4-character base64 line. Only the sign of the
                // length is used; the bytes come from the base64 line.
                val bodyLength = source.readUtf8LineStrict().toLong()
                if (bodyLength >= 0) {
                    val contentType = source.readUtf8LineStrict()
                    val bytes = ByteString.decodeBase64(source.readUtf8LineStrict())
                        ?: throw IOException("Corrupt request body")
                    // An empty content-type line becomes a null MediaType, matching the empty line
                    // that writeTo writes for a body with no content type.
                    requestBody = RequestBody.create(
                        if (contentType.isEmpty()) null else MediaType.parse(contentType), bytes
                    )
                }
                // A line such as "HTTP/1.1 200 OK" gives protocol HTTP_1_1, code 200 and message
                // "OK".
                val statusLine = StatusLine.parse(source.readUtf8LineStrict())
                protocol = statusLine.protocol
                code = statusLine.code
                message = statusLine.message
                responseHeaders = readHeaders(source)
                sentRequestMillis = source.readUtf8LineStrict().toLong()
                receivedResponseMillis = source.readUtf8LineStrict().toLong()
                // Only "1" means a handshake follows; writeTo writes "0" when there is none.
                if (source.readUtf8LineStrict() == "1") {
                    val cipherSuite = CipherSuite.forJavaName(source.readUtf8LineStrict())
                    val tlsVersion = TlsVersion.forJavaName(source.readUtf8LineStrict())
                    // Peer certificates come before local ones, in the same order that writeTo
                    // uses.
                    handshake = Handshake.get(tlsVersion, cipherSuite, readCertificates(source), readCertificates(source))
                }
            } catch (e: NumberFormatException) {
                throw IOException(e)
            } catch (e: CertificateException) {
                throw IOException(e)
            } finally {
                // The raw source is closed on success and on failure alike, so this constructor
                // always consumes it.
                rawSource.close()
            }
        }

        @Throws(IOException::class)
        fun writeTo(editor: DiskLruCache.Editor) {
            // Writes the metadata only. The body goes through CacheRequestImpl, and this method
            // does not commit the editor.
            val sink = Okio.buffer(editor.newSink(ENTRY_METADATA))
            sink.writeUtf8(url).writeByte('\n'.code)
            sink.writeUtf8(requestMethod).writeByte('\n'.code)
            writeHeaders(sink, varyHeaders)
            val body = requestBody
            if (body == null) {
                sink.writeUtf8("-1").writeByte('\n'.code)
            } else {
                val buffer = Buffer()
                // The body is written into a memory buffer to get both its byte count and its
                // bytes. Base64 keeps binary content and newlines from breaking the line format.
                body.writeTo(buffer)
                sink.writeUtf8(buffer.size().toString()).writeByte('\n'.code)
                sink.writeUtf8(body.contentType()?.toString() ?: "").writeByte('\n'.code)
                sink.writeUtf8(buffer.readByteString().base64()).writeByte('\n'.code)
            }
            // StatusLine.toString rebuilds the line that the reading constructor parses back.
            sink.writeUtf8(StatusLine(protocol, code, message).toString()).writeByte('\n'.code)
            writeHeaders(sink, responseHeaders)
            sink.writeUtf8(sentRequestMillis.toString()).writeByte('\n'.code)
            sink.writeUtf8(receivedResponseMillis.toString()).writeByte('\n'.code)
            val handshake = handshake
            if (handshake == null) {
                sink.writeUtf8("0").writeByte('\n'.code)
            } else {
                sink.writeUtf8("1").writeByte('\n'.code)
                sink.writeUtf8(handshake.cipherSuite().javaName()).writeByte('\n'.code)
                sink.writeUtf8(handshake.tlsVersion().javaName()).writeByte('\n'.code)
                writeCertificates(sink, handshake.peerCertificates())
                writeCertificates(sink, handshake.localCertificates())
            }
            // Closing flushes the buffered text into entry 0.
            sink.close()
        }

        private fun writeHeaders(sink: okio.BufferedSink, headers: Headers) {
            // Writes a count line, then one "name: value" line per header. A single Content-Type:
            // text/html header writes "1" and then "Content-Type: text/html".
            sink.writeUtf8(headers.size().toString()).writeByte('\n'.code)
            for (i in 0 until headers.size()) {
                sink.writeUtf8(headers.name(i)).writeUtf8(": ").writeUtf8(headers.value(i)).writeByte('\n'.code)
            }
        }

        private fun writeCertificates(sink: okio.BufferedSink, certificates: List<Certificate>) {
            // Writes a count line, then each certificate's DER encoding as one base64 line. An
            // empty list writes just "0".
            sink.writeUtf8(certificates.size.toString()).writeByte('\n'.code)
            for (certificate in certificates) {
                sink.writeUtf8(ByteString.of(*certificate.encoded).base64()).writeByte('\n'.code)
            }
        }

        private fun readCertificates(source: BufferedSource): List<Certificate> {
            // Certificates are rebuilt as X.509, matching the encoded form that writeCertificates
            // stored.
            val factory = CertificateFactory.getInstance("X.509")
            return List(source.readUtf8LineStrict().toInt()) {
                val bytes = ByteString.decodeBase64(source.readUtf8LineStrict())
                    ?: throw IOException("Corrupt certificate")
                factory.generateCertificate(ByteArrayInputStream(bytes.toByteArray()))
            }
        }

        private fun readHeaders(source: BufferedSource): Headers {
            val builder = Headers.Builder()
            repeat(source.readUtf8LineStrict().toInt()) {
                val line = source.readUtf8LineStrict()
                val colon = line.indexOf(": ")
                // Only the first ": " separates the name from the value, so a value may itself
                // contain ": ". A line without the separator, or with an empty name, is rejected.
                if (colon <= 0) throw IOException("Corrupt header line: $line")
                // addUnsafeNonAscii accepts stored non-ASCII values that Headers.Builder.add would
                // reject.
                builder.addUnsafeNonAscii(line.substring(0, colon), line.substring(colon + 2))
            }
            return builder.build()
        }
    }

    /** Writes a response body into entry 1; closing the body sink commits the record. */
    inner class CacheRequestImpl(private val editor: DiskLruCache.Editor) : CacheRequest {
        private val cacheOut: Sink = editor.newSink(ENTRY_BODY)
        /**
         * Set by whichever of close and abort runs first. The other one then returns at once, so
         * the editor is committed or aborted at most once.
         */
        private var done = false
        private val body: Sink = object : ForwardingSink(cacheOut) {
            override fun close() {
                // The lock is the enclosing HttpCache, shared by every CacheRequestImpl of this
                // cache.
                synchronized(this@HttpCache) {
                    if (done) return
                    done = true
                }
                // The file sink is closed before commit, so every written byte is in entry 1
                // before the record is committed.
                super.close()
                editor.commit()
            }
        }

        override fun abort() {
            synchronized(this@HttpCache) {
                if (done) return
                done = true
            }
            Util.closeQuietly(cacheOut)
            try {
                // A failing abort is ignored, because the request is already marked done.
                editor.abort()
            } catch (ignored: IOException) {
            }
        }

        override fun body(): Sink = body
    }

    /** A stored body read from entry 1; closing it releases the snapshot. */
    class CacheResponseBody(
        @JvmField val snapshot: DiskLruCache.Snapshot,
        private val contentType: String?,
        private val contentLength: String?
    ) : ResponseBody() {
        private val bodySource: BufferedSource =
            Okio.buffer(object : ForwardingSource(snapshot.getSource(ENTRY_BODY)) {
                // Closing the body also closes the snapshot, which releases its hold on the entry.
                override fun close() {
                    snapshot.close()
                    super.close()
                }
            })

        /**
         * A missing or unparsable type gives null.
         */
        override fun contentType(): MediaType? = contentType?.let { MediaType.parse(it) }

        /**
         * A stored "1024" gives 1024. A missing or non-numeric value gives -1, which ResponseBody
         * treats as unknown length.
         */
        override fun contentLength(): Long = contentLength?.toLongOrNull() ?: -1L

        override fun source(): BufferedSource = bodySource
    }

    private companion object {
        const val VERSION = 201105
        const val ENTRY_METADATA = 0
        const val ENTRY_BODY = 1
        /**
         * Must equal the number of entry indexes in use, 0 and 1.
         */
        const val ENTRY_COUNT = 2
    }
}
