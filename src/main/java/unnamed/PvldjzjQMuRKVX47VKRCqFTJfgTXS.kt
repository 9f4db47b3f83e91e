package unnamed

/** The renderer's default link resolver (SdkProvider). */
class PvldjzjQMuRKVX47VKRCqFTJfgTXS
