package com.zaltevo.engage.push.model

/**
 * This data class represents a push request to be sent to the push library in order to trigger the push flow
 *
 * @constructor [ContentPushBundle] contains all the required and optional attributes to be sent on a push request.
 *
 * @param programUuid  (optional) Should be only provided when using an opt in program, otherwise use an empty string
 * @param contentProviderUUID (optional) Should only be provided when using a campaign that has a content provider.
 * This will override the preferred content provider when pushing content to the end user
 * @param bNumber The B number to which we push the customized content, This should be the phone number that is
 * targeted, prefixed by the user's country code
 * @param ttlSeconds The time to live this request can take before being dropped
 *
 * Note: If we are using an opt in program the value must be less then 24hours (86400)
 *
 * @param maxWaitDuration The maximum time we are willing to wait for a call to activate your pushed content
 *
 * Note: If we are using an opt in program the value must be less then 24hours (86400)
 * @param keepAfterCall This controls the behavior of the content after the triggering call (the B > A call or the
 * A > B call) is completed. If set to false the content will be disabled as long as the B > A call is active but
 * will activate upon that call ending. If set to true the content will be enabled during and after the B > A call
 * for the contents TTL
 * @param customText Some content supports text customization. This setting will be used to set the text
 * @param aNumbers This is the A numbers list, this list has different meaning based on the Campaign type this
 * ContentPushBundle is being pushed with. It can either be (1) a list of A numbers for which the content should be
 * pushed in an A > B campaign or (2) a list of B numbers to accept a B > A call from
 */
data class ContentPushBundle(
    val programUuid: String?,
    val contentProviderUUID: String?,
    val bNumber: String,
    val ttlSeconds: Int,
    val maxWaitDuration: Int,
    val keepAfterCall: Boolean,
    val customText: String,
    val aNumbers: List<String>,
)
