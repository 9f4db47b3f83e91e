package unnamed;

/**
 * The tags an indicator is filed under.
 */
public enum Tag { AI, TREND, OSCILLATOR }
