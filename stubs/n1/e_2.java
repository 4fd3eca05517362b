// Stand-in for a database query: SQL with its arguments bound as parameters.
package n1;

public final class e_2 {
    public final String sql;
    public final String[] args;

    public e_2(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
