// Stand-in for the ad SDK's download progress listener type.
package com.yandex.mobile.ads.impl;

public final class sg {

    public interface a_2 {
        void a(long contentLength, long bytesDownloaded, long newBytes);
    }
}
