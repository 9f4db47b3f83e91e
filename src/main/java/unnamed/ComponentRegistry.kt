/*
 * Holds the interceptors, decoders and the mappers and fetchers that are each paired with a Class.
 * Builder copies every list into its own mutable list, so additions made through it leave the
 * source registry unchanged.
 */
package unnamed

import kotlin.Pair as HeaderPair
import unnamed.ImageFetcher as Fetcher
import unnamed.ImageInterceptor as Interceptor

class ComponentRegistry(
    val interceptors: List<Interceptor>,
    val mappers: List<HeaderPair<Mapper<*, *>, Class<*>>>,
    val fetchers: List<HeaderPair<Fetcher<*>, Class<*>>>,
    val decoders: List<Decoder>,
) {


    class Builder(registry: ComponentRegistry) {

        val interceptors: MutableList<Interceptor> =
            registry.interceptors.toMutableList()
        val mappers: MutableList<HeaderPair<Mapper<*, *>, Class<*>>> =
            registry.mappers.toMutableList()
        val fetchers: MutableList<HeaderPair<Fetcher<*>, Class<*>>> =
            registry.fetchers.toMutableList()
        val decoders: MutableList<Decoder> =
            registry.decoders.toMutableList()

        /**
         * The cast drops T so mappers of different types fit one list; the paired Class keeps the
         * input type.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> add(mapper: Mapper<T, *>, type: Class<T>) = apply {
            this.mappers += HeaderPair(mapper as Mapper<*, *>, type)
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> add(fetcher: Fetcher<T>, type: Class<T>) = apply {
            this.fetchers += HeaderPair(fetcher as Fetcher<*>, type)
        }


    }
}
