// Part of the AWS Mobile Client stand-in (see AWSMobileClient.java).
package com.amazonaws.mobile.client;

public enum UserState { SIGNED_IN, SIGNED_OUT, GUEST }
