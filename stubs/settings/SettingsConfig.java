// Stand-in for the settings library's entry configuration: the argument its action gets.
package settings;

public class SettingsConfig {

    public String actionArgument;
}
