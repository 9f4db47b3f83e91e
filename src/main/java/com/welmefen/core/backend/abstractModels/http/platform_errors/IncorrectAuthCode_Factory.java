package com.welmefen.core.backend.abstractModels.http.platform_errors;

import unnamed.Provider;

/**
 * Makes the {@link IncorrectAuthCode} platform error for the platform error set.
 */
public final class IncorrectAuthCode_Factory implements Provider<IncorrectAuthCode> {
    public static IncorrectAuthCode_Factory create() {
        return new IncorrectAuthCode_Factory();
    }

    @Override
    public IncorrectAuthCode get() {
        return new IncorrectAuthCode();
    }
}
