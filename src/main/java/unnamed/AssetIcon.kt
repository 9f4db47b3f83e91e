package unnamed

/** Where an asset's icons are: [urlBuilder] gives the address of one asset's icon of a version. */
data class AssetIcon(val baseUrl: String) {
    fun urlBuilder(id: Int, iconVer: Int): String = "$baseUrl/$id.png?v=$iconVer"
}
