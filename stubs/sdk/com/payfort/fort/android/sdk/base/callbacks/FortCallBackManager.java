// Stand-in for the payment gateway SDK's FortCallBackManager (the gateway can't be had here): takes the
// activity results that the host passes on.
package com.payfort.fort.android.sdk.base.callbacks;

import android.content.Intent;

public interface FortCallBackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
