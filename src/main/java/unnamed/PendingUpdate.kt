package unnamed

/** A trading limit as the investment card shows it (only held). */
interface PendingUpdate
