package unnamed

class NetworkModule {
    fun provideCoreApi(): CoreApi = RestApiFactory().create(CoreApi::class.java)
}
