package unnamed

/** A step's context in the client's response pipeline, over the call. */
typealias PipelineCall<T> = io.ktor.util.pipeline.PipelineContext<T, io.ktor.client.call.HttpClientCall>
