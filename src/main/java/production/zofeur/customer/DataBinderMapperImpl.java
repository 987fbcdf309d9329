/*
 * Builds the generated binding for a layout resource ID and its inflated root: getDataBinder
 * converts the ID through INTERNAL_LAYOUT_ID_LOOKUP, demands a tag on the root, and hands the
 * dense ID to one of two switch methods by its block of 50, where the tag must match before the
 * binding class is constructed. getLayoutId answers the reverse question from a tag, and
 * convertBrIdToString names binding variables. INTERNAL_LAYOUT_ID_LOOKUP is filled when the class
 * loads, so it is ready before the first call. The merged mapper in androidx.databinding
 * constructs this class, and collectDependencies reports the one further mapper it relies on.
 */
package production.zofeur.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import production.zofeur.customer.databinding.ActivityMainBindingImpl;
import production.zofeur.customer.databinding.BottomSheetAddDocumentsBindingImpl;
import production.zofeur.customer.databinding.BottomSheetCarReceiverDetailsBindingImpl;
import production.zofeur.customer.databinding.BottomSheetChoosePaymentMethodBindingImpl;
import production.zofeur.customer.databinding.BottomSheetGenericBindingImpl;
import production.zofeur.customer.databinding.BottomSheetViewReceiverImagesBindingImpl;
import production.zofeur.customer.databinding.BottomsheetCountryCodeSelectorBindingImpl;
import production.zofeur.customer.databinding.CustomViewPagerItemBindingImpl;
import production.zofeur.customer.databinding.FragmentAddCarBindingImpl;
import production.zofeur.customer.databinding.FragmentAddPlacesBindingImpl;
import production.zofeur.customer.databinding.FragmentAddTipBindingImpl;
import production.zofeur.customer.databinding.FragmentBookingServiceInformationFragmentBindingImpl;
import production.zofeur.customer.databinding.FragmentCallBindingImpl;
import production.zofeur.customer.databinding.FragmentCancelDialogBindingImpl;
import production.zofeur.customer.databinding.FragmentCarInfoBindingImpl;
import production.zofeur.customer.databinding.FragmentCarListingBindingImpl;
import production.zofeur.customer.databinding.FragmentChatBindingImpl;
import production.zofeur.customer.databinding.FragmentChauffeurConfirmedBindingImpl;
import production.zofeur.customer.databinding.FragmentChooseDropoffLocationBindingImpl;
import production.zofeur.customer.databinding.FragmentChoosePickupLocationBindingImpl;
import production.zofeur.customer.databinding.FragmentChooseServiceTypeBindingImpl;
import production.zofeur.customer.databinding.FragmentConfirmDropoffLocationBindingImpl;
import production.zofeur.customer.databinding.FragmentDefaultBindingImpl;
import production.zofeur.customer.databinding.FragmentDialogSelectContactBindingImpl;
import production.zofeur.customer.databinding.FragmentHomeBindingImpl;
import production.zofeur.customer.databinding.FragmentImagePreviewBindingImpl;
import production.zofeur.customer.databinding.FragmentListSearchBindingImpl;
import production.zofeur.customer.databinding.FragmentLoaderBindingImpl;
import production.zofeur.customer.databinding.FragmentLoginBindingImpl;
import production.zofeur.customer.databinding.FragmentLogoutDialogBindingImpl;
import production.zofeur.customer.databinding.FragmentLookingForChaufferBindingImpl;
import production.zofeur.customer.databinding.FragmentManualReceiverDetailBindingImpl;
import production.zofeur.customer.databinding.FragmentMapHomeBindingImpl;
import production.zofeur.customer.databinding.FragmentOtpBindingImpl;
import production.zofeur.customer.databinding.FragmentPaymentListingBindingImpl;
import production.zofeur.customer.databinding.FragmentPinBindingImpl;
import production.zofeur.customer.databinding.FragmentProfileBindingImpl;
import production.zofeur.customer.databinding.FragmentProfileMenuBindingImpl;
import production.zofeur.customer.databinding.FragmentRatingBindingImpl;
import production.zofeur.customer.databinding.FragmentReferEarnBindingImpl;
import production.zofeur.customer.databinding.FragmentRetryDialogBindingImpl;
import production.zofeur.customer.databinding.FragmentSavedPlacesListingBindingImpl;
import production.zofeur.customer.databinding.FragmentScheduleBindingImpl;
import production.zofeur.customer.databinding.FragmentScheduleTripsDetailBindingImpl;
import production.zofeur.customer.databinding.FragmentSearchBindingImpl;
import production.zofeur.customer.databinding.FragmentSearchLocationBindingImpl;
import production.zofeur.customer.databinding.FragmentSignUpBindingImpl;
import production.zofeur.customer.databinding.FragmentSplashBindingImpl;
import production.zofeur.customer.databinding.FragmentStartMapBindingImpl;
import production.zofeur.customer.databinding.FragmentSupportBindingImpl;
import production.zofeur.customer.databinding.FragmentUpdateLocationBindingImpl;
import production.zofeur.customer.databinding.FragmentWalletTransactionBindingImpl;
import production.zofeur.customer.databinding.FragmentWebviewBindingImpl;
import production.zofeur.customer.databinding.FragmentYourTripsBindingImpl;
import production.zofeur.customer.databinding.FragmentYourTripsHistoryBindingImpl;
import production.zofeur.customer.databinding.ItemLineSeparatorBindingImpl;
import production.zofeur.customer.databinding.ItemLineSeparatorPaymentMethodBindingImpl;
import production.zofeur.customer.databinding.ItemListAttachDocumentsBindingImpl;
import production.zofeur.customer.databinding.ItemListCarBindingImpl;
import production.zofeur.customer.databinding.ItemListCarImagesBindingImpl;
import production.zofeur.customer.databinding.ItemListChooseLocationBindingImpl;
import production.zofeur.customer.databinding.ItemListCountryCodeBindingImpl;
import production.zofeur.customer.databinding.ItemListFilterBindingImpl;
import production.zofeur.customer.databinding.ItemListHeadingBindingImpl;
import production.zofeur.customer.databinding.ItemListLocationTypeBindingImpl;
import production.zofeur.customer.databinding.ItemListPaymentListingBindingImpl;
import production.zofeur.customer.databinding.ItemListPaymentMethodBindingImpl;
import production.zofeur.customer.databinding.ItemListPlacesBindingImpl;
import production.zofeur.customer.databinding.ItemListPriceBreakdownBindingImpl;
import production.zofeur.customer.databinding.ItemListProfileMenuBindingImpl;
import production.zofeur.customer.databinding.ItemListSearchLocationBindingImpl;
import production.zofeur.customer.databinding.ItemListSelectContactBindingImpl;
import production.zofeur.customer.databinding.ItemListServiceBindingImpl;
import production.zofeur.customer.databinding.ItemListServiceTypeBindingImpl;
import production.zofeur.customer.databinding.ItemListShimmerCarBindingImpl;
import production.zofeur.customer.databinding.ItemListShimmerServiceBindingImpl;
import production.zofeur.customer.databinding.ItemListShimmerTextBindingImpl;
import production.zofeur.customer.databinding.ItemListShimmerYourTripsBindingImpl;
import production.zofeur.customer.databinding.ItemListSuggestedLocationBindingImpl;
import production.zofeur.customer.databinding.ItemListSupportBindingImpl;
import production.zofeur.customer.databinding.ItemListWalletTransactionBindingImpl;
import production.zofeur.customer.databinding.ItemListYourTripsBindingImpl;
import production.zofeur.customer.databinding.LayoutBottomNavigationItemBindingImpl;
import production.zofeur.customer.databinding.NotificationDialogBindingImpl;
import production.zofeur.customer.databinding.RowMessageItemIncomingBindingImpl;
import production.zofeur.customer.databinding.RowMessageItemOutgoingBindingImpl;
import production.zofeur.customer.databinding.UploadDocumentsBottomSheetBindingImpl;
import production.zofeur.customer.databinding.VersionUpdateDialogBindingImpl;

/**
 * Maps this module's layouts to their binding classes, backed by three lookups.
 * INTERNAL_LAYOUT_ID_LOOKUP maps R.layout ID to internal ID, InnerLayoutIdLookup maps tag string
 * to R.layout ID, and InnerBrLookup maps variable ID to name. Adding a layout touches all of
 * these: a LAYOUT_ constant, a put in the static block, a switch case in the block its ID falls
 * into, and a tag table entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal IDs run from 1 to 88 without gaps, in the same order as the switch cases. 0 is never
   * used because the lookup returns 0 for an unknown layout; numbering from 0 would make the first
   * layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The internal IDs follow the alphabetical order of the layout resource names: activity_main is
   * 1, bottom_sheet_add_documents is 2, and so on to version_update_dialog at 88. Keeping that
   * order, a layout added in the middle would renumber every later constant and could push one
   * across the boundary between 50 and 51, which moves its case to the other switch method.
   */
  private static final int LAYOUT_BOTTOMSHEETADDDOCUMENTS = 2;

  private static final int LAYOUT_BOTTOMSHEETCARRECEIVERDETAILS = 3;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEPAYMENTMETHOD = 4;

  private static final int LAYOUT_BOTTOMSHEETGENERIC = 5;

  private static final int LAYOUT_BOTTOMSHEETVIEWRECEIVERIMAGES = 6;

  /**
   * bottomsheet_country_code_selector sorts after all five bottom_sheet_ names because '_' comes
   * before 's' in character order, which is why it takes 7 rather than a place among IDs 2 to 6.
   */
  private static final int LAYOUT_BOTTOMSHEETCOUNTRYCODESELECTOR = 7;

  private static final int LAYOUT_CUSTOMVIEWPAGERITEM = 8;

  /**
   * From here to 55 come the 47 fragment_ layouts, so that family spans both switch methods: IDs 9
   * to 50 are built in internalGetViewDataBinding0 and 51 to 55 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTADDCAR = 9;

  private static final int LAYOUT_FRAGMENTADDPLACES = 10;

  private static final int LAYOUT_FRAGMENTADDTIP = 11;

  private static final int LAYOUT_FRAGMENTBOOKINGSERVICEINFORMATIONFRAGMENT = 12;

  private static final int LAYOUT_FRAGMENTCALL = 13;

  private static final int LAYOUT_FRAGMENTCANCELDIALOG = 14;

  private static final int LAYOUT_FRAGMENTCARINFO = 15;

  private static final int LAYOUT_FRAGMENTCARLISTING = 16;

  private static final int LAYOUT_FRAGMENTCHAT = 17;

  private static final int LAYOUT_FRAGMENTCHAUFFEURCONFIRMED = 18;

  private static final int LAYOUT_FRAGMENTCHOOSEDROPOFFLOCATION = 19;

  private static final int LAYOUT_FRAGMENTCHOOSEPICKUPLOCATION = 20;

  private static final int LAYOUT_FRAGMENTCHOOSESERVICETYPE = 21;

  private static final int LAYOUT_FRAGMENTCONFIRMDROPOFFLOCATION = 22;

  private static final int LAYOUT_FRAGMENTDEFAULT = 23;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTCONTACT = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 26;

  private static final int LAYOUT_FRAGMENTLISTSEARCH = 27;

  private static final int LAYOUT_FRAGMENTLOADER = 28;

  private static final int LAYOUT_FRAGMENTLOGIN = 29;

  private static final int LAYOUT_FRAGMENTLOGOUTDIALOG = 30;

  private static final int LAYOUT_FRAGMENTLOOKINGFORCHAUFFER = 31;

  private static final int LAYOUT_FRAGMENTMANUALRECEIVERDETAIL = 32;

  private static final int LAYOUT_FRAGMENTMAPHOME = 33;

  private static final int LAYOUT_FRAGMENTOTP = 34;

  private static final int LAYOUT_FRAGMENTPAYMENTLISTING = 35;

  private static final int LAYOUT_FRAGMENTPIN = 36;

  /**
   * fragment_profile takes 37 and fragment_profile_menu 38: a name that is a prefix of another
   * sorts first, as fragment_schedule (43) does before fragment_schedule_trips_detail (44).
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 37;

  private static final int LAYOUT_FRAGMENTPROFILEMENU = 38;

  private static final int LAYOUT_FRAGMENTRATING = 39;

  private static final int LAYOUT_FRAGMENTREFEREARN = 40;

  private static final int LAYOUT_FRAGMENTRETRYDIALOG = 41;

  private static final int LAYOUT_FRAGMENTSAVEDPLACESLISTING = 42;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 43;

  private static final int LAYOUT_FRAGMENTSCHEDULETRIPSDETAIL = 44;

  private static final int LAYOUT_FRAGMENTSEARCH = 45;

  private static final int LAYOUT_FRAGMENTSEARCHLOCATION = 46;

  private static final int LAYOUT_FRAGMENTSIGNUP = 47;

  private static final int LAYOUT_FRAGMENTSPLASH = 48;

  private static final int LAYOUT_FRAGMENTSTARTMAP = 49;

  /**
   * Last ID of the first block. IDs 1 to 50 are handled by internalGetViewDataBinding0, so moving
   * this value past 50 without moving its case would make the layout return null.
   */
  private static final int LAYOUT_FRAGMENTSUPPORT = 50;

  /**
   * First ID of the second block. IDs 51 and up are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTUPDATELOCATION = 51;

  private static final int LAYOUT_FRAGMENTWALLETTRANSACTION = 52;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 53;

  private static final int LAYOUT_FRAGMENTYOURTRIPS = 54;

  private static final int LAYOUT_FRAGMENTYOURTRIPSHISTORY = 55;

  /**
   * IDs 56 to 82 are the 27 item_ layouts, all handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMLINESEPARATOR = 56;

  private static final int LAYOUT_ITEMLINESEPARATORPAYMENTMETHOD = 57;

  private static final int LAYOUT_ITEMLISTATTACHDOCUMENTS = 58;

  private static final int LAYOUT_ITEMLISTCAR = 59;

  private static final int LAYOUT_ITEMLISTCARIMAGES = 60;

  private static final int LAYOUT_ITEMLISTCHOOSELOCATION = 61;

  private static final int LAYOUT_ITEMLISTCOUNTRYCODE = 62;

  private static final int LAYOUT_ITEMLISTFILTER = 63;

  private static final int LAYOUT_ITEMLISTHEADING = 64;

  private static final int LAYOUT_ITEMLISTLOCATIONTYPE = 65;

  private static final int LAYOUT_ITEMLISTPAYMENTLISTING = 66;

  private static final int LAYOUT_ITEMLISTPAYMENTMETHOD = 67;

  private static final int LAYOUT_ITEMLISTPLACES = 68;

  private static final int LAYOUT_ITEMLISTPRICEBREAKDOWN = 69;

  private static final int LAYOUT_ITEMLISTPROFILEMENU = 70;

  private static final int LAYOUT_ITEMLISTSEARCHLOCATION = 71;

  private static final int LAYOUT_ITEMLISTSELECTCONTACT = 72;

  private static final int LAYOUT_ITEMLISTSERVICE = 73;

  private static final int LAYOUT_ITEMLISTSERVICETYPE = 74;

  private static final int LAYOUT_ITEMLISTSHIMMERCAR = 75;

  private static final int LAYOUT_ITEMLISTSHIMMERSERVICE = 76;

  private static final int LAYOUT_ITEMLISTSHIMMERTEXT = 77;

  private static final int LAYOUT_ITEMLISTSHIMMERYOURTRIPS = 78;

  private static final int LAYOUT_ITEMLISTSUGGESTEDLOCATION = 79;

  private static final int LAYOUT_ITEMLISTSUPPORT = 80;

  private static final int LAYOUT_ITEMLISTWALLETTRANSACTION = 81;

  private static final int LAYOUT_ITEMLISTYOURTRIPS = 82;

  /**
   * IDs 83 to 88 are the six layouts whose names sort after every item_ name:
   * layout_bottom_navigation_item, notification_dialog, the two row_message_item rows,
   * upload_documents_bottom_sheet and version_update_dialog.
   */
  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATIONITEM = 83;

  private static final int LAYOUT_NOTIFICATIONDIALOG = 84;

  private static final int LAYOUT_ROWMESSAGEITEMINCOMING = 85;

  private static final int LAYOUT_ROWMESSAGEITEMOUTGOING = 86;

  private static final int LAYOUT_UPLOADDOCUMENTSBOTTOMSHEET = 87;

  /**
   * Highest internal ID. It equals the entry count used to size INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VERSIONUPDATEDIALOG = 88;

  /**
   * Maps R.layout resource IDs to the dense internal IDs above, so the switches can use small
   * constants instead of resource IDs. It is sized for the 88 entries, so the puts below do not
   * grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Insertion order does not matter here, because SparseIntArray keeps its keys sorted and finds
    // them by binary search. Each R.layout value must appear once; a second put for the same key
    // would replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Worked path: getDataBinder with R.layout.bottom_sheet_add_documents reads 2 here, and (2 -
    // 1) / 50 = 0 sends it to internalGetViewDataBinding0, where case 2 checks the tag
    // "layout/bottom_sheet_add_documents_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_documents, LAYOUT_BOTTOMSHEETADDDOCUMENTS);
    // Each resource must pair with the constant of its own name. Were this put given another
    // layout's constant, the call would reach that other layout's case, compare the root's tag
    // with the other tag string, and throw an IllegalArgumentException naming the other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_car_receiver_details, LAYOUT_BOTTOMSHEETCARRECEIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_payment_method, LAYOUT_BOTTOMSHEETCHOOSEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_generic, LAYOUT_BOTTOMSHEETGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_view_receiver_images, LAYOUT_BOTTOMSHEETVIEWRECEIVERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_country_code_selector, LAYOUT_BOTTOMSHEETCOUNTRYCODESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_pager_item, LAYOUT_CUSTOMVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_car, LAYOUT_FRAGMENTADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_places, LAYOUT_FRAGMENTADDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tip, LAYOUT_FRAGMENTADDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_service_information_fragment, LAYOUT_FRAGMENTBOOKINGSERVICEINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_dialog, LAYOUT_FRAGMENTCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_info, LAYOUT_FRAGMENTCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_listing, LAYOUT_FRAGMENTCARLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chauffeur_confirmed, LAYOUT_FRAGMENTCHAUFFEURCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_dropoff_location, LAYOUT_FRAGMENTCHOOSEDROPOFFLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_pickup_location, LAYOUT_FRAGMENTCHOOSEPICKUPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_service_type, LAYOUT_FRAGMENTCHOOSESERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_dropoff_location, LAYOUT_FRAGMENTCONFIRMDROPOFFLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default, LAYOUT_FRAGMENTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_select_contact, LAYOUT_FRAGMENTDIALOGSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_search, LAYOUT_FRAGMENTLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loader, LAYOUT_FRAGMENTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_dialog, LAYOUT_FRAGMENTLOGOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looking_for_chauffer, LAYOUT_FRAGMENTLOOKINGFORCHAUFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_receiver_detail, LAYOUT_FRAGMENTMANUALRECEIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_home, LAYOUT_FRAGMENTMAPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_listing, LAYOUT_FRAGMENTPAYMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_menu, LAYOUT_FRAGMENTPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_earn, LAYOUT_FRAGMENTREFEREARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retry_dialog, LAYOUT_FRAGMENTRETRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_places_listing, LAYOUT_FRAGMENTSAVEDPLACESLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_trips_detail, LAYOUT_FRAGMENTSCHEDULETRIPSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_location, LAYOUT_FRAGMENTSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_map, LAYOUT_FRAGMENTSTARTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_location, LAYOUT_FRAGMENTUPDATELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_transaction, LAYOUT_FRAGMENTWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_trips, LAYOUT_FRAGMENTYOURTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_trips_history, LAYOUT_FRAGMENTYOURTRIPSHISTORY);
    // item_line_separator maps to 56: (56 - 1) / 50 = 1, so its binding is built in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_separator, LAYOUT_ITEMLINESEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_separator_payment_method, LAYOUT_ITEMLINESEPARATORPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_attach_documents, LAYOUT_ITEMLISTATTACHDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_car, LAYOUT_ITEMLISTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_car_images, LAYOUT_ITEMLISTCARIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_choose_location, LAYOUT_ITEMLISTCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_country_code, LAYOUT_ITEMLISTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_filter, LAYOUT_ITEMLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_heading, LAYOUT_ITEMLISTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_location_type, LAYOUT_ITEMLISTLOCATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_payment_listing, LAYOUT_ITEMLISTPAYMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_payment_method, LAYOUT_ITEMLISTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_places, LAYOUT_ITEMLISTPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_price_breakdown, LAYOUT_ITEMLISTPRICEBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_menu, LAYOUT_ITEMLISTPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_location, LAYOUT_ITEMLISTSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_select_contact, LAYOUT_ITEMLISTSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_service, LAYOUT_ITEMLISTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_service_type, LAYOUT_ITEMLISTSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shimmer_car, LAYOUT_ITEMLISTSHIMMERCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shimmer_service, LAYOUT_ITEMLISTSHIMMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shimmer_text, LAYOUT_ITEMLISTSHIMMERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shimmer_your_trips, LAYOUT_ITEMLISTSHIMMERYOURTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_suggested_location, LAYOUT_ITEMLISTSUGGESTEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_support, LAYOUT_ITEMLISTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_wallet_transaction, LAYOUT_ITEMLISTWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_your_trips, LAYOUT_ITEMLISTYOURTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_navigation_item, LAYOUT_LAYOUTBOTTOMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_dialog, LAYOUT_NOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_item_incoming, LAYOUT_ROWMESSAGEITEMINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_item_outgoing, LAYOUT_ROWMESSAGEITEMOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_documents_bottom_sheet, LAYOUT_UPLOADDOCUMENTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_update_dialog, LAYOUT_VERSIONUPDATEDIALOG);
  }

  /**
   * Builds the binding for internal IDs 1 to 50. The caller has already checked that tag is not
   * null. For a matching ID, the tag must equal the string in that case exactly, or an
   * IllegalArgumentException is thrown. A binding is returned only on a match.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the dense internal ID, never on an R.layout value, so each case label here
    // is one of the LAYOUT_ constants 1 to 50.
    switch(internalId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, not on tag. A tag that is not a String, or is a
          // different string, fails the test without an exception here and reaches the throw
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A known layout with the wrong tag is treated as an error, not a miss. The method
          // throws instead of returning null, so a null result never stands for a layout that is
          // in this table.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // For each case the expected tag is "layout/" plus the resource name plus "_0": here
        // "layout/bottom_sheet_add_documents_0" passes, while "bottom_sheet_add_documents" or
        // "layout/bottom_sheet_add_documents_1" falls through to the throw.
        case  LAYOUT_BOTTOMSHEETADDDOCUMENTS: {
          if ("layout/bottom_sheet_add_documents_0".equals(tag)) {
            return new BottomSheetAddDocumentsBindingImpl(component, view);
          }
          // The message names this case's layout and appends the received tag by string
          // concatenation, so a tag that is not a String shows as its toString.
          throw new IllegalArgumentException("The tag for bottom_sheet_add_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCARRECEIVERDETAILS: {
          if ("layout/bottom_sheet_car_receiver_details_0".equals(tag)) {
            return new BottomSheetCarReceiverDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_car_receiver_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOOSEPAYMENTMETHOD: {
          if ("layout/bottom_sheet_choose_payment_method_0".equals(tag)) {
            return new BottomSheetChoosePaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_choose_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGENERIC: {
          if ("layout/bottom_sheet_generic_0".equals(tag)) {
            return new BottomSheetGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIEWRECEIVERIMAGES: {
          if ("layout/bottom_sheet_view_receiver_images_0".equals(tag)) {
            return new BottomSheetViewReceiverImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_view_receiver_images is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOUNTRYCODESELECTOR: {
          // The tag keeps the resource's own spelling, "bottomsheet" without an underscore; a root
          // tagged "layout/bottom_sheet_country_code_selector_0" fails here.
          if ("layout/bottomsheet_country_code_selector_0".equals(tag)) {
            return new BottomsheetCountryCodeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_country_code_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWPAGERITEM: {
          if ("layout/custom_view_pager_item_0".equals(tag)) {
            return new CustomViewPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_pager_item is invalid. Received: " + tag);
        }
        // fragment_add_car, fragment_add_places and fragment_add_tip (9 to 11) share the
        // fragment_add_ start, but each case tests its own full tag, so a shared start matches
        // none of the others.
        case  LAYOUT_FRAGMENTADDCAR: {
          if ("layout/fragment_add_car_0".equals(tag)) {
            return new FragmentAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPLACES: {
          if ("layout/fragment_add_places_0".equals(tag)) {
            return new FragmentAddPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTIP: {
          if ("layout/fragment_add_tip_0".equals(tag)) {
            return new FragmentAddTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGSERVICEINFORMATIONFRAGMENT: {
          // The resource name already ends in "_fragment", and the tag adds "_0" after it, so the
          // compared string ends in "_fragment_0".
          if ("layout/fragment_booking_service_information_fragment_0".equals(tag)) {
            return new FragmentBookingServiceInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_service_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALL: {
          if ("layout/fragment_call_0".equals(tag)) {
            return new FragmentCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELDIALOG: {
          if ("layout/fragment_cancel_dialog_0".equals(tag)) {
            return new FragmentCancelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARINFO: {
          if ("layout/fragment_car_info_0".equals(tag)) {
            return new FragmentCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARLISTING: {
          if ("layout/fragment_car_listing_0".equals(tag)) {
            return new FragmentCarListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAUFFEURCONFIRMED: {
          if ("layout/fragment_chauffeur_confirmed_0".equals(tag)) {
            return new FragmentChauffeurConfirmedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chauffeur_confirmed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEDROPOFFLOCATION: {
          if ("layout/fragment_choose_dropoff_location_0".equals(tag)) {
            return new FragmentChooseDropoffLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_dropoff_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPICKUPLOCATION: {
          if ("layout/fragment_choose_pickup_location_0".equals(tag)) {
            return new FragmentChoosePickupLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_pickup_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSESERVICETYPE: {
          if ("layout/fragment_choose_service_type_0".equals(tag)) {
            return new FragmentChooseServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMDROPOFFLOCATION: {
          if ("layout/fragment_confirm_dropoff_location_0".equals(tag)) {
            return new FragmentConfirmDropoffLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_dropoff_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULT: {
          if ("layout/fragment_default_0".equals(tag)) {
            return new FragmentDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSELECTCONTACT: {
          if ("layout/fragment_dialog_select_contact_0".equals(tag)) {
            return new FragmentDialogSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
          if ("layout/fragment_image_preview_0".equals(tag)) {
            return new FragmentImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSEARCH: {
          if ("layout/fragment_list_search_0".equals(tag)) {
            return new FragmentListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADER: {
          if ("layout/fragment_loader_0".equals(tag)) {
            return new FragmentLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUTDIALOG: {
          // fragment_login (29) and fragment_logout_dialog (30) sit side by side; a login root
          // passed with this layout's ID throws with "Received: layout/fragment_login_0".
          if ("layout/fragment_logout_dialog_0".equals(tag)) {
            return new FragmentLogoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKINGFORCHAUFFER: {
          // Compares against "looking_for_chauffer", the spelling of this resource name, not the
          // "chauffeur" of fragment_chauffeur_confirmed at ID 18; each tag keeps its own
          // resource's spelling.
          if ("layout/fragment_looking_for_chauffer_0".equals(tag)) {
            return new FragmentLookingForChaufferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_looking_for_chauffer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALRECEIVERDETAIL: {
          if ("layout/fragment_manual_receiver_detail_0".equals(tag)) {
            return new FragmentManualReceiverDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_receiver_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPHOME: {
          if ("layout/fragment_map_home_0".equals(tag)) {
            return new FragmentMapHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTLISTING: {
          if ("layout/fragment_payment_listing_0".equals(tag)) {
            return new FragmentPaymentListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          // Exact equality keeps this case from accepting "layout/fragment_profile_menu_0": that
          // tag belongs to ID 38, and passing it with R.layout.fragment_profile throws here.
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEMENU: {
          if ("layout/fragment_profile_menu_0".equals(tag)) {
            return new FragmentProfileMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFEREARN: {
          if ("layout/fragment_refer_earn_0".equals(tag)) {
            return new FragmentReferEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETRYDIALOG: {
          if ("layout/fragment_retry_dialog_0".equals(tag)) {
            return new FragmentRetryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retry_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDPLACESLISTING: {
          if ("layout/fragment_saved_places_listing_0".equals(tag)) {
            return new FragmentSavedPlacesListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_places_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULETRIPSDETAIL: {
          if ("layout/fragment_schedule_trips_detail_0".equals(tag)) {
            return new FragmentScheduleTripsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_trips_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          // Worked failure: getDataBinder with R.layout.fragment_search on a root tagged
          // "layout/fragment_search_location_0" reaches this case and throws "The tag for
          // fragment_search is invalid. Received: layout/fragment_search_location_0".
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLOCATION: {
          if ("layout/fragment_search_location_0".equals(tag)) {
            return new FragmentSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTMAP: {
          if ("layout/fragment_start_map_0".equals(tag)) {
            return new FragmentStartMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId has no case in this method. getDataBinder avoids this by
    // routing only IDs 1 to 50 here.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal IDs 51 to 88: exact tag match or
   * IllegalArgumentException.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels here run from 51 to 88. An ID from 1 to 50 matches none of them and ends in
    // null, which getDataBinder's block test keeps from happening.
    switch(internalId) {
          case  LAYOUT_FRAGMENTUPDATELOCATION: {
            if ("layout/fragment_update_location_0".equals(tag)) {
              return new FragmentUpdateLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_location is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETTRANSACTION: {
            // fragment_wallet_transaction (52) and item_list_wallet_transaction (81) differ only
            // in prefix; the whole string is compared, so neither accepts the other's tag.
            if ("layout/fragment_wallet_transaction_0".equals(tag)) {
              return new FragmentWalletTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_transaction is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBVIEW: {
            if ("layout/fragment_webview_0".equals(tag)) {
              return new FragmentWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYOURTRIPS: {
            if ("layout/fragment_your_trips_0".equals(tag)) {
              return new FragmentYourTripsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_your_trips is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTYOURTRIPSHISTORY: {
            // fragment_your_trips (54) is a prefix of this name; equals compares whole strings, so
            // the two tags never stand in for each other.
            if ("layout/fragment_your_trips_history_0".equals(tag)) {
              return new FragmentYourTripsHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_your_trips_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLINESEPARATOR: {
            // A tag of "layout/item_line_separator_payment_method_0" starts with this case's name
            // but is not equal to the full string, so it fails here and belongs to ID 57 below.
            if ("layout/item_line_separator_0".equals(tag)) {
              return new ItemLineSeparatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_line_separator is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLINESEPARATORPAYMENTMETHOD: {
            if ("layout/item_line_separator_payment_method_0".equals(tag)) {
              return new ItemLineSeparatorPaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_line_separator_payment_method is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTATTACHDOCUMENTS: {
            if ("layout/item_list_attach_documents_0".equals(tag)) {
              return new ItemListAttachDocumentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_attach_documents is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTCAR: {
            if ("layout/item_list_car_0".equals(tag)) {
              return new ItemListCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_car is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTCARIMAGES: {
            // item_list_car (59) is a prefix of this name; the whole-string comparison keeps a car
            // row's tag from passing here.
            if ("layout/item_list_car_images_0".equals(tag)) {
              return new ItemListCarImagesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_car_images is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTCHOOSELOCATION: {
            if ("layout/item_list_choose_location_0".equals(tag)) {
              return new ItemListChooseLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_choose_location is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTCOUNTRYCODE: {
            if ("layout/item_list_country_code_0".equals(tag)) {
              return new ItemListCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTFILTER: {
            if ("layout/item_list_filter_0".equals(tag)) {
              return new ItemListFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTHEADING: {
            if ("layout/item_list_heading_0".equals(tag)) {
              return new ItemListHeadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_heading is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTLOCATIONTYPE: {
            if ("layout/item_list_location_type_0".equals(tag)) {
              return new ItemListLocationTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_location_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTPAYMENTLISTING: {
            // item_list_payment_listing (66) shares its ending with fragment_payment_listing (35),
            // which lives in the first switch method; the full name in each tag keeps them apart.
            if ("layout/item_list_payment_listing_0".equals(tag)) {
              return new ItemListPaymentListingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_payment_listing is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTPAYMENTMETHOD: {
            if ("layout/item_list_payment_method_0".equals(tag)) {
              return new ItemListPaymentMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_payment_method is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTPLACES: {
            if ("layout/item_list_places_0".equals(tag)) {
              return new ItemListPlacesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_places is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTPRICEBREAKDOWN: {
            if ("layout/item_list_price_breakdown_0".equals(tag)) {
              return new ItemListPriceBreakdownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_price_breakdown is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTPROFILEMENU: {
            if ("layout/item_list_profile_menu_0".equals(tag)) {
              return new ItemListProfileMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_profile_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSEARCHLOCATION: {
            // item_list_search_location at 71 and fragment_search_location at 46 share their
            // ending but fall in different blocks, so each is reachable only through its own
            // method.
            if ("layout/item_list_search_location_0".equals(tag)) {
              return new ItemListSearchLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_search_location is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSELECTCONTACT: {
            if ("layout/item_list_select_contact_0".equals(tag)) {
              return new ItemListSelectContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_select_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSERVICE: {
            if ("layout/item_list_service_0".equals(tag)) {
              return new ItemListServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_service is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSERVICETYPE: {
            // item_list_service (73) is a prefix of this name, and its tag
            // "layout/item_list_service_0" fails this comparison just as this tag fails that one.
            if ("layout/item_list_service_type_0".equals(tag)) {
              return new ItemListServiceTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_service_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSHIMMERCAR: {
            // The four shimmer layouts, 75 to 78, each have their own binding class and their own
            // tag string, so a shimmer row cannot be bound with another shimmer layout's ID.
            if ("layout/item_list_shimmer_car_0".equals(tag)) {
              return new ItemListShimmerCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_shimmer_car is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSHIMMERSERVICE: {
            if ("layout/item_list_shimmer_service_0".equals(tag)) {
              return new ItemListShimmerServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_shimmer_service is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSHIMMERTEXT: {
            if ("layout/item_list_shimmer_text_0".equals(tag)) {
              return new ItemListShimmerTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_shimmer_text is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSHIMMERYOURTRIPS: {
            if ("layout/item_list_shimmer_your_trips_0".equals(tag)) {
              return new ItemListShimmerYourTripsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_shimmer_your_trips is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSUGGESTEDLOCATION: {
            if ("layout/item_list_suggested_location_0".equals(tag)) {
              return new ItemListSuggestedLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_suggested_location is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTSUPPORT: {
            // item_list_support is 80 while fragment_support is 50, the last ID of the first
            // block, so the two support layouts are built in different methods.
            if ("layout/item_list_support_0".equals(tag)) {
              return new ItemListSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_support is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTWALLETTRANSACTION: {
            if ("layout/item_list_wallet_transaction_0".equals(tag)) {
              return new ItemListWalletTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_wallet_transaction is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTYOURTRIPS: {
            if ("layout/item_list_your_trips_0".equals(tag)) {
              return new ItemListYourTripsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_your_trips is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTBOTTOMNAVIGATIONITEM: {
            // This layout's name itself begins with "layout_", so its tag begins "layout/layout_";
            // both parts stay in the compared string.
            if ("layout/layout_bottom_navigation_item_0".equals(tag)) {
              return new LayoutBottomNavigationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_navigation_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NOTIFICATIONDIALOG: {
            if ("layout/notification_dialog_0".equals(tag)) {
              return new NotificationDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for notification_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWMESSAGEITEMINCOMING: {
            // The incoming and outgoing rows are separate layouts with separate tags; a row
            // inflated from one and passed with the other's layoutId throws.
            if ("layout/row_message_item_incoming_0".equals(tag)) {
              return new RowMessageItemIncomingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_message_item_incoming is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWMESSAGEITEMOUTGOING: {
            if ("layout/row_message_item_outgoing_0".equals(tag)) {
              return new RowMessageItemOutgoingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_message_item_outgoing is invalid. Received: " + tag);
          }
          case  LAYOUT_UPLOADDOCUMENTSBOTTOMSHEET: {
            // upload_documents_bottom_sheet ends in "bottom_sheet" rather than starting with it,
            // so it sorts to 87, far from the bottom_sheet_ layouts at 2 to 6.
            if ("layout/upload_documents_bottom_sheet_0".equals(tag)) {
              return new UploadDocumentsBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for upload_documents_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_VERSIONUPDATEDIALOG: {
            // Past this last case, an ID of 89 would still route to this method, since (89 - 1) /
            // 50 = 1.
            if ("layout/version_update_dialog_0".equals(tag)) {
              return new VersionUpdateDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for version_update_dialog is invalid. Received: " + tag);
          }
        }
    // Reached only when internalId has no case in this method. getDataBinder routes only IDs 51 to
    // 88 here.
    return null;
  }

  /**
   * Returns the binding for a layout inflated into a single root view. An unknown layoutId gives
   * null. A known layout needs a non-null tag on view that equals the string its case expects;
   * otherwise this throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and internal IDs start at 1. So 0
    // here means the layout is not one this mapper knows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get a binding. Anything else drops to the null at the end without reading
    // the view, so an unknown layout never throws here, even with an untagged view.
    if(localizedLayoutId > 0) {
      // The root view's tag decides whether the binding can be built. Every case below compares it
      // to one exact string.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before dispatch, so an untagged root fails with this message. Without
        // it, the per-layout IllegalArgumentException would fire instead and report "Received:
        // null".
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 88 internal IDs into blocks of 50: (id - 1) / 50 is 0 for IDs 1 to 50 and 1 for
      // IDs 51 to 88. For example, 50 gives 49 / 50 = 0 and goes to internalGetViewDataBinding0,
      // while 51 gives 50 / 50 = 1 and goes to internalGetViewDataBinding1. If a case sits in the
      // wrong method, it is never reached and the call returns null. So each case must live in the
      // method its ID selects.
      if ((localizedLayoutId - 1) / 50 == 0) {
        // The dense internal ID is passed on, not layoutId, because the case labels are the
        // LAYOUT_ constants.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Second block, IDs 51 to 88 (88 gives 87 / 50 = 1). An ID of 101 or above gives 2, matches
      // neither test and falls through to null. Layouts numbered past 100 would need another block
      // and another branch here.
      if ((localizedLayoutId - 1) / 50 == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Null for a layout not in INTERNAL_LAYOUT_ID_LOOKUP, and for any internal ID outside both
    // blocks tested above.
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array returns null before any
   * lookup. For a known layout, the first view's tag must be non-null or a RuntimeException is
   * thrown. Every other path returns null, since no layout here has a case that builds a binding
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first, so views[0] is read only from an array with at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layout returns null from here on without reading any view, even an untagged one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same rule as the single-view overload: 0 means the layout is not in this mapper.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      // Same message as the single-view overload; a tagged views[0] simply falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string back to its R.layout ID, the reverse of the tag checks in the
   * switches. A null tag, or a tag not in the table, gives 0, never null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 before the map is consulted, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first getLayoutId call loads InnerLayoutIdLookup, so all 88 entries are in place before
    // this get. Example: "layout/fragment_home_0" gives R.layout.fragment_home, which
    // INTERNAL_LAYOUT_ID_LOOKUP maps to 25.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test stops an unknown tag's missing Integer from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable ID. It returns null when localId is not in
   * InnerBrLookup, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 5 gives "clickListener" and 0 gives "_all"; 23, or any negative ID, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Always returns a new list holding exactly one mapper: a new instance of the base adapters
   * library's DataBinderMapperImpl. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package, since its simple name is the same as this class's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ID to name table. It sits in a nested class, so its static block runs when the class
   * is first used, on the first convertBrIdToString call, rather than when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 23 IDs, 0 to 22, so the puts below do not grow it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // ID 0 is "_all". IDs 1 to 22 follow the alphabetical order of their names, so any name
      // inserted in the middle shifts every later ID.
      sKeys.put(0, "_all");
      sKeys.put(1, "attachedDocuments");
      // car (2) comes before carImage (3) because a name that is a prefix of another sorts first.
      sKeys.put(2, "car");
      sKeys.put(3, "carImage");
      // cardsList follows carImage because the comparison is by character code, where the
      // uppercase 'I' comes before the lowercase 'd'.
      sKeys.put(4, "cardsList");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "countries");
      sKeys.put(7, "custom");
      sKeys.put(8, "location");
      sKeys.put(9, "menuOption");
      sKeys.put(10, "message");
      sKeys.put(11, "model");
      sKeys.put(12, "myRidesData");
      sKeys.put(13, "paymentData");
      sKeys.put(14, "place");
      sKeys.put(15, "places");
      sKeys.put(16, "pricesData");
      sKeys.put(17, "serviceData");
      // services follows serviceData for the same reason: uppercase 'D' sorts before lowercase
      // 's'.
      sKeys.put(18, "services");
      sKeys.put(19, "supportData");
      sKeys.put(20, "supportHeading");
      sKeys.put(21, "type");
      sKeys.put(22, "wallet");
    }
  }

  /**
   * Tag string to R.layout ID table, used only by getLayoutId. Like InnerBrLookup, it is filled
   * when the class is first used, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 88, HashMap rounds the table up to 128 buckets. At the default
     * 0.75 load factor the resize threshold is 96, so the 88 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key must be the exact string that the matching switch case compares against. If the
      // two differ, getLayoutId returns an ID for a tag that getDataBinder then rejects with an
      // IllegalArgumentException.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // getLayoutId("layout/bottom_sheet_add_documents_0") returns
      // R.layout.bottom_sheet_add_documents from this entry, and INTERNAL_LAYOUT_ID_LOOKUP turns
      // that into 2.
      sKeys.put("layout/bottom_sheet_add_documents_0", R.layout.bottom_sheet_add_documents);
      sKeys.put("layout/bottom_sheet_car_receiver_details_0", R.layout.bottom_sheet_car_receiver_details);
      sKeys.put("layout/bottom_sheet_choose_payment_method_0", R.layout.bottom_sheet_choose_payment_method);
      sKeys.put("layout/bottom_sheet_generic_0", R.layout.bottom_sheet_generic);
      sKeys.put("layout/bottom_sheet_view_receiver_images_0", R.layout.bottom_sheet_view_receiver_images);
      // The key keeps "bottomsheet" as one word, like the resource;
      // getLayoutId("layout/bottom_sheet_country_code_selector_0") finds nothing and returns 0.
      sKeys.put("layout/bottomsheet_country_code_selector_0", R.layout.bottomsheet_country_code_selector);
      sKeys.put("layout/custom_view_pager_item_0", R.layout.custom_view_pager_item);
      sKeys.put("layout/fragment_add_car_0", R.layout.fragment_add_car);
      sKeys.put("layout/fragment_add_places_0", R.layout.fragment_add_places);
      sKeys.put("layout/fragment_add_tip_0", R.layout.fragment_add_tip);
      sKeys.put("layout/fragment_booking_service_information_fragment_0", R.layout.fragment_booking_service_information_fragment);
      sKeys.put("layout/fragment_call_0", R.layout.fragment_call);
      sKeys.put("layout/fragment_cancel_dialog_0", R.layout.fragment_cancel_dialog);
      sKeys.put("layout/fragment_car_info_0", R.layout.fragment_car_info);
      sKeys.put("layout/fragment_car_listing_0", R.layout.fragment_car_listing);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chauffeur_confirmed_0", R.layout.fragment_chauffeur_confirmed);
      sKeys.put("layout/fragment_choose_dropoff_location_0", R.layout.fragment_choose_dropoff_location);
      sKeys.put("layout/fragment_choose_pickup_location_0", R.layout.fragment_choose_pickup_location);
      sKeys.put("layout/fragment_choose_service_type_0", R.layout.fragment_choose_service_type);
      sKeys.put("layout/fragment_confirm_dropoff_location_0", R.layout.fragment_confirm_dropoff_location);
      sKeys.put("layout/fragment_default_0", R.layout.fragment_default);
      sKeys.put("layout/fragment_dialog_select_contact_0", R.layout.fragment_dialog_select_contact);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_preview_0", R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_list_search_0", R.layout.fragment_list_search);
      sKeys.put("layout/fragment_loader_0", R.layout.fragment_loader);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_logout_dialog_0", R.layout.fragment_logout_dialog);
      // The key is spelled "chauffer", as the resource and its switch case are; the "chauffeur"
      // spelling appears only in the fragment_chauffeur_confirmed key.
      sKeys.put("layout/fragment_looking_for_chauffer_0", R.layout.fragment_looking_for_chauffer);
      sKeys.put("layout/fragment_manual_receiver_detail_0", R.layout.fragment_manual_receiver_detail);
      sKeys.put("layout/fragment_map_home_0", R.layout.fragment_map_home);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_payment_listing_0", R.layout.fragment_payment_listing);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_menu_0", R.layout.fragment_profile_menu);
      sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
      sKeys.put("layout/fragment_refer_earn_0", R.layout.fragment_refer_earn);
      sKeys.put("layout/fragment_retry_dialog_0", R.layout.fragment_retry_dialog);
      sKeys.put("layout/fragment_saved_places_listing_0", R.layout.fragment_saved_places_listing);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_trips_detail_0", R.layout.fragment_schedule_trips_detail);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_location_0", R.layout.fragment_search_location);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_start_map_0", R.layout.fragment_start_map);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_update_location_0", R.layout.fragment_update_location);
      sKeys.put("layout/fragment_wallet_transaction_0", R.layout.fragment_wallet_transaction);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_your_trips_0", R.layout.fragment_your_trips);
      sKeys.put("layout/fragment_your_trips_history_0", R.layout.fragment_your_trips_history);
      sKeys.put("layout/item_line_separator_0", R.layout.item_line_separator);
      // Both separator keys sit in the table; HashMap matches whole keys, so the shorter one is
      // never returned for the longer tag.
      sKeys.put("layout/item_line_separator_payment_method_0", R.layout.item_line_separator_payment_method);
      sKeys.put("layout/item_list_attach_documents_0", R.layout.item_list_attach_documents);
      sKeys.put("layout/item_list_car_0", R.layout.item_list_car);
      sKeys.put("layout/item_list_car_images_0", R.layout.item_list_car_images);
      sKeys.put("layout/item_list_choose_location_0", R.layout.item_list_choose_location);
      sKeys.put("layout/item_list_country_code_0", R.layout.item_list_country_code);
      sKeys.put("layout/item_list_filter_0", R.layout.item_list_filter);
      sKeys.put("layout/item_list_heading_0", R.layout.item_list_heading);
      sKeys.put("layout/item_list_location_type_0", R.layout.item_list_location_type);
      sKeys.put("layout/item_list_payment_listing_0", R.layout.item_list_payment_listing);
      sKeys.put("layout/item_list_payment_method_0", R.layout.item_list_payment_method);
      sKeys.put("layout/item_list_places_0", R.layout.item_list_places);
      sKeys.put("layout/item_list_price_breakdown_0", R.layout.item_list_price_breakdown);
      sKeys.put("layout/item_list_profile_menu_0", R.layout.item_list_profile_menu);
      sKeys.put("layout/item_list_search_location_0", R.layout.item_list_search_location);
      sKeys.put("layout/item_list_select_contact_0", R.layout.item_list_select_contact);
      sKeys.put("layout/item_list_service_0", R.layout.item_list_service);
      sKeys.put("layout/item_list_service_type_0", R.layout.item_list_service_type);
      sKeys.put("layout/item_list_shimmer_car_0", R.layout.item_list_shimmer_car);
      sKeys.put("layout/item_list_shimmer_service_0", R.layout.item_list_shimmer_service);
      sKeys.put("layout/item_list_shimmer_text_0", R.layout.item_list_shimmer_text);
      sKeys.put("layout/item_list_shimmer_your_trips_0", R.layout.item_list_shimmer_your_trips);
      sKeys.put("layout/item_list_suggested_location_0", R.layout.item_list_suggested_location);
      sKeys.put("layout/item_list_support_0", R.layout.item_list_support);
      sKeys.put("layout/item_list_wallet_transaction_0", R.layout.item_list_wallet_transaction);
      sKeys.put("layout/item_list_your_trips_0", R.layout.item_list_your_trips);
      sKeys.put("layout/layout_bottom_navigation_item_0", R.layout.layout_bottom_navigation_item);
      sKeys.put("layout/notification_dialog_0", R.layout.notification_dialog);
      sKeys.put("layout/row_message_item_incoming_0", R.layout.row_message_item_incoming);
      sKeys.put("layout/row_message_item_outgoing_0", R.layout.row_message_item_outgoing);
      sKeys.put("layout/upload_documents_bottom_sheet_0", R.layout.upload_documents_bottom_sheet);
      // 88 puts in all, one per LAYOUT_ constant. A layout left out here would still bind through
      // getDataBinder but would get 0 from getLayoutId.
      sKeys.put("layout/version_update_dialog_0", R.layout.version_update_dialog);
    }
  }
}
