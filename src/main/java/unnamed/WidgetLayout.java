/*
 * Declares no members, so its instances carry no data or behavior.
 */
package unnamed;

public class WidgetLayout {
}
