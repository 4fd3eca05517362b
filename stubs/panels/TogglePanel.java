// Stand-in for the UI kit's toggle panel: a panel with a controller.
package panels;

public class TogglePanel {

    public final PanelController controller = new PanelController();
}
