package unnamed

/** A suspension that can be cancelled, as [JobCanceller] cancels it ([ClaimResult] is one). */
interface CancellableContinuation : Job2
