package unnamed

import java.lang.reflect.Type

/** A Java member's parameter: its generic [type], its [annotations] and whether it is the vararg. */
class ValueParameter(val type: Type, val annotations: List<Annotation>, val isVararg: Boolean)
