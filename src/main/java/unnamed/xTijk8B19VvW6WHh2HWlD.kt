package unnamed

/** One of the Markdown renderer's three plugins (SdkProvider); it changes none of the builders. */
class xTijk8B19VvW6WHh2HWlD : MarkwonPlugin
