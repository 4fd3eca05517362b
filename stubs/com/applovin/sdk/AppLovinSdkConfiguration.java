// Stand-in for the AppLovin SDK configuration handed to the start-up listener: carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
