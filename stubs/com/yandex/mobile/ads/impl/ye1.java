// Stand-in for an ad library's frame release helper: keeps the display's refresh period.
package com.yandex.mobile.ads.impl;

import android.view.Display;

public class ye1 {
    public long c = -1;

    public static void a(ye1 helper, Display display) {
        helper.c = display == null ? -1 : (long) (1_000_000_000L / display.getRefreshRate());
    }

    public static final class b_2 {
        public interface a_2 {
            void a(Display display);
        }
    }
}
