package unnamed

/** The renderer's default code highlighter: highlights nothing (SdkProvider). */
class CVyEy9yBFtoUb1ibG7bW0GH5xXSP
