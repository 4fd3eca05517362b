// Stand-in for a transport library's client health metrics store: only the metrics load that a
// critical section runs.
package n4;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
