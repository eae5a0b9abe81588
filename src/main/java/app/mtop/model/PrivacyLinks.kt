/*
 * Reads the privacy policy and user agreement links from ConfigValues, with a default used when a
 * key is missing.
 */
package app.mtop.model

import app.config.ConfigValues

object PrivacyLinks {

    fun getPrivacyPolicyUrl(): String {
        return ConfigValues.getString("privacy_policy_url", "")
    }

    fun getUserAgreementUrl(): String {
        return ConfigValues.getString("user_agreement_url", "")
    }

}
