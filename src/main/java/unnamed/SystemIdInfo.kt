/*
 * Holds a work spec id, its generation and an assigned system id.
 */
package unnamed

data class SystemIdInfo(val workSpecId: String, val generation: Int, val systemId: Int)
