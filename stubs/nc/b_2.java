package nc;

/** Stand-in for a UI-kit template. */
public interface b_2 {
}
