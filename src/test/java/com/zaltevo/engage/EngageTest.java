package com.zaltevo.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zaltevo.engage.core.EngageApp;
import com.zaltevo.engage.push.PushLib;
import com.zaltevo.engage.push.model.ContentProviderCallback;
import com.zaltevo.engage.push.model.ContentProviderData;
import com.zaltevo.engage.push.model.ContentPushBundle;
import com.zaltevo.engage.push.model.ContentPushCallback;
import com.zaltevo.engage.push.model.PushLibError;
import com.zaltevo.engage.push.util.PushLibInitContentProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import production.zofeur.customer.views.engage_sdk.EngageSDK;
import stubs.server.EngageServer;

/** The Engage module as the app starts it (its init provider), against the push service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EngageTest {

    @BeforeClass
    public static void startService() {
        System.setProperty("engage.url", EngageServer.start());
    }

    @AfterClass
    public static void stopService() {
        EngageServer.stop();
        System.clearProperty("engage.url");
    }

    /** Robolectric creates no provider of the manifest by itself; Android creates this one at start. */
    @Before
    public void startModule() {
        Robolectric.setupContentProvider(PushLibInitContentProvider.class, "production.zofeur.customer.pushlibinitprovider");
    }

    @Test
    public void theAppRegistersAnE164NumberAndRefusesAnyOther() {
        Context context = ApplicationProvider.getApplicationContext();
        EngageSDK.INSTANCE.registerEngageNumber("+971501234567");
        EngageSDK.INSTANCE.registerEngageNumber("0501234567");
        assertEquals(Collections.singletonList("+971501234567"), EngageApp.getRegisteredPhoneNumbers(context));
    }

    @Test
    public void theTokenRefreshIsScheduledAndAPushFetchesATokenAndReachesTheService() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        List<JobInfo> jobs = context.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(40 * 60 * 1000L, jobs.get(0).getIntervalMillis());

        AtomicReference<String> outcome = new AtomicReference<>();
        PushLib.pushContent(new ContentPushBundle(null, null, "+971501234567", 3600, 600, false,
                "Your chauffeur", Arrays.asList("+971509876543")), new ContentPushCallback() {
            @Override
            public void onContentPushed() {
                outcome.set("pushed");
            }

            @Override
            public void onError(PushLibError error) {
                outcome.set(error.getCode() + " " + error.getMessage());
            }
        });
        await(outcome);
        assertEquals("pushed", outcome.get());
        List<JsonObject> pushes = EngageServer.pushes("+971501234567");
        assertEquals(1, pushes.size());
        assertEquals("Your chauffeur", pushes.get(0).getAsJsonObject("customData").get("MY_VAR").getAsString());
        assertTrue(pushes.get(0).getAsJsonArray("aNumbers").toString().contains("+971509876543"));
    }

    @Test
    public void theContentProvidersOfTheConfiguredServiceProviderAreListed() throws InterruptedException {
        AtomicReference<String> outcome = new AtomicReference<>();
        PushLib.getContentProviderList(new ContentProviderCallback() {
            @Override
            public void onContentsReceived(List<ContentProviderData> contents) {
                outcome.set(contents.size() + " " + contents.get(0).getContentProviderName());
            }

            @Override
            public void onError(PushLibError error) {
                outcome.set(error.getCode() + " " + error.getMessage());
            }
        });
        await(outcome);
        assertEquals("1 Zofeur chauffeur", outcome.get());
    }

    /** Runs the main looper (the token callback is posted there) until the service has answered. */
    private static void await(AtomicReference<String> outcome) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aContentPushForTheRegisteredNumberNamesItsCallerInTheContacts() {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        EngageApp.getInstance().onPermissionChanged();
        EngageSDK.INSTANCE.registerEngageNumber("+971501234567");

        // A data message carries each field as a string, the list and the custom data as JSON.
        Map<String, String> data = new HashMap<>();
        data.put("bNumber", "+971501234567");
        data.put("aNumbers", "[\"+971509876543\"]");
        data.put("customData", "{\"MY_VAR\":\"Your chauffeur\"}");
        data.put("ttlSeconds", "3600");
        assertTrue(EngageApp.isEngageMessage(data));
        EngageApp.getInstance().handlePushMessage(data);

        assertEquals(3, contacts.inserted.size());
        assertEquals("Your chauffeur", contacts.inserted.get(1).getAsString(
                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
        assertEquals("+971509876543", contacts.inserted.get(2).getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
    }

    /** The device's contacts, as far as the module writes them. */
    public static class Contacts extends ContentProvider {
        final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(inserted.size()));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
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
}
