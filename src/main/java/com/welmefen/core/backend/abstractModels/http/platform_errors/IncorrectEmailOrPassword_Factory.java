package com.welmefen.core.backend.abstractModels.http.platform_errors;

import unnamed.Provider;

/**
 * Makes the {@link IncorrectEmailOrPassword} platform error for the platform error set.
 */
public final class IncorrectEmailOrPassword_Factory implements Provider<IncorrectEmailOrPassword> {
    public static IncorrectEmailOrPassword_Factory create() {
        return new IncorrectEmailOrPassword_Factory();
    }

    @Override
    public IncorrectEmailOrPassword get() {
        return new IncorrectEmailOrPassword();
    }
}
