// Stand-in for the premium library's start-up timer: keeps the time stamps it is given.
package com.zipoapps.premiumhelper.performance;

public final class StartupPerformanceTracker {
    private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();

    private final StartupData startupData = new StartupData();

    public static StartupPerformanceTracker getInstance() {
        return INSTANCE;
    }

    public StartupData getStartupData() {
        return startupData;
    }

    public static final class StartupData {
        public long adManagerEndTimeStamp;

        public void setAdManagerEndTimeStamp(long timeStamp) {
            adManagerEndTimeStamp = timeStamp;
        }
    }
}
