@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.intercept

import java.io.IOException
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http2.ConnectionShutdownException
import okio.BufferedSink
import okio.buffer

/** This is the last interceptor in the chain. It makes a network call to the server. */
class CallServerInterceptor(private val forWebSocket: Boolean) : Interceptor {
     override fun intercept(chain: Interceptor.Chain): Response {
         val realChain = chain as RealInterceptorChain
         val exchange = realChain.exchange!!
         val request = realChain.request
         val requestBody = request.body
         // Taken before the headers are written, and stamped on both the informational and the
         // final response.
         val sentRequestMillis = System.currentTimeMillis()

        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null
        try {
            exchange.writeRequestHeaders(request)

            // A body on a method that permits none, such as GET, is never sent.
            if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    exchange.flushRequest()
                    responseBuilder = exchange.readResponseHeaders(true)
                    // The headers read has already begun here, so the event fires now and not
                    // again below.
                    exchange.responseHeadersStart()
                    invokeStartEvent = false
                }
                if (responseBuilder == null) {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    val bufferedRequestBody: BufferedSink =
                        exchange.createRequestBody(request, false).buffer()
                    requestBody.writeTo(bufferedRequestBody)
                    // Closing completes the body before finishRequest ends the request.
                    bufferedRequestBody.close()
                } else {
                    exchange.noRequestBody()
                    if (!exchange.connection.isMultiplexed) {
                        // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1 connection
                        // from being reused. Otherwise, we're still obligated to transmit the request body to
                        // leave the connection in a consistent state.
                        exchange.noNewExchangesOnConnection()
                    }
                }
            } else {
                exchange.noRequestBody()
            }

            exchange.finishRequest()
        } catch (e: IOException) {
            // Nothing was sent, so there is no response to read.
            if (e is ConnectionShutdownException) throw e
            // Only go on to read a response if the exchange recorded the failure.
            if (!exchange.hasFailure) throw e
            // The server may still have answered, for example with an early error, so the response
            // is read anyway. This exception is rethrown if that read fails too.
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                // With expectContinue false a null builder is not expected, and !! turns it into
                // an exception.
                responseBuilder = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.responseHeadersStart()
                    invokeStartEvent = false
                }
            }
            var response: Response =
               responseBuilder
                    .request(request)
                    .handshake(exchange.connection.handshake())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
            var code: Int = response.code

            // An informational (1xx) response was read; read again for the final one.
            if (code == 100 || code in 102 until 200) {
                responseBuilder = exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.responseHeadersStart()
                }
                response =
                    responseBuilder
                        .request(request)
                        .handshake(exchange.connection.handshake())
                        .sentRequestAtMillis(sentRequestMillis)
                        .receivedResponseAtMillis(System.currentTimeMillis())
                        .build()
                code = response.code
            }
            exchange.responseHeadersEnd(response)
            val responseBody: Response
            responseBody =
                if (forWebSocket && code == 101) {
                    // Connection is upgrading, but we need to ensure interceptors see a non-null response
                    // body.
                    response.newBuilder().body(EMPTY_RESPONSE).build()
                } else {
                    response.newBuilder().body(exchange.openResponseBody(response)).build()
                }
            // A "close" from either the request or the response stops further exchanges on this
            // connection. The response is still returned.
            if ("close".equals(
                    responseBody.request.header("Connection"),
                    ignoreCase = true
                ) ||
                "close".equals(
                    responseBody.header("Connection"),
                    ignoreCase = true
                )
            ) {
                exchange.noNewExchangesOnConnection()
            }
            // 204 No Content and 205 Reset Content must carry no body. An unknown length of -1, or
            // 0, passes.
            if (code == 204 || code == 205) {
                val body: ResponseBody? = responseBody.body
                val contentLength = body?.contentLength() ?: -1L
                if (contentLength > 0L) {
                    throw ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + responseBody.body?.contentLength()
                    )
                }
            }
            return responseBody
        } catch (e: IOException) {
            // The send failure is the root cause, so the read failure is attached to it as
            // suppressed.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
