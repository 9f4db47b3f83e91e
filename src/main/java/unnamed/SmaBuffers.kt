package unnamed

/**
 * Another name for [SmaOutput], the fast and slow line buffers.
 */
typealias SmaBuffers = SmaOutput
