package unnamed

/** The screens the app navigates to. */
interface ScreensProvider
