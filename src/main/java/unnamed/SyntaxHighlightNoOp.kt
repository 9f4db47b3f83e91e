package unnamed

/** The renderer's default code highlighter: highlights nothing (SdkProvider). */
class SyntaxHighlightNoOp
