package unnamed

/** A screen's UI state as StateObservable carries it; no file says what it holds. */
interface UiState
