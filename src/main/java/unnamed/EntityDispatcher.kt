/*
 * Builds an error record from an asset entity and bet step and publishes it to three event flows,
 * each created from the default config and registered once at construction.
 */
package unnamed

class EntityDispatcher() {

    val allFlow: EventFlow
    val movingAverageFlow: EventFlow
    val otherFlow: EventFlow

    init {
        val config = EventFlowConfig.DEFAULT
        allFlow = createEventFlow(config)
        allFlow.register()
        movingAverageFlow = createEventFlow(config)
        movingAverageFlow.register()
        otherFlow = createEventFlow(config)
        otherFlow.register()
    }

    fun dispatch(entity: AssetEntity, direction: BetContext.BetStep) {
        val errorInfo = ErrorInfo(entity, direction)
        allFlow.setFlowValue(errorInfo)
        // Every record reaches allFlow, moving-average entities also reach movingAverageFlow, and
        // all other types reach otherFlow.
        if (entity.type == IndicatorType.MovingAvr) {
            movingAverageFlow.setFlowValue(errorInfo)
        } else {
            otherFlow.setFlowValue(errorInfo)
        }
    }

}
