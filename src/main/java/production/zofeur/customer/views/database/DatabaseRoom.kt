package production.zofeur.customer.views.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * This the database creation class.
 */
@Database(entities = [TableRoom::class], version = 1, exportSchema = false)
abstract class DatabaseRoom : RoomDatabase() {

    // Returns the DAO for the TableRoom table.
    abstract fun getTableRoomDao(): TableRoomDao
}
