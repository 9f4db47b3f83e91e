package unnamed

/**
 * A [HttpResponseBody] instance whose data is a given raw [source].
 */
class RawResponseBody(
  val mediaType: String?,
  val contentLen: Long,
  val source: RealByteSource
) : HttpResponseBody() {
  /**
   * A malformed media type gives null instead of throwing, as a missing one does.
   */
  override fun contentType() : ExtraHeaderValue? = try {
    mediaType?.let { ExtraHeaderValue.parse(it)}
  } catch (e: IllegalArgumentException) {
    null
  }

  override fun contentLength() = contentLen
  override fun source(): BufferedByteSource = source
}
