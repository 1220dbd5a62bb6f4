/*
 * Binds only the entity's id to the DELETE, so other field values play no part, and the cast fails
 * for any object that is not an Accessory.
 */
package app.accessory;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes an accessory row by its id.
 */
public final class DeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {

    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `accessory` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object obj) {
        Accessory ent = (Accessory) obj;
        stmt.bindLong(1, ent.id);
    }
}
