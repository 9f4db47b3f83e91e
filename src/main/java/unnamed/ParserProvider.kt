package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.welmefen.core.backend.abstractModels.http.ErrorResponse

object ParserProvider {
    /** Builds the reader of the platform's error bodies. */
    val jsonParserInit: () -> TypeAdapter<ErrorResponse> = { Gson().getAdapter(ErrorResponse::class.java) }
}
