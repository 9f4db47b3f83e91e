package unnamed

import androidx.activity.result.ActivityResult

/** AndroidX's activity result (a result code and its intent) under the name the activity internals use. */
typealias SrpT4rIwRjfGGKz3ZAQug = ActivityResult
