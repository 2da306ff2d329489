/*
 * Plain holder for the user fields filled from the login and user info responses.
 */
package com.wellemex.libdatarepository.bean;

public class UserInfoBean {
    public String id, nickName, phone, token;
}
