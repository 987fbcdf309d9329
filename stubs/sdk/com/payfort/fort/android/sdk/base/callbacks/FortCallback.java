// Stand-in for the payment gateway SDK's FortCallback (the gateway can't be had here): the stand-in opens no
// payment page, so no activity result is its own.
package com.payfort.fort.android.sdk.base.callbacks;

import android.content.Intent;

public class FortCallback implements FortCallBackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) { return false; }
}
