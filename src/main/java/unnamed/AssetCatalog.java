/*
 * AssetCatalog declares no members and inherits everything from Object.
 */
package unnamed;

public class AssetCatalog {
}
