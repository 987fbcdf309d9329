// Stand-in for the social sign-in SDK's AccessToken (a sign-in service, not rebuilt here): no one is ever signed in.
package com.facebook;

public final class AccessToken {
    private final String token;

    AccessToken(String token) { this.token = token; }

    public static AccessToken getCurrentAccessToken() { return null; }

    public String getToken() { return token; }

    public boolean isExpired() { return true; }
}
