package app.accessory;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import j4.i_2;

/**
 * Deletes an accessory row by its id.
 */
public final class DeleteAdapter extends i_2 {

    public DeleteAdapter(RoomDatabase database) {
        super(database,0);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `accessory` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object obj) {
        Accessory ent = (Accessory) obj;
        // Only id is bound and every other field is ignored, so a stale copy with the right id
        // still deletes the row.
        stmt.bindLong(1, ent.id);
    }
}
