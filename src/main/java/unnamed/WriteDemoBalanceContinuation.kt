package unnamed

import kotlinx.coroutines.flow.first

/**
 * Ключи для сохранения: id неотправленных ставок и текущий демо баланс
 */
suspend fun UnsentBetIdsUseCaseBase.writeDemoBalance(demoBalanceBlock: suspend () -> Long): Set<String> {
    // Only the first emitted id set is read.
    val unsentBetIds = idsFlow.first()
    // The balance joins the id strings in one set, so an equal value merges.
    return unsentBetIds.map { it.toString() }.toSet()
        .let { setKeysToSave ->
            setKeysToSave + demoBalanceBlock().toString()
        }
}
