package com.zaltevo.engage.push.model

/**
 * This class represents the content provider and its selected preferred content in accordance with the end user's
 * preferences in the content provider selection screen
 *
 * @property contentProviderUuid Content provider UUID
 * @property preferredContentUuid Preferred content UUID, this would be an empty string if [isPreferredContentSet]
 * equals false
 * @property contentProviderName Content provider friendly name
 * @property preferredContentName Preferred content friendly name
 * @property isPreferredContentSet *TRUE* If user has selected a preferred content for this content provider,
 * *FALSE* If preferred content was not set
 */
data class ContentProviderData(
    val contentProviderUuid: String,
    val preferredContentUuid: String,
    val contentProviderName: String,
    val preferredContentName: String,
    val isPreferredContentSet: Boolean,
)
