package unnamed

import io.ktor.util.reflect.TypeInfo

/** A response body with the type it is to be read as. */
class PipelineSubject(val typeInfo: TypeInfo, val body: Any)
