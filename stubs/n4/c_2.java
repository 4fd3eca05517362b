// Stand-in for a transport library type whose c() a critical section runs.
package n4;

public interface c_2 {
    Object c();
}
