package com.zaltevo.engage.core.challenge;

/**
 * Why EngageApp.register refused a phone number; handed to EngageRegistrationHandler.onRegistrationFailure.
 */
public class EngageRegistrationError {
    private final String message;

    public EngageRegistrationError(String message) { this.message = message; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "EngageRegistrationError(" + message + ")"; }
}
