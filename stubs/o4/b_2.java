// Stand-in for a transport library's synchronization guard: only its critical section.
package o4;

public interface b_2 {
    interface a_2<T> {
        T d();
    }
}
