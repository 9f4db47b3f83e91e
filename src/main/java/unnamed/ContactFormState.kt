package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The chat's contact form: its text as it is typed. */
class ContactFormState(val content: StateFlow<String>)
