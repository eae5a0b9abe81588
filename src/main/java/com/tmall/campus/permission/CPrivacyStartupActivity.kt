package com.tmall.campus.permission

import com.alibaba.android.intl.privacy.activity.PrivacyStartupActivity

/**
 * Where the privacy gate redirects every activity of the main process while consent is missing.
 * It has no UI: it opens the consent dialog, or the target once consent is given.
 */
class CPrivacyStartupActivity : PrivacyStartupActivity()
