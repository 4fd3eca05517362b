// Stand-in for the settings library's screen: its configuration and the handler of its actions.
package settings;

public class SettingsFragment {

    public interface ActionHandler {
        void handle(String argument);
    }

    public SettingsConfig settingsConfig;
    public ActionHandler actionHandler;
}
