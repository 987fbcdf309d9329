package com.zaltevo.engage.push.model

/**
 * This interface provides callbacks on preferred content events
 */
interface ContentProviderCallback {
    /**
     * Triggered when the list of content providers and their preferred content was loaded successfully from the
     * [ZalteVoPushLib.getContentProviders] method
     *
     * @param contents A list of [ContentProviderData] that represent the content providers and their preferred
     * content
     */
    fun onContentsReceived(contents: List<ContentProviderData>)

    /**
     * Triggered when there was an error during a call to the [ZalteVoPushLib.getContentProviders] method
     *
     * @param error A [PushLibError] describing the error that occurred during the call to load content providers
     */
    fun onError(error: PushLibError)
}
