package n1;

/** Stand-in for a database query: SQL with its arguments bound as parameters. */
public final class e_2 {
    public final String sql;
    public final String[] args;

    public e_2(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
