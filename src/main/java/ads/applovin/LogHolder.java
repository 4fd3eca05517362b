package ads.applovin;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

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
        MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
        FlowKt.asStateFlow(state);
    }
}
