package com.zaltevo.engage.core.challenge;

/**
 * The outcome of EngageApp.register: onInitializationSuccess once the SDK has taken the number up, then
 * onRegistrationSuccess when it is registered, or onRegistrationFailure alone when it is refused.
 */
public interface EngageRegistrationHandler {
    void onInitializationSuccess(String userNumber);

    void onRegistrationSuccess(String userNumber);

    void onRegistrationFailure(String phoneNumber, EngageRegistrationError error);
}
