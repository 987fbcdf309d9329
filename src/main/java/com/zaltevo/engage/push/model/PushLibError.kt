package com.zaltevo.engage.push.model

/**
 * Indicates an error in pushing content
 */
sealed class PushLibError(
    val code: Int,
    val message: String?,
    val response: String?,
) {
    @Suppress("ConstPropertyName")
    companion object {
        /**
         * Library-side codes are negative, which keeps them apart from CODE_PLATFORM_ERROR;
         * NetworkFailure and InvalidRequest accept whatever code they are given.
         */
        const val CODE_INVALID_TOKEN = -1
        /**
         * Used only by Exception, which copies its message into response, so both fields always
         * hold the same text.
         */
        const val CODE_EXCEPTION = -2
        const val CODE_NO_A_NUMBERS = -3
        const val CODE_INVALID_A_NUMBER = -4
        const val CODE_INVALID_B_NUMBER = -5
        /**
         * Fixed code for every PlatformError; unlike Exception, its response can differ from its
         * message.
         */
        const val CODE_PLATFORM_ERROR = 202
    }

    /**
     * Generic network issues.
     *
     * @param code Status code
     * @param message Status message
     * @param response Actual response
     */
    class NetworkFailure(code: Int, message: String, response: String) :
        PushLibError(code, message, response)

    /**
     * Invalid supplied token. This error indicates (1) the token has expired or (2) the token hasn't been loaded by
     * calling the [ZalteVoPushLib.refreshToken] method
     */
    object InvalidToken : PushLibError(
        code = CODE_INVALID_TOKEN,
        message = "Token is invalid",
        response = "Token is invalid",
    )

    /**
     * Invalid request error class
     *
     * @param code Status code
     * @param message Status message
     * @param response Actual response
     */
    class InvalidRequest(code: Int, message: String, response: String) :
        PushLibError(code, message, response)

    /**
     * Indicates an error in pushing content
     *
     * @param message Status message
     */
    class Exception(message: String) :
        PushLibError(code = CODE_EXCEPTION, message = message, response = message)

    /**
     * Indicates an error in pushing content, The error message and response are controlled by the platform
     * responsible for pushing the content
     *
     * @param message Status message
     * @param response Actual response
     */
    class PlatformError(message: String, response: String) :
        PushLibError(code = CODE_PLATFORM_ERROR, message = message, response = response)
}
