package unnamed

/** A source of the platform's data. */
abstract class BaseDataSource
