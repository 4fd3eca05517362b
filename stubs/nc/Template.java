// Stand-in for a UI-kit template.
package nc;

public interface Template {
}
