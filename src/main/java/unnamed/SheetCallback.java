package unnamed;

/**
 * Told the sheet's slide offset while it animates.
 */
public interface SheetCallback {
    void onSlide(float offset);
}
