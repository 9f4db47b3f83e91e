package unnamed

/**
 * Sees each image request on its way through the image loader (an image loader's interceptor).
 */
interface ImageInterceptor
