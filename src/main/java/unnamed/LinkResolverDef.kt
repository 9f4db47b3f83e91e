package unnamed

/** The renderer's default link resolver (SdkProvider). */
class LinkResolverDef
