package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultOk
import kotlinx.coroutines.flow.FlowCollector

class ResultOkMappingCollector<Model : Any>(
    val downstream: FlowCollector<Model>
) : FlowCollector<CommonResult<Model>> {

    /**
     * A failed cast throws out of emit and ends the collection rather than skipping the item.
     */
    override suspend fun emit(value: CommonResult<Model>) {
        // Unwraps the success value; anything other than ResultOk fails the cast
        val v = (value as ResultOk<Model>).value
        downstream.emit(v)
    }
}
