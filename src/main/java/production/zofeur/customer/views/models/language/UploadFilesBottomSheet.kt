/*
 * Holds four label strings Gson reads from the JSON keys camera, images, pdf and title.
 */
package production.zofeur.customer.views.models.language

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so an absent key does not become an empty string.
 */
data class UploadFilesBottomSheet(
  @SerializedName("camera")
  val camera: String,
  @SerializedName("images")
  val images: String,
  @SerializedName("pdf")
  val pdf: String,
  @SerializedName("title")
  val title: String
)
