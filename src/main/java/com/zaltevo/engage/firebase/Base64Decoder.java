/*
 * Turns Base64 text into a string using the platform default charset.
 */
package com.zaltevo.engage.firebase;

import android.util.Base64;

public class Base64Decoder {
    public static String decode(String string) {
        return new String(Base64.decode(string, 0));
    }
}
