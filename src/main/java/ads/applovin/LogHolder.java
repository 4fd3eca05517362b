package ads.applovin;

import androidx.appcompat.widget.m_2;

import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.r_2;

import re.s_2;

public final class LogHolder {

    public static final xe.f_2<Object>[] LOG_PROPERTIES;

    static {

        // Property descriptor for the log getter, stored in a static array created once when the
        // class loads.
        LOG_PROPERTIES = new xe.f_2[]{new s_2(LogHolder.class, "log", "getLog()Lcom/zipoapps/premiumhelper/log/TimberLogger;")};
    }

    public LogHolder() {
        // Starts from a null state; the wrapper built from it is not kept.
        r_2 state = m_2.b(null);
        new l_2<>(state);
    }
}
