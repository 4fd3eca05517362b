// Stand-in for a database query: SQL with its arguments bound as parameters.
package n1;

public final class Query {
    public final String sql;
    public final String[] args;

    public Query(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
