// Stand-in for the social sign-in SDK's FacebookSdk (a sign-in service, not rebuilt here): nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {}

    public static void sdkInitialize(Context context) {}
}
