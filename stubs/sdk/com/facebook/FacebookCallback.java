// Stand-in for the social sign-in SDK's FacebookCallback (a sign-in service, not rebuilt here): a sign-in outcome.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
