package unnamed

/** Gives the query parameters the websocket URL carries. */
interface WsQueryParamsProvider
