package network.intercept

import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import bytes.Sink
import okio.Source

/** Encodes HTTP requests and decodes HTTP responses. */
interface HttpCodec {
  /**
   * Returns an output stream where the request body can be streamed. Only one request body stream
   * should be created for each request.
   */
  fun createRequestBody(request: Request, contentLength: Long): Sink

  /** This may be indeterminate for responses with no body. */
  fun reportedContentLength(response: Response): Long

  /**
   * Release resources held by this codec. If the codec is closed when it has an open request or
   * response body, that body should be terminated.
   */
  fun cancel()
  fun connection(): RealConnection
  fun openResponseBody(response: Response): Source
  /**
   * Returns null when expectContinue is true and the server answers 100 Continue; the caller then
   * sends the body.
   */
  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): Response.Builder?
  @Throws(IOException::class)
  fun writeRequestHeaders(request: Request)
  /**
   * Pushes the written headers out without ending the request, so a 100 Continue can be awaited.
   */
  fun flushRequest()
  /**
   * Called once, after the body or its absence is settled.
   */
  fun finishRequest()
}
