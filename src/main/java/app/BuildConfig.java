package app;

import app.keys.ConfigKeys;

/**
 * Build constants: the two keys that unwrap the config's content address and catalogue password.
 */
public final class BuildConfig {
    public static final String l = ConfigKeys.primaryKey;
    public static final String p = ConfigKeys.secondaryKey;
}
