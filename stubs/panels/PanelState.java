// Stand-in for the UI kit's panel state: an immutable record that copies with some values replaced.
package panels;

public final class PanelState {

    public final boolean expanded;
    public final int first;
    public final int second;
    public final Object third;
    public final Object fourth;

    public PanelState(boolean expanded, int first, int second, Object third, Object fourth) {
        this.expanded = expanded;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** A copy of state; bit n of keep (from bit 0) keeps state's value n instead of the given one. */
    public static PanelState copy(PanelState state, boolean expanded, int first, int second, Object third,
                                  Object fourth, int keep) {
        return new PanelState((keep & 1) != 0 ? state.expanded : expanded, (keep & 2) != 0 ? state.first : first,
                (keep & 4) != 0 ? state.second : second, (keep & 8) != 0 ? state.third : third,
                (keep & 16) != 0 ? state.fourth : fourth);
    }
}
