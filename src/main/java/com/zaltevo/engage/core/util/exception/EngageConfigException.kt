package com.zaltevo.engage.core.util.exception

/**
 * The Engage configuration asset lacks a required field.
 */
class EngageConfigException(message: String) : Exception(message)
