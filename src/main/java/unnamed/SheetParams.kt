package unnamed

/** What a confirmation sheet shows. */
class SheetParams
