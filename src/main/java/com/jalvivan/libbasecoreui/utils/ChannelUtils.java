/*
 * Login channel name; it always returns the fixed value "android".
 */
package com.jalvivan.libbasecoreui.utils;

public class ChannelUtils {
    public static String getLoginChannel() {
        return "android";
    }
}
