package production.zofeur.customer.views.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * This is the Data Access object for the database. Note that the create and delete operation of room, would
 * dont require the CUD abstract methods, all the implementation would be taken care of by Room.
 * In this particular dao class there are three methods.
 */
@Dao
interface TableRoomDao {

    // Table data

    // This will directly delete a particular item from the table.
    @Delete
    suspend fun deleteItem(inspection: TableRoom)

    // This will both save/add and update and item to the table.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveItem(vararg items: TableRoom)

    // This method will manually delete the table data.
    @Query("delete from table_name")
    suspend fun nukeTable()
}
