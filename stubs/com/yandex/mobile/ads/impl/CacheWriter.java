// Stand-in for the ad SDK's cache writer: only its download progress listener type.
package com.yandex.mobile.ads.impl;

public final class CacheWriter {

    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
