package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.MatrixCursor;
import android.Manifest;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.databinding.ItemListAttachDocumentsBinding;
import production.zofeur.customer.views.activity.MainActivity;

/**
 * The car receiver and the receiver's documents on a scheduled ride's detail, from a signed-in start: the receiver
 * comes from the device's contacts, the documents from the gallery and the file picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiverJobTest {

    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /** The device's contacts: Layla Karim (id 7) with two numbers. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("7".equals(args[0])) {
                    phones.addRow(new Object[]{"050 111 2233"});
                    phones.addRow(new Object[]{"055 444 5566"});
                }
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            contact.addRow(new Object[]{7, "Layla Karim"});
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A signed-in customer's ride two hours ahead; returns its id. */
    static int scheduledRide(String token) throws Exception {
        int car = AppRun.call("GET", "user/cars", null, token).getAsJsonObject("data").getAsJsonArray("cars").get(0).getAsJsonObject().get("car_id").getAsInt();
        return AppRun.call("POST", "user/ride/create", "{\"service\":1,\"service_type\":1,\"tariff_id\":1,\"customer_car_id\":" + car
                + ",\"payment_source\":2,\"ride_start_address\":\"Burj Khalifa\",\"ride_start_lat\":\"25.1972\",\"ride_start_long\":\"55.2744\""
                + ",\"ride_end_address\":\"Gate Building\",\"ride_end_lat\":\"25.2134\",\"ride_end_long\":\"55.2820\",\"scheduled_ride\":1,\"scheduled_datetime\":\""
                + (System.currentTimeMillis() / 1000 + 7200) + "\"}", token).getAsJsonObject("data").get("ride_id").getAsInt();
    }

    static JsonObject ride(String token, int ride) throws Exception {
        return AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data");
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** From home through Your trips to the only scheduled ride's detail. */
    static void openScheduledRide(MainActivity activity, NavController nav) throws InterruptedException {
        if (nav.getCurrentDestination().getId() != R.id.yourTripsFragment) {
            activity.findViewById(R.id.layout_item_trips).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            // The past rides (none) load first; the scheduled ones are asked for once they show.
            AppRun.await("no past rides", () -> activity.findViewById(R.id.noResultFound).isShown());
        }
        ((Spinner) activity.findViewById(R.id.spRideTypeSpinner)).setSelection(2);
        AppRun.await("the scheduled ride", () -> {
            RecyclerView list = activity.findViewById(R.id.rvRidesData);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0;
        });
        row(activity.findViewById(R.id.rvRidesData), 0).itemView.performClick();
        AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static DialogFragment sheet(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        throw new AssertionError("no sheet");
    }

    /** Answers the picker that the app started last with the given document. */
    static void pick(MainActivity activity, Uri uri) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A file of the app's own, handed out as the pickers hand documents out: a content Uri. */
    static Uri document(String name, byte[] bytes) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return FileProvider.getUriForFile(app, "production.zofeur.customer", file);
    }

    /** A small picture, as a phone's gallery holds. */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Attaches a document through the detail's options sheet: gallery or file picker. */
    static void attach(MainActivity activity, int option, Uri uri) throws InterruptedException {
        activity.findViewById(R.id.tvAttachDocument).performClick();
        AppRun.await("upload options", () -> screen(activity).getChildFragmentManager().findFragmentByTag("UploadFiles_TAG") != null
                && screen(activity).getChildFragmentManager().findFragmentByTag("UploadFiles_TAG").getView() != null);
        screen(activity).getChildFragmentManager().findFragmentByTag("UploadFiles_TAG").requireView().findViewById(option).performClick();
        pick(activity, uri);
    }

    @Test
    public void aReceiverFromTheContactsAndTwoDocumentsReachTheBackendShowAgainAndOneIsReplaced() throws Exception {
        String token = AppRun.signedIn("507210001");
        int ride = scheduledRide(token);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");

        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            AppRun.awaitDestination(nav, R.id.homeFragment);
            openScheduledRide(activity, nav);

            // Entered by hand, the phone number is checked: it is needed, and it has nine digits.
            activity.findViewById(R.id.selectReceiverContainer).performClick();
            AppRun.awaitDestination(nav, R.id.carReceiverDetailBottomSheet);
            sheet(activity).requireView().findViewById(R.id.clEnterManuallyContainer).performClick();
            AppRun.awaitDestination(nav, R.id.manualReceiverDetailFragment);
            ((TextView) activity.findViewById(R.id.tvFullNameSelected)).setText("Omar Nasser");
            activity.findViewById(R.id.tvBtnSave).performClick();
            assertEquals("Enter your mobile number", ((TextView) activity.findViewById(R.id.tvErrorPhone)).getText().toString());
            ((TextView) activity.findViewById(R.id.etPhone)).setText("5011122");
            assertFalse(activity.findViewById(R.id.tvBtnSave).isEnabled());
            activity.findViewById(R.id.tvBtnSave).performClick();
            assertEquals("Invalid mobile number", ((TextView) activity.findViewById(R.id.tvErrorPhone)).getText().toString());
            assertEquals(R.id.manualReceiverDetailFragment, nav.getCurrentDestination().getId());
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);

            // The contact has two numbers: the second is picked from the list.
            AppRun.await("receiver row", () -> activity.findViewById(R.id.selectReceiverContainer) != null);
            activity.findViewById(R.id.selectReceiverContainer).performClick();
            AppRun.awaitDestination(nav, R.id.carReceiverDetailBottomSheet);
            sheet(activity).requireView().findViewById(R.id.clChooseFromContactContainer).performClick();
            pick(activity, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"));
            AppRun.await("numbers", () -> activity.getSupportFragmentManager().findFragmentByTag("select") != null
                    && activity.getSupportFragmentManager().findFragmentByTag("select").getView() != null);
            RecyclerView numbers = activity.getSupportFragmentManager().findFragmentByTag("select").requireView().findViewById(R.id.recyclerViewPhones);
            AppRun.await("two numbers", () -> numbers.getAdapter().getItemCount() == 2);
            row(numbers, 1).itemView.performClick();
            sheet(activity).dismiss();
            AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);
            AppRun.await("receiver", () -> "Layla Karim".equals(((TextView) activity.findViewById(R.id.tvReceiverName)).getText().toString()));

            attach(activity, R.id.ll_images, document("plate.png", png()));
            attach(activity, R.id.ll_files, document("licence.pdf", "%PDF-1.4".getBytes()));
            RecyclerView documents = activity.findViewById(R.id.rvAttachedDocuments);
            AppRun.await("two documents", () -> documents.getAdapter().getItemCount() == 2);
            activity.findViewById(R.id.tvSave).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            AppRun.await("receiver and documents stored", () -> {
                try {
                    JsonObject detail = ride(token, ride);
                    return detail.getAsJsonArray("ride_receiver_documents").size() == 2
                            && "Layla Karim".equals(detail.getAsJsonObject("ride_detail").get("receiver_fullname").getAsString());
                } catch (Exception e) {
                    return false;
                }
            });
            assertEquals(554445566, ride(token, ride).getAsJsonObject("ride_detail").get("receiver_phone_no").getAsInt());

            // Opened again, the detail shows what the backend holds.
            openScheduledRide(activity, nav);
            AppRun.await("stored receiver", () -> "Layla Karim".equals(((TextView) activity.findViewById(R.id.tvReceiverName)).getText().toString()));
            RecyclerView again = activity.findViewById(R.id.rvAttachedDocuments);
            AppRun.await("stored documents", () -> again.getAdapter().getItemCount() == 2);

            // The picture is replaced by another: the kept document stays, the new one joins it.
            JsonArray before = ride(token, ride).getAsJsonArray("ride_receiver_documents");
            ((ItemListAttachDocumentsBinding) DataBindingUtil.getBinding(row(again, 0).itemView)).delete.performClick();
            AppRun.await("one document", () -> again.getAdapter().getItemCount() == 1);
            attach(activity, R.id.ll_images, document("plate-2.png", png()));
            AppRun.await("two documents again", () -> again.getAdapter().getItemCount() == 2);
            activity.findViewById(R.id.tvSave).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            JsonArray after = ride(token, ride).getAsJsonArray("ride_receiver_documents");
            assertEquals(2, after.size());
            assertEquals(before.get(1), after.get(0));
            assertNotEquals(before.get(0).getAsJsonObject().get("id"), after.get(1).getAsJsonObject().get("id"));
            openScheduledRide(activity, nav);
            AppRun.await("documents after the change", () -> ((RecyclerView) activity.findViewById(R.id.rvAttachedDocuments)).getAdapter().getItemCount() == 2);
        }
    }
}
