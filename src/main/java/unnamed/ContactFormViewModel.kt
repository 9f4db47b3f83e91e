/*
 * Mirrors the shared entry into name, phone and email LiveData and derives validation flags from
 * them. The private canSendState merges the entry's sent flag with per-field validity, and the
 * public Boolean streams are projections of it. MediatorLiveData sources run only while the
 * mediator is observed, so these flags update only while something downstream observes them.
 */
package unnamed

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

internal class ContactFormViewModel(
        storage: KeyValueStorage,
        val contactFormRepository: ContactFormRepository,
        val agentRepository: AgentRepository
) : ViewModelBase<ContactFormEntry>() {

    val name: LiveData<String> = MediatorLiveData<String>().apply {
        value = ""
        addSource(entry) {
            value = it.name
        }
    }

    val phone: LiveData<String> = MediatorLiveData<String>().apply {
        value = ""
        addSource(entry) {
            value = it.phone
        }
    }

    val email: LiveData<String> = MediatorLiveData<String>().apply {
        value = ""
        addSource(entry) {
            value = it.email
        }
    }

    /**
     * Starts with every flag false and non-null, so each source can `copy` it and replace only its
     * own flag. Each flag stays false until its source emits.
     */
    private val canSendState = MediatorLiveData<CanSendState>().apply {
        value = CanSendState(false, false, false, false)

        addSource(entry) {
            value = value?.copy(hasSentContactForm = it.hasSentContactInfo)
        }

        addSource(name) {
            value = value?.copy(isNameValid = it.isNotBlank())
        }

        addSource(phone) {
            value = value?.copy(isPhoneValid = it.isNotBlank())
        }

        addSource(email) {
            // The flag is true only when the whole string matches Android's email pattern, so an
            // empty or blank email is invalid.
            value = value?.copy(isEmailValid = Patterns.EMAIL_ADDRESS.matcher(it).matches())
        }
    }

    val isNameValid: LiveData<Boolean> = canSendState.map { it.isNameValid }

    val isPhoneValid: LiveData<Boolean> = canSendState.map { it.isPhoneValid }

    val isEmailValid: LiveData<Boolean> = canSendState.map { it.isEmailValid }

    val hasSentContactInfo: LiveData<Boolean> = entry.map { it.hasSentContactInfo }

    /**
     * This drives a combined check that ignores phone validity and the sent flag. For example, a
     * valid name and email with a blank phone still gives true.
     */
    val isNameAndEmailValid: LiveData<Boolean> = canSendState.map { it.isNameValid && it.isEmailValid }

    val isAgentOnline = agentRepository.hasAgentOnline.map { it }

    data class CanSendState(val hasSentContactForm: Boolean = false, val isNameValid: Boolean = false, val isPhoneValid: Boolean = false, val isEmailValid: Boolean = false)
}
