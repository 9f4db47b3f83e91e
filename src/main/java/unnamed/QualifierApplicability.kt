/*
 * Names the six declaration positions a qualifier can target, in declared order.
 */
package unnamed

enum class QualifierApplicability {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS,
    TYPE_PARAMETER,
}
