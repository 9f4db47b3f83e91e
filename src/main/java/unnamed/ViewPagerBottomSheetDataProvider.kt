package unnamed

/** The data of the limits' paged sheets (held by the limits view model). */
interface ViewPagerBottomSheetDataProvider
