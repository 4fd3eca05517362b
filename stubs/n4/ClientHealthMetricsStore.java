// Stand-in for a transport library's client health metrics store: only its metrics load.
package n4;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
