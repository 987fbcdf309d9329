package com.zaltevo.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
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
import java.util.Collections;
import java.util.List;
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
}
