package com.zaltevo.engage.core.service.analytics

/**
 * The SDK's analytics, handed to its components; no member of it is called here.
 */
interface IAnalyticsManager
