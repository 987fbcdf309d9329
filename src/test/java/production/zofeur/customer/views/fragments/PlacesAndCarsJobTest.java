/*
 * Drives the app under Robolectric against a backend that is started once for the class and shared
 * by both tests. Each test starts its own activity, signs a new customer in, walks the navigation
 * graph and checks the lists after every change. Helpers find views in the fragment that the
 * navigation host currently shows, wait for RecyclerView rows to exist before clicking them, and
 * poll conditions while moving the main looper's clock. The `activity` and `nav` fields hold state
 * shared by all helpers, so each test assigns both before calling any helper.
 */
package production.zofeur.customer.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerix.network_module.models.request.RequestSignUp;
import com.selrerix.network_module.models.request.RequestVerifyCode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import production.zofeur.customer.AppRun;
import production.zofeur.customer.R;
import production.zofeur.customer.databinding.ItemListCarBinding;
import production.zofeur.customer.databinding.ItemListFilterBinding;
import production.zofeur.customer.databinding.ItemListLocationTypeBinding;
import production.zofeur.customer.databinding.ItemListPlacesBinding;
import production.zofeur.customer.databinding.ItemListSuggestedLocationBinding;
import production.zofeur.customer.views.activity.MainActivity;
import production.zofeur.customer.views.utils.Enums;
import production.zofeur.customer.views.utils.TinyDB;
import production.zofeur.customer.views.viewmodels.MainActivityViewModel;
import production.zofeur.customer.views.viewmodels.MainActivityViewModelCallVerifyCodeKt;
import stubs.server.BackendServer;

/**
 * Saved places and my cars from the start, each for a new customer who signs in on the login screen's start:
 * places are added through the place search, renamed and deleted; cars are added with make, model, city and colour
 * picked in the list screen, edited and deleted; the lists show each change.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesAndCarsJobTest {
    /**
     * Reassigned at the start of each test; every helper reads it through `current()`, so a helper
     * called before the assignment throws.
     */
    private MainActivity activity;
    private NavController nav;

    /**
     * Static, so it runs once before both tests. Each test signs up with its own phone number, so
     * each one gets a separate customer on the shared backend.
     */
    @BeforeClass
    public static void startBackend() {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void aNewCustomerAddsRenamesAndDeletesSavedPlaces() throws Exception {
        // The try-with-resources closes the controller when the test ends, so the next test builds
        // a fresh activity.
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            activity = controller.get();
            nav = AppRun.mainNav(activity);
            signIn("501112233");
            activity.findViewById(R.id.layout_item_settings).performClick();
            AppRun.awaitDestination(nav, R.id.profileMenuFragment);
            // The picker returns the row itself, so the whole second menu row is clicked; the next
            // line confirms that it leads to the saved places list.
            clickRow(R.id.rvMenuOptions, 1, row -> row);
            AppRun.awaitDestination(nav, R.id.savedPlacesListingFragment);

            // The last argument is the row in the location type list, so Home takes the first type
            // and Work the second.
            addPlace("Burj", "Home", 0);
            addPlace("Dubai Mall", "Work", 1);
            // Titles are read from the laid-out rows in child order, so this checks both the names
            // and their order.
            await(() -> titles().equals(List.of("Home", "Work")));

            // Row 1 is Work; its edit icon opens the add screen filled in, which the next
            // assertion checks through the name field.
            clickRow(R.id.rv_places, 1, row -> DataBindingUtil.<ItemListPlacesBinding>getBinding(row).ivCarEdit);
            AppRun.awaitDestination(nav, R.id.addPlacesFragment);
            assertEquals("Work", this.<EditText>view(R.id.tvNameSelected).getText().toString());
            this.<EditText>view(R.id.tvNameSelected).setText("Office");
            view(R.id.btnSave).performClick();
            AppRun.awaitDestination(nav, R.id.savedPlacesListingFragment);
            await(() -> titles().equals(List.of("Home", "Office")));

            // Deleting row 0 removes Home; only the renamed Office should remain.
            clickRow(R.id.rv_places, 0, row -> DataBindingUtil.<ItemListPlacesBinding>getBinding(row).ivCarDelete);
            await(() -> titles().equals(List.of("Office")));
        }
    }

    @Test
    public void aNewCustomerAddsEditsAndDeletesCars() throws Exception {
        try (ActivityController<MainActivity> controller = AppRun.start()) {
            activity = controller.get();
            nav = AppRun.mainNav(activity);
            signIn("501112244");
            activity.findViewById(R.id.layout_item_car_listing).performClick();
            AppRun.awaitDestination(nav, R.id.carListingFragment);
            // A new customer has no cars, so the list screen shows its empty view before anything
            // is added.
            await(() -> view(R.id.noResultFound).getVisibility() == View.VISIBLE);

            view(R.id.btnAdd).performClick();
            AppRun.awaitDestination(nav, R.id.addCarFragment);
            // Saving with nothing picked must show the make error and stay on the add screen, as
            // the next two assertions check.
            view(R.id.btnSave).performClick();
            assertEquals(View.VISIBLE, view(R.id.errorMake).getVisibility());
            assertEquals(R.id.addCarFragment, nav.getCurrentDestination().getId());
            // The first make, model and colour rows; the list screen offers them so that the car
            // is named "Toyota Camry", as asserted further down.
            addCar(0, 0, "A", "11111", 0);
            await(() -> carDetails().size() == 1);

            // With one car listed, the add action used is `add_car` rather than the empty view's
            // `btnAdd`.
            view(R.id.add_car).performClick();
            AppRun.awaitDestination(nav, R.id.addCarFragment);
            addCar(1, 1, "B", "22222", 1);
            await(() -> carDetails().size() == 2);
            assertEquals(List.of("Toyota Camry", "Nissan Altima"), carNames());

            clickRow(R.id.rvCars, 0, row -> DataBindingUtil.<ItemListCarBinding>getBinding(row).ivCarEdit);
            AppRun.awaitDestination(nav, R.id.addCarFragment);
            // Only the colour changes: row 2 of the colour list. The details line then begins with
            // plate code and number joined ("A" + "11111") and then the colour, "A11111 - Silver".
            pick(R.id.viewColor, 2);
            view(R.id.btnSave).performClick();
            AppRun.awaitDestination(nav, R.id.carListingFragment);
            await(() -> carDetails().size() == 2 && carDetails().get(0).startsWith("A11111 - Silver"));

            // Row 1 is the second car, the Nissan Altima, so only the Toyota Camry should stay.
            clickRow(R.id.rvCars, 1, row -> DataBindingUtil.<ItemListCarBinding>getBinding(row).ivCarDelete);
            await(() -> carNames().equals(List.of("Toyota Camry")));
        }
    }

    /** Fills the add-car screen, make, model, city and colour picked in the list screen, and saves it. */
    private void addCar(int make, int model, String plateCode, String plateNumber, int color) throws Exception {
        pick(R.id.viewMake, make);
        pick(R.id.viewModel, model);
        // The city is always the first row; only make, model and colour vary between cars.
        pick(R.id.viewCity, 0);
        pick(R.id.viewColor, color);
        this.<EditText>view(R.id.tvCarPlateCodeSelected).setText(plateCode);
        this.<EditText>view(R.id.tvCarPlateNumberSelected).setText(plateNumber);
        view(R.id.btnSave).performClick();
        AppRun.awaitDestination(nav, R.id.carListingFragment);
    }

    /**
     * Each pick is a round trip: the field opens the shared list screen, a row's root is clicked,
     * and the code waits for the add screen again. The next pick can only start once that has
     * happened.
     */
    private void pick(int field, int row) throws Exception {
        view(field).performClick();
        AppRun.awaitDestination(nav, R.id.listFragment);
        // The row's root view is clicked because the whole row selects the item.
        clickRow(R.id.rvSearch, row, r -> DataBindingUtil.<ItemListFilterBinding>getBinding(r).getRoot());
        AppRun.awaitDestination(nav, R.id.addCarFragment);
    }

    private List<String> carNames() {
        return rowTexts(R.id.rvCars, R.id.tvCarName);
    }

    /**
     * Reads each row's `iv_car_detail` text, the line that carries plate and colour.
     */
    private List<String> carDetails() {
        return rowTexts(R.id.rvCars, R.id.iv_car_detail);
    }

    /** Opens the add screen, picks the place in the search, checks Save waits for the name, then saves. */
    private void addPlace(String search, String name, int typeRow) throws Exception {
        // `tvExtra` on the saved places list is the action that opens the add screen.
        current().getView().findViewById(R.id.tvExtra).performClick();
        AppRun.awaitDestination(nav, R.id.addPlacesFragment);
        // The address comes from the search alone: its field takes no focus for typing.
        assertFalse(view(R.id.tvAddressSelected).requestFocus());
        view(R.id.viewAddress2).performClick();
        AppRun.awaitDestination(nav, R.id.searchLocationFragment);
        this.<EditText>view(R.id.etSearch).setText(search);
        // Moves the clock two seconds after typing, so any search that the text change posts with
        // a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> rowView(R.id.rvResults, 0, row -> DataBindingUtil.<ItemListSuggestedLocationBinding>getBinding(row).placesClick) != null);
        clickRow(R.id.rvResults, 0, row -> DataBindingUtil.<ItemListSuggestedLocationBinding>getBinding(row).placesClick);
        AppRun.awaitDestination(nav, R.id.addPlacesFragment);
        // After returning from the search, the address field fills in asynchronously; type and
        // name are set only after it is filled.
        await(() -> !this.<EditText>view(R.id.tvAddressSelected).getText().toString().isEmpty());
        clickRow(R.id.rv_places, typeRow, row -> DataBindingUtil.<ItemListLocationTypeBinding>getBinding(row).locationType);
        // With address and type set but no name, Save is still off; setting the name turns it on.
        assertFalse(view(R.id.btnSave).isEnabled());
        this.<EditText>view(R.id.tvNameSelected).setText(name);
        assertTrue(view(R.id.btnSave).isEnabled());
        view(R.id.btnSave).performClick();
        AppRun.awaitDestination(nav, R.id.savedPlacesListingFragment);
    }

    /**
     * Signs in while the login screen shows: the sign-up and the texted code through the view model store the
     * token that the next requests carry (the home screen that the code screen leads to is not built yet).
     */
    private void signIn(String phone) throws InterruptedException {
        AppRun.awaitDestination(nav, R.id.loginFragment);
        // A separate view model instance, used only to make the sign-up and verification calls;
        // the app's screens are not driven here.
        MainActivityViewModel viewModel = new MainActivityViewModel();
        viewModel.callSignUp(new RequestSignUp("+971", "Huda", "Nasser", phone, null, phone + "@example.com"));
        // Verification starts only after the sign-up answer has arrived in the send-code live
        // data.
        await(() -> viewModel.getSendCodeLiveData().getValue() != null);
        // The code is taken from the backend stub, keyed by country code plus phone, e.g. "+971" +
        // "501112233" gives "+971501112233".
        MainActivityViewModelCallVerifyCodeKt.callVerifyCode(viewModel,
                new RequestVerifyCode(phone, "+971", BackendServer.smsCode("+971" + phone)));
        // An empty stored token means not signed in yet, so this waits until the verification
        // response has been saved.
        await(() -> !TinyDB.getInstance().getString(Enums.TinyDBKeys.TOKEN_USER.getKey()).isEmpty());
    }

    private List<String> titles() {
        return rowTexts(R.id.rv_places, R.id.tvCarName);
    }

    /**
     * Returns an empty list when the list view is missing or not visible, so waits on it keep
     * polling. Only attached children are read, in child order, and rows without the text view are
     * skipped.
     */
    private List<String> rowTexts(int listId, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = view(listId);
        if (list == null || list.getVisibility() != View.VISIBLE) return texts;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the destination on
     * screen, so every lookup follows navigation.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns null while the current fragment has no view yet; the cast is unchecked, so a wrong
     * type shows up only where the result is used as that type.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        View root = current().getView();
        return root == null ? null : (T) root.findViewById(id);
    }

    /**
     * Returns null when the list is missing, when no holder is laid out at that adapter position,
     * or when the row's binding is not the type the picker expects. Callers treat null as "not
     * ready yet" and poll again.
     */
    private View rowView(int listId, int position, Function<View, View> pick) {
        RecyclerView list = view(listId);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        try {
            return holder == null ? null : pick.apply(holder.itemView);
        } catch (ClassCastException shimmerRow) {
            return null;
        }
    }

    /**
     * The row is looked up again after the wait instead of keeping the polled view. Idling after
     * the click runs the main-thread work the click queued, such as navigation.
     */
    private void clickRow(int listId, int position, Function<View, View> pick) throws InterruptedException {
        await(() -> rowView(listId, position, pick) != null);
        rowView(listId, position, pick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * `AppRun.await` repeats the supplier under the given label; each attempt first moves the
     * clock 100 ms, so a condition that depends on delayed posts can turn true between polls.
     */
    private void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Lets the clock run too, so that frames are laid out and delayed posts run.
        AppRun.await("the screen to show it", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
