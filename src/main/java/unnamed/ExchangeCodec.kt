package unnamed

/** Encodes a request and decodes its response on one connection. */
interface ExchangeCodec
