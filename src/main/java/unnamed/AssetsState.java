/*
 * AssetsState holds no data; its instances differ from one another only by identity.
 */
package unnamed;

public class AssetsState {
}
