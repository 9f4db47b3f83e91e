/*
 * Dagger factory that builds a Retrofit MoshiConverterFactory from the Moshi instance supplied by
 * moshiProvider.
 */
package unnamed

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import retrofit2.converter.moshi.MoshiConverterFactory

class MoshiConverterFactoryProvider(
    val owner: ConverterFactoryModule,
    val moshiProvider: Provider<Moshi>,
) : Factory<MoshiConverterFactory> {

    override fun get(): MoshiConverterFactory {
        val moshi = moshiProvider.get()
        // A null Moshi aborts with NullPointerException before any factory is created.
        if (moshi == null) {
            throw NullPointerException("moshi == null")
        }
        return MoshiConverterFactory.create(moshi)
    }
}
