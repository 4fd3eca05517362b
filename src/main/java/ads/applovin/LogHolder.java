/*
 * Holds a Kotlin property reference for a "log" getter that returns a TimberLogger. Each
 * constructor call builds a MutableStateFlow starting at null and wraps it read-only, but keeps
 * neither flow.
 */
package ads.applovin;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class LogHolder {

    public static final KProperty<Object>[] LOG_PROPERTIES;

    static {

        LOG_PROPERTIES = new KProperty[]{new PropertyReference1Impl(LogHolder.class, "log", "getLog()Lcom/zipoapps/premiumhelper/log/TimberLogger;", 0)};
    }

    public LogHolder() {
        MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
        FlowKt.asStateFlow(state);
    }
}
