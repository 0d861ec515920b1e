// Stand-in for the consent SDK's debug parameter.
package com.google.android.gms.internal.consent_sdk;

public enum DebugParam {
    DEBUG_PARAM_UNKNOWN, ALWAYS_SHOW, GEO_OVERRIDE_EEA, GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES
}
