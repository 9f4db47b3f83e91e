package unnamed;

/**
 * A currency formatter as AnalyticsModule's graph names it.
 */
public class CurrencyFormatter {
}
