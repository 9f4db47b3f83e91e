/*
 * A class without members; an instance keeps no state.
 */
package unnamed;

public class AdsController {
}
