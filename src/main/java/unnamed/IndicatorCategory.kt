/*
 * Lists indicator categories; Technical is the only category declared.
 */
package unnamed

enum class IndicatorCategory {
    Technical
}
