/*
 * Carries the optional referral code for the splash screen and converts it to and from a Bundle
 * under the key "referralCode".
 */
package production.zofeur.customer.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
  val referralCode: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("referralCode", this.referralCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SplashFragmentArgs {
      bundle.setClassLoader(SplashFragmentArgs::class.java.classLoader)
      val __referralCode : String?
      if (bundle.containsKey("referralCode")) {
        __referralCode = bundle.getString("referralCode")
      } else {
        __referralCode = null
      }
      return SplashFragmentArgs(__referralCode)
    }
  }
}
