/*
 * Debug options a consent request may list; each request carries at most one geography override.
 */
package consentsdk;

/**
 * Debug parameters sent with a consent request.
 */
public enum DebugParam {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
