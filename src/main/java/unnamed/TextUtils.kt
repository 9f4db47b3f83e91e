package unnamed

/** Reading numbers the user typed: NumberParser's helpers under the name the use cases call. */
typealias TextUtils = NumberParser
