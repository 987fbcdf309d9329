/*
 * Bundles the camera, images and document callbacks into one object. Each method simply invokes
 * its lambda.
 */
package production.zofeur.customer.views.bottomsheets

class UploadOptionClickListener(
        val cameraListener: () -> Unit,
        val imagesListener: () -> Unit,
        val documentListener: () -> Unit
) {
    fun cameraClicked() = cameraListener()
    fun imageClicked() = imagesListener()
    fun documentClicked() = documentListener()
}
