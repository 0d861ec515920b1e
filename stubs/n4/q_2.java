// Stand-in for the consent SDK's debug parameter.
package n4;

public enum q_2 {
    DEBUG_PARAM_UNKNOWN, ALWAYS_SHOW, GEO_OVERRIDE_EEA, GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES
}
