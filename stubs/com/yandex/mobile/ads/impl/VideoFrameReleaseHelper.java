// Stand-in for an ad library's frame release helper: keeps the display's refresh period.
package com.yandex.mobile.ads.impl;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public long vsyncDurationNs = -1;

    public static void updateDefaultDisplayRefreshRateParams(VideoFrameReleaseHelper helper, Display display) {
        // A missing display gives -1 here, where ExoPlayer uses C.TIME_UNSET and also sets a vsync
        // offset.
        helper.vsyncDurationNs = display == null ? -1 : (long) (1_000_000_000L / display.getRefreshRate());
    }

    public static final class DisplayHelper {
        public interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
