@file:JvmName("Extensions")

package production.zofeur.customer.views.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import production.zofeur.customer.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Several helpers are called both as an extension and as a plain function; the plain form
// delegates to the extension under its own JVM name.

fun View.show() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }

fun View.hide() { visibility = View.INVISIBLE }

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("goneView")
fun gone(view: View) = view.gone()

/** A colour or drawable resource as the view's background. */
fun View.changeBackground(resource: Int) = setBackgroundResource(resource)

fun Context.loadImage(url: String?, imageView: ImageView) {
    Glide.with(this).load(url).into(imageView)
}

@JvmName("loadImageWith")
fun loadImage(context: Context, url: String?, imageView: ImageView) = context.loadImage(url, imageView)

/** The brand picture of a card type; an unknown type shows the generic card. */
fun ImageView.setCardType(cardType: String?) = setImageResource(
    when (cardType) {
        Enums.CardType.MASTER_CARD.key -> R.drawable.ic_mastercard
        Enums.CardType.VISA.key -> R.drawable.visa_card
        Enums.CardType.AMERICAN_EXPRESS.key -> R.drawable.american_express
        else -> R.drawable.ic_card
    }
)

/** A short toast; nothing without a context. */
fun T(context: Context?, message: String) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

@JvmName("toast")
fun Context.T(message: String) = T(this, message)

fun Context.checkPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

@JvmName("checkPermissionOf")
fun checkPermission(context: Context, permission: String) = context.checkPermission(permission)

/** True when GPS or the network location provider is on. */
fun Context.isLocationEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

@JvmName("isLocationEnabledOf")
fun isLocationEnabled(context: Context) = context.isLocationEnabled()

fun Context.isInternetAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

@JvmName("isInternetAvailableOf")
fun isInternetAvailable(context: Context?) = context?.isInternetAvailable() ?: false

/** Hides the soft keyboard from whatever view of the activity has focus. */
fun Activity.closeKeypad() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("closeKeypadOf")
fun closeKeypad(activity: Activity) = activity.closeKeypad()

fun hideKeyboard(view: View, context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(context: Context, view: View) {
    view.requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Re-encodes the picture in place as a JPEG of IMAGE_QUALITY; null when it is not a picture. */
fun File.compress(): File? {
    val bitmap = BitmapFactory.decodeFile(absolutePath) ?: return null
    outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.IMAGE_QUALITY, it) }
    return this
}

/** The file as a multipart form part named partName; null when the file is missing. */
fun File.convertFileToMultiPart(mime: String, partName: String): MultipartBody.Part? =
    if (!exists()) null else MultipartBody.Part.createFormData(partName, name, asRequestBody(mime.toMediaTypeOrNull()))

@JvmName("convertFileToMultiPartOf")
fun convertFileToMultiPart(file: File, mime: String, partName: String) = file.convertFileToMultiPart(mime, partName)

/** Copies a picked document into the cache under fileName; null when it can't be read. */
@Suppress("UNUSED_PARAMETER")
fun Context.copyUriToFile(uri: Uri, fileName: String, mime: String): File? = try {
    val dest = File(cacheDir, fileName)
    contentResolver.openInputStream(uri)?.use { input -> dest.outputStream().use { input.copyTo(it) } }
        ?.let { dest }
} catch (e: Exception) {
    null
}

/** A new, empty picture file in the cache for the camera to write into. */
fun Context.createFile(): File =
    File.createTempFile("${Constants.IMAGE_NAME}_${System.currentTimeMillis()}", ".jpg", cacheDir)

/** The document's display name, or the last part of its path. */
fun Context.getFileNameFromUri(uri: Uri): String {
    contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0)?.let { name -> return name }
    }
    return uri.lastPathSegment?.substringAfterLast('/') ?: "${Constants.DOCUMENT_NAME}_${System.currentTimeMillis()}"
}

/** Writes the JSON text to a new file in the cache. */
fun createJSONFile(context: Context, json: String): File =
    File.createTempFile("data_${System.currentTimeMillis()}", ".json", context.cacheDir).apply { writeText(json) }

fun Context.copyToClipBoard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
}

// The server's date-times are "yyyy-MM-dd HH:mm:ss" (an ISO 'T' is accepted too) in UTC; its
// timestamps are epoch seconds. Both are shown in the device's zone as DATE_FORMAT.
private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

fun String.dateTimeToMillis(): Long? = try {
    SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(replace('T', ' ').take(SERVER_DATE_TIME_FORMAT.length))?.time
} catch (e: Exception) {
    null
}

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.getDateTime(): String? = this?.dateTimeToMillis()?.let { getDateTime(it / 1000) }

fun Number.getDateTime(): String = getDateTime(toLong())

fun getDateTime(seconds: Long): String =
    SimpleDateFormat(Constants.DATE_FORMAT, Locale.getDefault()).format(Date(seconds * 1000))

/** The clock time of an instant in milliseconds, e.g. "04:05 PM". */
fun getDayTime(millis: Long): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(millis))

/** A chat message's ISO date-time shown as SIMPLE_DATE_TIME_FORMAT; null when unreadable. */
fun getMessageDateTime(dateTime: String?): String? = dateTime?.dateTimeToMillis()?.let {
    SimpleDateFormat(Constants.SIMPLE_DATE_TIME_FORMAT, Locale.getDefault()).format(Date(it))
}

fun getOneDecimalPlaces(context: Context, value: Double): String =
    String.format(context.resources.configuration.locales[0], "%.1f", value)

/** A vector drawable drawn into a bitmap for a map marker. */
fun Context.bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(this, vectorResId) ?: return null
    drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
    val bitmap = Bitmap.createBitmap(drawable.bounds.width(), drawable.bounds.height(), Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

@JvmName("bitmapDescriptorFromVectorOf")
fun bitmapDescriptorFromVector(context: Context, vectorResId: Int) = context.bitmapDescriptorFromVector(vectorResId)

fun clearNotificationsById(context: Context, id: Int) =
    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
