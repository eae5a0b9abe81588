package app.common

/**
 * Mainland mobile number check: 11 digits starting with 1.
 */
object PhoneValidator {
    private val MOBILE = Regex("^1\\d{10}$")

    fun isValid(phone: String?): Boolean = phone != null && MOBILE.matches(phone)
}
