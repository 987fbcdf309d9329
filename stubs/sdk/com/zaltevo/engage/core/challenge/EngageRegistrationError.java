// Stand-in for the caller-verification SDK's EngageRegistrationError (the verification service can't be had here).
package com.zaltevo.engage.core.challenge;

public class EngageRegistrationError {
    private final String message;

    public EngageRegistrationError(String message) { this.message = message; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "EngageRegistrationError(" + message + ")"; }
}
