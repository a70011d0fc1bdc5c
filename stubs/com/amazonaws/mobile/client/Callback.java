// Part of the AWS Mobile Client stand-in (see AWSMobileClient.java).
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
