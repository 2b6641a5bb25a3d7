/*
 * Stores favourite locations in one SQLite database through Cupboard. DBFavorite is registered
 * when the class loads, and tables are created or upgraded from the registered entities. The add,
 * remove and list methods convert between Location objects and DBFavorite rows through one lazily
 * created shared helper.
 */
package nl.elletec.buienradar.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardFactory;
import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.db.DBFavorite;

public final class BuienradarSQLHelper extends SQLiteOpenHelper {
    private static BuienradarSQLHelper instance;

    static {
        // Registration must happen before onCreate or any query, because createTables and
        // upgradeTables only handle registered classes. A static block runs when the class loads,
        // before any instance exists.
        CupboardFactory.cupboard().register(DBFavorite.class);
    }

    private BuienradarSQLHelper(Context context) {
        // This is version 1. Raising the number makes SQLiteOpenHelper call onUpgrade on existing
        // databases, which delegates to Cupboard's upgradeTables.
        super(context, "buienradar.db", null, 1);
    }

    public static BuienradarSQLHelper getInstance() {
        // The helper is created on the first call with the context from BuienradarApplication, and
        // later calls reuse that instance.
        if (instance == null) {
            instance = new BuienradarSQLHelper(BuienradarApplication.getInstance());
        }

        return instance;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        CupboardFactory.cupboard().withDatabase(db).createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        CupboardFactory.cupboard().withDatabase(db).upgradeTables();
    }

    public void addFavorite(Location place) {
        Cupboard cupboard = CupboardFactory.cupboard();
        SQLiteDatabase database = getWritableDatabase();
        cupboard.withDatabase(database).put(DBFavorite.fromLocation(place));
    }

    public void removeFavorite(Location place) {
        Cupboard cupboard = CupboardFactory.cupboard();
        SQLiteDatabase database = getWritableDatabase();
        // The row is matched by place.id alone, so no other field of the argument affects which
        // favourite is deleted.
        cupboard.withDatabase(database).delete(DBFavorite.class, place.id);
    }

    public List<Location> getFavorites() {
        Cupboard cupboard = CupboardFactory.cupboard();
        SQLiteDatabase database = getWritableDatabase();

        // Every stored row is converted to a Location. An empty table gives an empty list.
        List<DBFavorite> dbFavorites = cupboard.withDatabase(database).query(DBFavorite.class).list();
        List<Location> favorites = new ArrayList<>();
        for (DBFavorite favorite : dbFavorites) {
            favorites.add(favorite.toLocation());
        }
        return favorites;
    }
}
