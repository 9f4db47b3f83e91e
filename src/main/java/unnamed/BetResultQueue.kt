package unnamed

/**
 * Очередь для сбора результатов ставок, в которой хранится не больше результатов, чем темплейтов
 *
 * @param templateList - список маркет темплейтов
 */
class BetResultQueue(templateList: List<MarketTemplateBase>) {
    val templates = templateList
    val results = ArrayList<MarketTemplateBase>()

    fun addBetResult(betResult: MarketTemplateBase) {
        results.add(betResult)
        // Caps results at templates.size: with 3 templates, a fourth add removes the just-added
        // result.
        while (results.size > templates.size)
            results.removeLast()
    }
}
