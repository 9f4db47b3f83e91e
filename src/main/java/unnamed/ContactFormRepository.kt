package unnamed

/** The chat's contact form as the client fills it; only held by its view model. */
interface ContactFormRepository
