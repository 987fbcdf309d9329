package com.zaltevo.engage.push.model

/**
 * This interface provides callbacks on content pushing events
 */
interface ContentPushCallback {
    /**
     * Triggered when the content has been pushed successfully
     */
    fun onContentPushed()

    /**
     * Triggered when there was an error during a call to the [ZalteVoPushLib.pushContent] method
     *
     * @param error A class object describing the error that occurred while pushing the content
     */
    fun onError(error: PushLibError)
}
