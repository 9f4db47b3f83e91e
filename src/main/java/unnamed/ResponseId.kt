package unnamed

import com.api.core.backend.domain.models.abstractModels.WebSocketResponseAbstract

/** The id a websocket answer carries: the event it came under. */
val WebSocketResponseAbstract.id: String? get() = name
