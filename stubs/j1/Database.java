// Stand-in for the database the cursor helper queries: runs a query on an SQLite database.
package j1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public class Database {
    public final SQLiteDatabase database;

    public Database(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(n1.Query query, CancellationSignal signal) {
        return database.rawQuery(query.sql, query.args, signal);
    }
}
