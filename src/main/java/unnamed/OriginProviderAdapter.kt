/*
 * Builds an OriginHeaderInterceptor from a BaseAppDataHandler and adds no behaviour of its own.
 */
package unnamed

class OriginProviderAdapter(
    originProvider: BaseAppDataHandler
) : OriginHeaderInterceptor(originProvider)
