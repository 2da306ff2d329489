/*
 * Holds the server base address constant and a reassignable unique id string.
 */
package com.jalvivan.libbasecoreui.constants;

public class AppConfigInfo {
    public static final String BASE_URL = "http://127.0.0.1:8086/";
    public static String UNIQUE_ID = "";
}
