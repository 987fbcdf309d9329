package production.zofeur.customer.views.models.helper

/**
 * A LiveData value that is handled once: a redelivered value (after rotation or on a new
 * observer) gives null from getContentIfNotHandled.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
