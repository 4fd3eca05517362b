// Stand-in for the UI kit's action panel: a panel that runs an action.
package panels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActionPanel {

    public Function0<Unit> onAction;

    public ActionPanel(Function0<Unit> onAction) {
        this.onAction = onAction;
    }
}
