// Stand-in for the social sign-in SDK's CallbackManager (a sign-in service, not rebuilt here): the stand-in opens
// no sign-in page, so no activity result is its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() { return (requestCode, resultCode, data) -> false; }
    }
}
