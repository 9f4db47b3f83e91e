/*
 * Declares queries and one update over robots, strategies, indicators, candles, parts, chart
 * positions and chart points. Each method takes one or two arguments, sometimes with an index or
 * boolean, and returns a flag, count, entity, state object or Kotlin Flow. Flow, Set and ArrayList
 * appear as raw types, so their element types are unchecked at compile time. updateIndicator is
 * the only method with no return value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface RobotInvestmentRepository extends RepositoryBase {
    int getStrategyCount(@NotNull Strategy strategy);
    int getPartCount(@NotNull PartInfo partInfo);
    @NotNull
    Flow getShowValue(@NotNull Strategy strategy);
    @NotNull
    Candle getPart(@NotNull PartInfo partInfo, int index);
    boolean isStrategyEnabled(@NotNull Strategy strategy);
    InvestmentState getInvestmentState(@NotNull InvestmentKey key);
    int getIndicatorCount(@NotNull Indicator indicator);
    ChartPosition getCurrentChartPosition(@NotNull Robot robot);
    boolean isIndicatorEnabled(@NotNull Indicator indicator);
    boolean areIndicatorsEqual(@NotNull Indicator first, @NotNull Indicator second);
    boolean isStrategyActive(@NotNull Strategy strategy);
    @NotNull
    Candle getCandle(@NotNull Strategy strategy, int index);
    boolean isIndicatorActive(@NotNull Indicator indicator);
    StrategyType getStrategyType(@NotNull Strategy strategy);
    /**
     * The ArrayList is raw, so nothing at compile time fixes what it holds.
     */
    @NotNull
    StateValue getCombinedState(@NotNull ArrayList list);
    Candle getPartAt(@NotNull Robot robot, int index);
    StateValue getFlowState(@NotNull ChartPosition chartPosition);
    boolean isChartVisible(@NotNull ChartPosition chartPosition);
    boolean isRobotValid(@NotNull Robot robot);
    boolean isChartReady(@NotNull ChartPosition chartPosition);
    @NotNull
    Flow getCurrentPositionFlow(@NotNull Strategy strategy);
    boolean isCandleValid(@NotNull Candle candle);
    @NotNull
    StrategyProjection getTypeProjection(@NotNull Strategy strategy);
    boolean hasIndicator(@NotNull Indicator indicator);
    boolean hasIndicatorParams(@NotNull Robot robot);
    boolean hasProfitFlow(@NotNull Robot robot);
    boolean isIndicatorVisible(@NotNull Indicator indicator);
    boolean hasPendingIndicator(@NotNull Indicator indicator);
    @NotNull
    StateValue getReporter(@NotNull Candle candle);
    @NotNull
    Flow getInvestmentAmount(@NotNull Robot robot, boolean flag);
    boolean isRobotRunning(@NotNull Robot robot);
    boolean containsPoint(@NotNull ChartPoint point, Indicator indicator);
    @NotNull
    Collection<Strategy> getStrategies(@NotNull Indicator indicator);
    @NotNull
    PartInfo getPartInfo(@NotNull Robot robot);
    @NotNull
    Flow getSimpleTypeFor(@NotNull FlowSource source);
    @NotNull
    Flow getSimpleTypeForState(@NotNull FlowSource source);
    @NotNull
    ProjectedValue getProjectedType(@NotNull ProjectionSource source);
    @NotNull
    RobotState getRobotStateFor(@NotNull Strategy strategy);
    void updateIndicator(@NotNull Robot robot, @NotNull Indicator indicator);
    @NotNull
    RobotState getRobotState(@NotNull Robot robot);
    PartState getRobotPartState(@NotNull Robot robot);
    Flow getAppDataFlow(@NotNull Strategy strategy);
    boolean hasRobotEvents(@NotNull Strategy strategy);
    /**
     * Takes a chart index alongside the indicator; the result is marked non-null.
     */
    @NotNull
    ChartPoint getChartPoint(@NotNull Indicator indicator, int chartIndex);
    boolean hasAccountModel(@NotNull Strategy strategy);
    boolean isUnlockIndicatorsVisible(@NotNull Robot robot);
    @NotNull
    StateValue getTradingLimits(@NotNull Strategy strategy);
    @NotNull
    LoadingState getLoadingFlow(@NotNull ChartPosition chartPosition);
    boolean isIndicatorAvailable(@NotNull Indicator indicator);
    Flow getDirectionFlow(@NotNull Robot robot);
    @NotNull
    RobotSummary getRobotSummary(@NotNull Robot robot);
    @NotNull
    Flow getPartSimpleType(@NotNull PartSource source);
    @NotNull
    Strategy copyStrategy(@NotNull Strategy strategy);
    @NotNull
    TradingData getRobotTrading(@NotNull Candle candle);
    @NotNull
    ImageSet getRobotImages(@NotNull ChartPosition chartPosition);
    /**
     * The returned Set is raw, so callers must cast its elements themselves.
     */
    @NotNull
    Set getHistoryCandles(@NotNull Robot robot);
    boolean isRobotPending(@NotNull Robot robot);
    @NotNull
    Robot copyRobot(@NotNull Robot robot);
    boolean isRobotReady(@NotNull Robot robot);
    @NotNull
    TradingData getCachedCandles(@NotNull ChartPoint point);
    boolean isIndicatorUsed(@NotNull Indicator indicator);
    boolean isStrategyValid(@NotNull Strategy strategy);
}
