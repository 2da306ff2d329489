/*
 * Integer event codes for a successful login and for logging out.
 */
package com.jalvivan.lib_data.constants;

public class EventBusConstants {
    public static final int LOGIN_SUCCESS = 1001;
    public static final int LOGIN_OUT = 1002;
}
