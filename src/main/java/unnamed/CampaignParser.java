/*
 * An empty public class holding no state and no logic.
 */
package unnamed;

public class CampaignParser {
}
