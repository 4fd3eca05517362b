// Stand-in for the database the cursor helper queries: runs a query on an SQLite database.
package j1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public class y_2 {
    public final SQLiteDatabase database;

    public y_2(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor l(n1.e_2 query, CancellationSignal signal) {
        return database.rawQuery(query.sql, query.args, signal);
    }
}
