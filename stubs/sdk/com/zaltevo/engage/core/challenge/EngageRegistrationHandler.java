// Stand-in for the caller-verification SDK's EngageRegistrationHandler (the verification service can't be had
// here): the outcome of registering a phone number.
package com.zaltevo.engage.core.challenge;

public interface EngageRegistrationHandler {
    void onInitializationSuccess(String userNumber);

    void onRegistrationSuccess(String userNumber);

    void onRegistrationFailure(String phoneNumber, EngageRegistrationError error);
}
