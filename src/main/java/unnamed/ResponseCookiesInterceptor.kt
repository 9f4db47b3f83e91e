package unnamed

/** Keeps the cookies responses set. */
interface ResponseCookiesInterceptor
