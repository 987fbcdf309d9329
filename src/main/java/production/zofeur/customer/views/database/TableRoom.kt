package production.zofeur.customer.views.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This is Room Entity class. Entities are then used to push the object into the database.
 * You can add multiple fields in this entity.
 */

@Entity(tableName = "table_name")
data class TableRoom(
    @PrimaryKey
    val primaryKey: String,
)
