/*
 * Carries trading operations over websocket channels: price subscriptions, placing a bet, watching
 * opened orders and loading chart history. Every operation except observeOpenedBets first sends a
 * request through executor under a named target. It then reads replies of a matching target,
 * parsed from the main channel and usually also from a second channel, merged into one flow and
 * passed to executor.executeFlow. Both channels are created lazily on first use and shared by all
 * calls. historyCandle builds on historyPoints, turning its points into time/value pairs.
 */
package com.welmefen.core.backend.data_sources

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.requestModels.GetCandleHistoryRequestApi
import com.api.core.backend.domain.models.requestModels.MakeABetRequestApi
import com.api.core.backend.domain.models.responseModels.ChartEntryPointsHistoryResponseApi
import com.api.core.backend.domain.models.responseModels.ChartPointsHistoryResponseApi
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.okFilter
import com.api.core.backend.domain.models.resultModels.unwrapResult
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.api.core.backend.repositories.trading.models.common.CommonChartPointsHistoryResponse
import com.api.core.backend.repositories.trading.models.common.CommonGetBetRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesHistoryRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesToTimestampRequest
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsRequest.CandlesHistoryRequestImpl
import com.welmefen.core.backend.modelsRequest.CandlesHistorySubscribeRequest
import com.welmefen.core.backend.modelsRequest.MakeABetRequestImpl
import com.welmefen.core.backend.modelsResponse.AssetPointResponseImpl
import com.welmefen.core.backend.modelsResponse.BetClosedResponseImpl
import com.welmefen.core.backend.modelsResponse.BetOpenedResponseImpl
import com.welmefen.core.backend.modelsResponse.CandlesHistoryResponseImpl
import com.welmefen.core.backend.modelsResponse.ChartEntryPointsHistoryResponseImpl
import com.welmefen.core.backend.modelsResponse.ErrorResponse
import com.welmefen.core.backend.modelsResponse.MinMaxBetAmountResponseImpl
import com.welmefen.core.backend.modelsResponse.OrderOpenMessageResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import unnamed.AddDealServiceBase
import unnamed.AssetPointFilterFlow
import unnamed.BetErrorFilterFlow
import unnamed.BetErrorFlow
import unnamed.BetErrorHandler
import unnamed.BetFlowWrapper
import unnamed.BetOpenMessageFlow
import unnamed.ClosedBetCollector
import unnamed.CoreApi
import unnamed.OrderOpenMessageFlow
import unnamed.RealConnectionExecutor
import unnamed.SuccessResult
import unnamed.WebSocketRequestExecutor
import unnamed.parseMessages
import unnamed.rawMessages

/**
 * The HTTP service only goes to the base class. executor both sends requests and supplies the main
 * channel, while secondExecutor supplies only a second channel.
 */
internal class TradingDataSourceImpl(
    private val executor: WebSocketRequestExecutor,
    ourSideHttpService: CoreApi,
    private val secondExecutor: RealConnectionExecutor
) : AddDealServiceBase(ourSideHttpService) {

    /**
     * Lazy, so executor.getChannel() runs on first access rather than at construction, and every
     * later call reuses that same channel.
     */
    private val tradingChannelLazy = lazy { executor.getChannel() }

    /**
     * The channel from secondExecutor can be null; the parse calls below then use an empty flow in
     * its place.
     */
    private val secondTradingChannelLazy = lazy { secondExecutor.getChannel() }
    /**
     * Reading through the lazy holders means each getter creates its channel at most once.
     */
    private val tradingChannel get() = tradingChannelLazy.value
    private val secondTradingChannel get() = secondTradingChannelLazy.value

    /**
     * Subscribes the asset under "instruments/update", then returns "quotes/stream" messages from
     * both channels, passed through AssetPointFilterFlow together with the request.
     */
    override suspend fun subscribeToTradingPoints(request: CommonGetBetRequest): Flow<CommonResult<AssetPointResponseImpl>> {

        // The subscription is sent before the flow is built and returned, so a caller can only
        // start collecting after the request has gone out.
        executor.request(
            target = "instruments/update",
            message = CandlesHistorySubscribeRequest(request.assetId)
        )

        // Messages of the target from both channels; a missing second channel gives an empty flow
        return executor.executeFlow(
            filterFlow = AssetPointFilterFlow(
                merge(
                    parseMessages(
                        "quotes/stream",
                        object : TypeToken<AssetPointResponseImpl>() {},
                        tradingChannel.flow
                    ),
                    parseMessages(
                        "quotes/stream",
                        object : TypeToken<AssetPointResponseImpl>() {},
                        secondTradingChannel?.flow ?: emptyFlow()
                    )
                ),
                request
            )
        )
    }

    /**
     * Builds the reply flows for the open confirmation, close errors and refusal, then sends the
     * open request and merges those flows.
     */
    override suspend fun makeABet(api: MakeABetRequestApi): Flow<CommonResult<SuccessResult<CommonBetResponse>>> {
        // Throws ClassCastException for any other MakeABetRequestApi; the concrete type is needed
        // for getRequestId().
        val request = api as MakeABetRequestImpl
        val openResponseFlow = executor.executeFlow(
            filterFlow = BetOpenMessageFlow(
                merge(
                    parseMessages(
                        "s_orders/open",
                        object : TypeToken<BetOpenedResponseImpl>() {},
                        tradingChannel.flow
                    ),
                    parseMessages(
                        "s_orders/open",
                        object : TypeToken<BetOpenedResponseImpl>() {},
                        secondTradingChannel?.flow ?: emptyFlow()
                    )
                ).filter {
                    // Keeps only open confirmations whose requestUid equals this request's id
                    // converted to Long. Confirmations for other bets on the shared channels are
                    // dropped.
                    it.requestUid == request.getRequestId()?.toLong()
                }
            )
        )

        // Close messages from both channels go through okFilter, then BetErrorFilterFlow with a
        // handler built from null, then BetFlowWrapper and ClosedBetCollector. Unlike the open
        // flow, nothing here matches them to this request's id.
        val errorResponseFlow = ClosedBetCollector(
            BetFlowWrapper(
                BetErrorFilterFlow(
                    executor.executeFlow(
                        filterFlow = merge(
                            parseMessages(
                                "s_orders/close",
                                object : TypeToken<BetClosedResponseImpl>() {},
                                tradingChannel.flow
                            ),
                            parseMessages(
                                "s_orders/close",
                                object : TypeToken<BetClosedResponseImpl>() {},
                                secondTradingChannel?.flow ?: emptyFlow()
                            )
                        )
                    ).okFilter(),
                    BetErrorHandler(null)
                )
            )
        )

        // The platform's refusal of the request (its "error" message)
        val refusalFlow = executor.executeFlow(
            filterFlow = BetErrorFlow(
                parseMessages(BetErrorFlow.NAME, object : TypeToken<ErrorResponse>() {}, tradingChannel.flow)
            )
        )

        // The request is sent only after the reply flows are built, and before the merged flow is
        // returned.
        executor.request(
            target = "orders/open",
            message = api as WebSocketRequestAbstract
        )

        // The caller gets the open confirmation, close errors and refusal in one flow, in whichever order
        // they arrive.
        return merge(openResponseFlow, errorResponseFlow, refusalFlow)
    }

    /**
     * Sends no request and filters by no request id, so the flow carries every "s_orders/open"
     * message from the main channel and from the possibly null second channel, as read by
     * rawMessages.
     */
    override fun observeOpenedBets(): Flow<CommonResult<OrderOpenMessageResponseImpl>> {
        return executor.executeFlow(
            filterFlow = OrderOpenMessageFlow(
                rawMessages(tradingChannel, "s_orders/open", secondTradingChannel)
            )
        )
    }

    /**
     * Subscribes the asset, waits for the first "history/list/v2" reply and wraps its chart points
     * in a CommonChartPointsHistoryResponse.
     */
    override suspend fun historyPoints(api: GetCandleHistoryRequestApi): CommonResult<ChartPointsHistoryResponseApi> {
        // Throws ClassCastException unless the request is a CommonGetCandlesHistoryRequest.
        val request = api as CommonGetCandlesHistoryRequest

        // The same subscription that subscribeToTradingPoints sends, so each history call
        // subscribes the asset again.
        executor.request(
            target = "instruments/update",
            message = CandlesHistorySubscribeRequest(request.assetId)
        )

        // first() suspends until one "history/list/v2" message arrives on either channel, then
        // stops collecting. That message is not checked against the requested asset. If the flow
        // completes without emitting, first() throws NoSuchElementException.
        val result = executor.executeFlow(
            filterFlow = merge(
                parseMessages(
                    "history/list/v2",
                    object : TypeToken<CandlesHistoryResponseImpl>() {},
                    tradingChannel.flow
                ),
                parseMessages(
                    "history/list/v2",
                    object : TypeToken<CandlesHistoryResponseImpl>() {},
                    secondTradingChannel?.flow ?: emptyFlow()
                )
            )
        ).first()

        // An error result is passed through unchanged. An ok result throws ClassCastException if
        // its chart points are not an ArrayList.
        return when (result) {
            is ResultOk -> ResultOk(
                CommonChartPointsHistoryResponse(
                    (result.data as CandlesHistoryResponseImpl).toChartEntryPoints() as ArrayList<CommonChartEntriesHistoryPoint>
                )
            )
            is ResultError -> result
        }
    }

    /**
     * Reuses historyPoints, so it sends the same subscription and waits for the same reply, then
     * rebuilds the points as a CandlesHistoryResponseImpl for the request's asset.
     */
    override suspend fun historyCandle(request: GetCandleHistoryRequestApi): CommonResult<ChartEntryPointsHistoryResponseApi> {
        // An error from historyPoints is returned as is. The cast of result.data holds because
        // historyPoints builds its ok value from CommonChartPointsHistoryResponse.
        return when (val result = historyPoints(request)) {
            is ResultOk -> ResultOk(
                CandlesHistoryResponseImpl(
                    asset = (request as CommonGetCandlesHistoryRequest).assetId,
                    candles = (result.data as CommonChartPointsHistoryResponse).list.map {
                        // Each point becomes [time / 1000, value]; for example, time
                        // 1700000000500 and value 2 give [1700000000.5, 2.0].
                        listOf(it.time.toDouble() / 1000, it.closeValueDouble)
                    }.toCollection(ArrayList())
                )
            )
            is ResultError -> result
        }
    }

    /**
     * Sends a "history/load" request and returns the list from the first "history/load" reply.
     */
    override suspend fun historyCandleToTimestamp(request: CommonGetCandlesToTimestampRequest): CommonResult<List<CommonChartEntriesHistoryPoint>> {
        // Field names differ between the two models: period becomes timeframeSizeSeconds and limit
        // becomes offset, while timestamp becomes time.
        val requestImpl = CandlesHistoryRequestImpl(
            asset = request.assetId,
            time = request.timestamp,
            timeframeSizeSeconds = request.period,
            offset = request.limit
        )

        // The request is sent before the reply flow is built, and nothing ties a later reply to
        // this specific request.
        executor.request(
            target = "history/load",
            message = requestImpl
        )

        // Only the main channel's messages are parsed, because the second source is an empty flow.
        // unwrapResult is applied to the first result read.
        return executor.executeFlow(
            filterFlow = merge(
                parseMessages(
                    "history/load",
                    object : TypeToken<ChartEntryPointsHistoryResponseImpl>() {},
                    tradingChannel.flow
                ),
                parseMessages(
                    "history/load",
                    object : TypeToken<ChartEntryPointsHistoryResponseImpl>() {},
                    emptyFlow()
                )
            )
        ).first().unwrapResult()
    }

    class AmountLimitsTypeToken1 : TypeToken<MinMaxBetAmountResponseImpl>()
    class AmountLimitsTypeToken2 : TypeToken<MinMaxBetAmountResponseImpl>()
}
