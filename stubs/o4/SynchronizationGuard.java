// Stand-in for a transport library's synchronization guard: only its critical section.
package o4;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
