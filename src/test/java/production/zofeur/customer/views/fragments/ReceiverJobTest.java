/*
 * Tests the car receiver and receiver documents end to end against a backend started once per
 * class, preparing data over HTTP with `AppRun.call` before the app starts. A ContentProvider
 * standing in for the device's other apps is registered under the contacts authority and under
 * "media.documents". It answers contact, phone-number and document queries from fixed rows and
 * from files written to the cache's "picked" folder. Helpers find the current screen and the sheet
 * a navigation host shows, answer pickers by delivering activity results through Robolectric's
 * shadows, and answer Dexter's permission prompt. Both tests call `device()` and create their ride
 * before `AppRun.start()`, then check what the backend stored after each save.
 */
package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.MatrixCursor;
import android.Manifest;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.karumi.dexter.DexterActivity;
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
import java.io.FileNotFoundException;
import java.nio.file.Files;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.databinding.ItemListAttachDocumentsBinding;
import production.zofeur.customer.views.activity.MainActivity;

/**
 * The car receiver and the receiver's documents, from a signed-in start, on a scheduled ride's detail and on a ride's
 * confirmed screen: the receiver comes from the device's contacts, the form or the profile, the documents from the
 * gallery and the file picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiverJobTest {

    /**
     * Runs once; both tests share the backend, each signed in with its own phone number.
     */
    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    /**
     * The other apps' content on the device: the contacts (Layla Karim, id 7, with two numbers) and the documents that
     * the gallery and the file picker hand out (files in the app's cache folder's "picked" folder).
     */
    public static class Device extends ContentProvider {
        /**
         * The authority that document URIs from `document()` carry; `query`, `getType` and
         * `openFile` all key on that URI's last path segment.
         */
        static final String DOCUMENTS = "media.documents";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getAuthority().equals(DOCUMENTS)) {
                MatrixCursor name = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
                name.addRow(new Object[]{uri.getLastPathSegment()});
                return name;
            }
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
            // The type comes from the name's suffix alone: ".pdf" gives "application/pdf", and any
            // other name is taken as "image/png".
            return uri.getLastPathSegment().endsWith(".pdf") ? "application/pdf" : "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file that `document()` wrote under the same name, read-only; a name with
            // no such file makes `ParcelFileDescriptor.open` throw FileNotFoundException.
            return ParcelFileDescriptor.open(new File(picked(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not part of the device's role here: nothing is stored, and insert returns
            // null.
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

    /**
     * Built fresh on each call from the application's cache directory, so `document()` and
     * `openFile` agree on the folder.
     */
    static File picked() {
        return new File(ApplicationProvider.getApplicationContext().getCacheDir(), "picked");
    }

    /** The device as the jobs need it: its contacts and documents, and the picture and PDF types known. */
    static void device() {
        // The same provider class answers both authorities; the app's contact and document queries
        // both end in `Device.query`.
        Robolectric.setupContentProvider(Device.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(Device.class, Device.DOCUMENTS);
        // Registers the two extensions in the shadow MimeTypeMap, so lookups by "png" or "pdf"
        // return these types.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
    }

    /** A signed-in customer's ride two hours ahead; returns its id. */
    static int scheduledRide(String token) throws Exception {
        // The time is in seconds since the epoch, two hours on: at 1,000,000 s now, 1,000,000 +
        // 7200 = 1,007,200. The fragment starts with a comma because `ride` splices it in just
        // before the body's closing brace.
        return ride(token, ",\"scheduled_ride\":1,\"scheduled_datetime\":\"" + (System.currentTimeMillis() / 1000 + 7200) + "\"");
    }

    /** A signed-in customer's car delivered (the service that takes a receiver and documents) from Burj Khalifa to the Gate Building, paid in cash; returns its id. */
    static int ride(String token, String when) throws Exception {
        // Uses the first car in the customer's car list, so the signed-in customer must already
        // have at least one car.
        int car = AppRun.call("GET", "user/cars", null, token).getAsJsonObject("data").getAsJsonArray("cars").get(0).getAsJsonObject().get("car_id").getAsInt();
        // The body is built by string concatenation; `when` must be a JSON fragment that begins
        // with a comma, or empty. The ride's id is read from `data.ride_id` of the response.
        return AppRun.call("POST", "user/ride/create", "{\"service\":2,\"service_type\":1,\"tariff_id\":3,\"customer_car_id\":" + car
                + ",\"payment_source\":2,\"ride_start_address\":\"Burj Khalifa\",\"ride_start_lat\":\"25.1972\",\"ride_start_long\":\"55.2744\""
                + ",\"ride_end_address\":\"Gate Building\",\"ride_end_lat\":\"25.2134\",\"ride_end_long\":\"55.2820\"" + when + "}", token).getAsJsonObject("data").get("ride_id").getAsInt();
    }

    static JsonObject ride(String token, int ride) throws Exception {
        // Returns the `data` object of the ride detail; the tests read `ride_detail` and
        // `ride_receiver_documents` from it.
        return AppRun.call("GET", "user/ride/detail/" + ride, null, token).getAsJsonObject("data");
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Forces a measure and layout at a fixed 1080 x 1920 so that holders exist for positions
        // that fit in that size; a position beyond them still returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** From home through Your trips to the only scheduled ride's detail. */
    static void openScheduledRide(MainActivity activity, NavController nav) throws InterruptedException {
        // On a second call the app is already on Your trips after a save, so the trips tile and
        // the wait for the empty past list are skipped. Spinner entry 2 is then chosen to show
        // scheduled rides.
        if (nav.getCurrentDestination().getId() != R.id.yourTripsFragment) {
            activity.findViewById(R.id.layout_item_trips).performClick();
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            // The past rides (none) load first; the scheduled ones are asked for once they show.
            AppRun.await("no past rides", () -> activity.findViewById(R.id.noResultFound).isShown());
        }
        ((Spinner) activity.findViewById(R.id.spRideTypeSpinner)).setSelection(2);
        // Waits for exactly one row of view type 0, the only scheduled ride, before clicking it.
        AppRun.await("the scheduled ride", () -> {
            RecyclerView list = activity.findViewById(R.id.rvRidesData);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0;
        });
        row(activity.findViewById(R.id.rvRidesData), 0).itemView.performClick();
        AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);
    }

    static Fragment screen(MainActivity activity) {
        // The nav host's primary navigation fragment is the destination on screen; the upload
        // options fragment lives in its child manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static DialogFragment sheet(MainActivity activity) {
        return sheet(activity, R.id.nav_host_fragment);
    }

    /** The sheet that the navigation host shows. */
    static DialogFragment sheet(MainActivity activity, int host) {
        // `FragmentManager.findFragment` turns the host view into its fragment. The first
        // DialogFragment among that host's children is taken as the sheet, and an AssertionError
        // ends the test if none is shown.
        for (Fragment f : FragmentManager.findFragment(activity.findViewById(host)).getChildFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        throw new AssertionError("no sheet");
    }

    /** Answers the picker that the app started last with the given document. */
    static void pick(MainActivity activity, Uri uri) {
        // Consumes the next activity started for result and delivers RESULT_OK with `uri` as data.
        // The app must have started such an activity, or `started` is null.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Answers the contacts permission prompt that Dexter raises over the app. */
    static void answerPermission(MainActivity activity, boolean allow) {
        // The prompt may be started from the application or from the activity, so both shadows are
        // checked.
        Intent prompt = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (prompt == null) prompt = shadowOf(activity).getNextStartedActivity();
        // Builds Dexter's own activity from that intent, so Dexter's permission request runs under
        // Robolectric.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).setup().get();
        // Drains every pending for-result start on the main activity, so the next `pick` answers
        // the app's picker rather than an earlier queued start.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // The system's permission dialog, answered below.
        }
        // The permission is granted in the shadow application only when allowed, so later
        // permission checks agree with the result passed to Dexter.
        if (allow) shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The code passes one permission with one matching result, granted or denied according to
        // `allow`.
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** A document on the device, as the gallery or the file picker hands it out. */
    static Uri document(String name, byte[] bytes) throws Exception {
        picked().mkdirs();
        Files.write(new File(picked(), name).toPath(), bytes);
        return new Uri.Builder().scheme("content").authority(Device.DOCUMENTS).appendPath(name).build();
    }

    /** A small picture, as a phone's gallery holds. */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 x 8 ARGB bitmap compressed to PNG gives real image bytes that image decoding
        // accepts.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Attaches a document through the detail's options sheet: gallery or file picker. */
    static void attach(MainActivity activity, int option, Uri uri) throws InterruptedException {
        // The options fragment is awaited in the current screen's child manager under the tag
        // "UploadFiles_TAG", with its view created, before an option is clicked. The chosen option
        // must then start a picker for `pick` to answer.
        AppRun.click(activity, R.id.tvAttachDocument);
        AppRun.await("upload options", () -> screen(activity).getChildFragmentManager().findFragmentByTag("UploadFiles_TAG") != null
                && screen(activity).getChildFragmentManager().findFragmentByTag("UploadFiles_TAG").getView() != null);
        screen(activity).getChildFragmentManager().findFragmentByTag("UploadFiles_TAG").requireView().findViewById(option).performClick();
        pick(activity, uri);
    }

    @Test
    public void aReceiverFromTheContactsAndTwoDocumentsReachTheBackendShowAgainAndOneIsReplaced() throws Exception {
        // The customer, session token and ride are set up over HTTP before the app starts;
        // `device()` registers the providers before the app can query them.
        String token = AppRun.signedIn("507210001");
        int ride = scheduledRide(token);
        device();

        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            NavController nav = AppRun.mainNav(activity);
            // With a token already held, the app opens on home, where Your trips is reached.
            AppRun.awaitDestination(nav, R.id.homeFragment);
            openScheduledRide(activity, nav);

            // Entered by hand, the phone number is checked: it is needed, and it has nine digits.
            AppRun.click(activity, R.id.selectReceiverContainer);
            AppRun.awaitDestination(nav, R.id.carReceiverDetailBottomSheet);
            // The sheet is reached through `sheet(activity)`, since it is a dialog on the main nav
            // host, not a screen of its own.
            sheet(activity).requireView().findViewById(R.id.clEnterManuallyContainer).performClick();
            AppRun.awaitDestination(nav, R.id.manualReceiverDetailFragment);
            ((TextView) activity.findViewById(R.id.tvFullNameSelected)).setText("Omar Nasser");
            activity.findViewById(R.id.tvBtnSave).performClick();
            assertEquals("Enter your mobile number", ((TextView) activity.findViewById(R.id.tvErrorPhone)).getText().toString());
            ((TextView) activity.findViewById(R.id.etPhone)).setText("5011122");
            // "5011122" has seven digits, short of the nine required: Save turns off, and a click
            // still shows the invalid-number error without leaving the form.
            assertFalse(activity.findViewById(R.id.tvBtnSave).isEnabled());
            activity.findViewById(R.id.tvBtnSave).performClick();
            assertEquals("Invalid mobile number", ((TextView) activity.findViewById(R.id.tvErrorPhone)).getText().toString());
            assertEquals(R.id.manualReceiverDetailFragment, nav.getCurrentDestination().getId());
            // Backing out of the form keeps the detail screen, so the contact path below starts
            // from the same ride.
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);

            // The contacts are read only once allowed: refused, the sheet stays without a picker.
            AppRun.click(activity, R.id.selectReceiverContainer);
            AppRun.awaitDestination(nav, R.id.carReceiverDetailBottomSheet);
            sheet(activity).requireView().findViewById(R.id.clChooseFromContactContainer).performClick();
            // Denied: Dexter reports a refusal, and the assertion two lines down shows that no
            // contact picker was started.
            answerPermission(activity, false);
            AppRun.await("sheet stays", () -> nav.getCurrentDestination().getId() == R.id.carReceiverDetailBottomSheet);
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
            // Allowed, the contact picker opens; the contact has two numbers: the second is picked from the list.
            sheet(activity).requireView().findViewById(R.id.clChooseFromContactContainer).performClick();
            answerPermission(activity, true);
            // The picked contact URI ends in "7"; the Device answers the contact as id 7, and the
            // phone query with argument "7" returns both numbers.
            pick(activity, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"));
            AppRun.await("numbers", () -> activity.getSupportFragmentManager().findFragmentByTag("select") != null
                    && activity.getSupportFragmentManager().findFragmentByTag("select").getView() != null);
            RecyclerView numbers = activity.getSupportFragmentManager().findFragmentByTag("select").requireView().findViewById(R.id.recyclerViewPhones);
            AppRun.await("two numbers", () -> numbers.getAdapter().getItemCount() == 2);
            // Row 1 is "055 444 5566". The check after saving expects 554445566, so the spaces and
            // leading zero are gone from what the backend stores.
            row(numbers, 1).itemView.performClick();
            // The receiver sheet is still open after a number is chosen; dismissing it returns to
            // the ride detail.
            sheet(activity).dismiss();
            AppRun.awaitDestination(nav, R.id.scheduleTripsDetailFragment);
            AppRun.await("receiver", () -> "Layla Karim".equals(((TextView) activity.findViewById(R.id.tvReceiverName)).getText().toString()));

            // One document through the gallery option and one through the file picker; the
            // "%PDF-1.4" bytes and the ".pdf" name make `getType` report a PDF.
            attach(activity, R.id.ll_images, document("plate.png", png()));
            attach(activity, R.id.ll_files, document("licence.pdf", "%PDF-1.4".getBytes()));
            RecyclerView documents = activity.findViewById(R.id.rvAttachedDocuments);
            AppRun.await("two documents", () -> documents.getAdapter().getItemCount() == 2);
            AppRun.click(activity, R.id.tvSave);
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            // The stored ride is polled, with request failures counted as not yet, until both
            // documents and the contact's name are there.
            AppRun.await("receiver and documents stored", () -> {
                try {
                    JsonObject detail = ride(token, ride);
                    return detail.getAsJsonArray("ride_receiver_documents").size() == 2
                            && "Layla Karim".equals(detail.getAsJsonObject("ride_detail").get("receiver_fullname").getAsString());
                } catch (Exception e) {
                    return false;
                }
            });
            // The number is compared as an integer, so any formatting kept in the stored string
            // would not match.
            assertEquals(554445566, ride(token, ride).getAsJsonObject("ride_detail").get("receiver_phone_no").getAsInt());

            // Opened again, the detail shows what the backend holds.
            openScheduledRide(activity, nav);
            AppRun.await("stored receiver", () -> "Layla Karim".equals(((TextView) activity.findViewById(R.id.tvReceiverName)).getText().toString()));
            RecyclerView again = activity.findViewById(R.id.rvAttachedDocuments);
            AppRun.await("stored documents", () -> again.getAdapter().getItemCount() == 2);

            // The picture is replaced by another: the kept document stays, the new one joins it.
            JsonArray before = ride(token, ride).getAsJsonArray("ride_receiver_documents");
            ((ItemListAttachDocumentsBinding) DataBindingUtil.getBinding(row(again, 0).itemView)).delete.performClick();
            // Deleting row 0, the picture, leaves only the PDF in the list.
            AppRun.await("one document", () -> again.getAdapter().getItemCount() == 1);
            attach(activity, R.id.ll_images, document("plate-2.png", png()));
            AppRun.await("two documents again", () -> again.getAdapter().getItemCount() == 2);
            AppRun.click(activity, R.id.tvSave);
            AppRun.awaitDestination(nav, R.id.yourTripsFragment);
            JsonArray after = ride(token, ride).getAsJsonArray("ride_receiver_documents");
            assertEquals(2, after.size());
            // The kept PDF, second before, comes first after the save; the new picture is second
            // and has a new id, so it was stored as a new document rather than kept.
            assertEquals(before.get(1), after.get(0));
            assertNotEquals(before.get(0).getAsJsonObject().get("id"), after.get(1).getAsJsonObject().get("id"));
            // Reopened once more, the detail must load both documents from the backend.
            openScheduledRide(activity, nav);
            AppRun.await("documents after the change", () -> ((RecyclerView) activity.findViewById(R.id.rvAttachedDocuments)).getAdapter().getItemCount() == 2);
        }
    }

    /** Attaches a document through the documents sheet's options: gallery or file picker. */
    static void attachOnSheet(MainActivity activity, int option, Uri uri) throws InterruptedException {
        // On the confirmed screen the documents sheet belongs to the map nav host, and the options
        // fragment lives in that sheet's child manager, not the screen's.
        DialogFragment documents = sheet(activity, R.id.nav_host_fragment_map);
        documents.requireView().findViewById(R.id.tvAttachDocument).performClick();
        AppRun.await("upload options", () -> documents.getChildFragmentManager().findFragmentByTag("UploadFiles_TAG") != null
                && documents.getChildFragmentManager().findFragmentByTag("UploadFiles_TAG").getView() != null);
        documents.getChildFragmentManager().findFragmentByTag("UploadFiles_TAG").requireView().findViewById(option).performClick();
        pick(activity, uri);
    }

    /** Opens the documents sheet of the confirmed screen; returns its list once it shows the given count. */
    static RecyclerView documentsSheet(MainActivity activity, NavController map, int count) throws InterruptedException {
        // Opens the sheet and waits for its list to hold exactly `count` items. The list view
        // returned is the one inside the sheet, valid while the sheet stays open.
        AppRun.click(activity, R.id.tvAttachDocument);
        AppRun.awaitDestination(map, R.id.addDocumentsBottomSheet);
        AppRun.await("documents sheet", () -> sheet(activity, R.id.nav_host_fragment_map).getView() != null);
        RecyclerView list = sheet(activity, R.id.nav_host_fragment_map).requireView().findViewById(R.id.rvAttachedDocuments);
        AppRun.await(count + " documents on the sheet", () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void onARideTheReceiverIsTheCustomerAndTwoDocumentsShowAgainWhenTheSheetReopens() throws Exception {
        String token = AppRun.signedIn("507210002");
        // An immediate ride; `scheduled_ride` 0 puts it outside the scheduled list.
        int ride = ride(token, ",\"scheduled_ride\":0");
        // Driver calls are made with no token. Accepting and then marking the driver on the way
        // make the ride active before the app starts.
        AppRun.call("POST", "driver/rides/" + ride + "/accept", "{}", null);
        AppRun.call("POST", "driver/rides/" + ride + "/status", "{\"status\":\"driver-on-way\"}", null);
        // The device location is set at the ride's pickup point, the same coordinates used in the
        // ride's start.
        AppRun.at(25.1972, 55.2744);
        device();

        try (ActivityController<MainActivity> controller = AppRun.start()) {
            MainActivity activity = controller.get();
            // Home's active-ride check opens the ride on the map host's confirmed screen.
            AppRun.awaitDestination(AppRun.mainNav(activity), R.id.mapHomeFragment);
            NavController map = AppRun.mapNav(activity);
            // Both hosts are awaited in turn: the main host shows the map home, then the map host
            // shows the confirmed ride.
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);

            // "Me": the customer's own name and number are sent at once.
            AppRun.click(activity, R.id.tvCarReceiverDetail);
            AppRun.awaitDestination(map, R.id.carReceiverDetailBottomSheet);
            // Choosing "Me" sends at once and returns to the confirmed screen, with no form in
            // between.
            sheet(activity, R.id.nav_host_fragment_map).requireView().findViewById(R.id.clMeContainer).performClick();
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);
            AppRun.await("receiver stored", () -> {
                try {
                    return "Noor".equals(ride(token, ride).getAsJsonObject("ride_detail").get("receiver_fullname").getAsString());
                } catch (Exception e) {
                    return false;
                }
            });
            // Country code and number must be those the customer signed in with, "+971" and
            // 507210002.
            assertEquals("+971", ride(token, ride).getAsJsonObject("ride_detail").get("receiver_country_code").getAsString());
            assertEquals(507210002, ride(token, ride).getAsJsonObject("ride_detail").get("receiver_phone_no").getAsInt());

            // The sheet is opened empty first, so the later reopen with two items shows the stored
            // documents.
            documentsSheet(activity, map, 0);
            attachOnSheet(activity, R.id.ll_images, document("front.png", png()));
            attachOnSheet(activity, R.id.ll_files, document("insurance.pdf", "%PDF-1.4".getBytes()));
            AppRun.await("two documents", () -> ((RecyclerView) sheet(activity, R.id.nav_host_fragment_map).requireView().findViewById(R.id.rvAttachedDocuments)).getAdapter().getItemCount() == 2);
            // Uploading closes the sheet and returns to the confirmed screen; the backend is then
            // polled until it holds two documents.
            sheet(activity, R.id.nav_host_fragment_map).requireView().findViewById(R.id.tvUploadDocuments).performClick();
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);
            AppRun.await("documents stored", () -> {
                try {
                    return ride(token, ride).getAsJsonArray("ride_receiver_documents").size() == 2;
                } catch (Exception e) {
                    return false;
                }
            });

            // The attach label on the confirmed screen changes once documents are stored.
            AppRun.await("documents uploaded", () -> ((TextView) activity.findViewById(R.id.tvAttachDocument)).getText().toString().equals("Documents uploaded"));

            // Reopened, the sheet shows both; the picture is replaced by another.
            JsonArray before = ride(token, ride).getAsJsonArray("ride_receiver_documents");
            RecyclerView list = documentsSheet(activity, map, 2);
            ((ItemListAttachDocumentsBinding) DataBindingUtil.getBinding(row(list, 0).itemView)).delete.performClick();
            // Row 0 is the picture; removing it leaves the PDF, and a new picture joins it.
            AppRun.await("one document", () -> list.getAdapter().getItemCount() == 1);
            attachOnSheet(activity, R.id.ll_images, document("front-2.png", png()));
            AppRun.await("two documents again", () -> list.getAdapter().getItemCount() == 2);
            sheet(activity, R.id.nav_host_fragment_map).requireView().findViewById(R.id.tvUploadDocuments).performClick();
            AppRun.awaitDestination(map, R.id.chaufferConfirmedFragment);
            // As in the scheduled case: the kept PDF moves to first place, and the second document
            // differs from the old picture.
            AppRun.await("document replaced", () -> {
                try {
                    JsonArray after = ride(token, ride).getAsJsonArray("ride_receiver_documents");
                    return after.size() == 2 && after.get(0).equals(before.get(1)) && !after.get(1).equals(before.get(0));
                } catch (Exception e) {
                    return false;
                }
            });
            // Opening the sheet again must show both documents reloaded.
            documentsSheet(activity, map, 2);
        }
    }
}
