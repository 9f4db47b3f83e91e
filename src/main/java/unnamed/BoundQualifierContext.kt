package unnamed

/** Where a bound's qualifiers are read: the type parameter, its context and what they apply to. */
class BoundQualifierContext(
    val typeParameter: TypeParameterDescriptorBase,
    val isCovariant: Boolean,
    val c: LazyContext,
    val applicability: QualifierApplicability,
)
