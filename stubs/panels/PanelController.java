// Stand-in for the UI kit's panel controller: holds the panel's current state.
package panels;

public class PanelController {

    public PanelState state = new PanelState(false, 0, 0, null, null);

    public void setState(PanelState state) {
        this.state = state;
    }
}
