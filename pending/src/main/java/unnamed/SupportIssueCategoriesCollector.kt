package unnamed

class SupportIssueCategoriesCollector(
    private val flow: Flow2<Boolean>,
    private val fragment: IssueCategoriesFragment
) {
    /**
     * Every emitted value goes to one ShimmerVisibilityCollector that shares the given scope.
     */
    suspend fun collect(scope: CoroutineScope2) {
        flow.collect(ShimmerVisibilityCollector(scope, fragment))
    }
}
