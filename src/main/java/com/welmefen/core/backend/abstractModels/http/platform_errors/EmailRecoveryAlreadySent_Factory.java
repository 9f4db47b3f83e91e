package com.welmefen.core.backend.abstractModels.http.platform_errors;

import unnamed.Provider;

/**
 * Makes the {@link EmailRecoveryAlreadySent} platform error for the platform error set.
 */
public final class EmailRecoveryAlreadySent_Factory implements Provider<EmailRecoveryAlreadySent> {
    public static EmailRecoveryAlreadySent_Factory create() {
        return new EmailRecoveryAlreadySent_Factory();
    }

    @Override
    public EmailRecoveryAlreadySent get() {
        return new EmailRecoveryAlreadySent();
    }
}
