// Stand-in for the billing client's result: a response code and a debug message.
package com.android.billingclient.api;

public final class l_2 {
    public final int a;
    public final String b;

    public l_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
