package production.zofeur.customer.views.database

import androidx.room.Room

import production.zofeur.customer.views.ApplicationClass

/**
 * This is used to create instance of DataBase
 */
val databaseInstance: DatabaseRoom by lazy {
    // A schema version bump without a migration drops and recreates tables, losing rows.
    Room.databaseBuilder(
        ApplicationClass.application.applicationContext,
        DatabaseRoom::class.java, "selrerix"
    ).fallbackToDestructiveMigration().build()
}
