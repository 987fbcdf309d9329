/*
 * Checks the Room DAO against the app's single database instance under Robolectric. Each suspend
 * DAO call runs to completion inside runBlocking, and the raw query in keys() then reads the
 * primary keys left in the table.
 */
package production.zofeur.customer.views.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local database that Room builds from the hand-written implementation classes. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRoomTest {

    /**
     * Reads every primary key through the same open helper the DAO uses. The ORDER BY makes the
     * result sorted, so assertions can compare against fixed lists whatever the insert order;
     * try-with-resources closes the cursor.
     */
    private static List<String> keys() {
        List<String> keys = new ArrayList<>();
        try (Cursor cursor = RoomKt.getDatabaseInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT primaryKey FROM table_name ORDER BY primaryKey")) {
            while (cursor.moveToNext()) keys.add(cursor.getString(0));
        }
        return keys;
    }

    @Test
    public void savesDeletesAndClearsRows() throws InterruptedException {
        TableRoomDao dao = RoomKt.getDatabaseInstance().getTableRoomDao();
        // runBlocking lets Java wait on a suspend function: the lambda hands Room the continuation
        // it was given, and the call returns only when the save finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                dao.saveItem(new TableRoom[]{new TableRoom("a"), new TableRoom("b"), new TableRoom("c")}, continuation));
        // Saving a row again replaces it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                dao.saveItem(new TableRoom[]{new TableRoom("b")}, continuation));
        // Four saves leave only three keys, because the second "b" took the existing row's place.
        assertEquals(Arrays.asList("a", "b", "c"), keys());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                dao.deleteItem(new TableRoom("b"), continuation));
        assertEquals(Arrays.asList("a", "c"), keys());
        // nukeTable empties the table, so keys() returns an empty list.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.nukeTable(continuation));
        assertEquals(Collections.emptyList(), keys());
    }
}
