package unnamed

import kotlinx.coroutines.flow.Flow

/** The flow of values CouponUserIdCollector reads its users from. */
typealias VeSVz7oqq6gfd<T> = Flow<T>
