package com.calderio.qjcode.config;

/**
 * Folders the app writes to, relative to the external storage root.
 */
public class DirConfig {
    /**
     * One level only, so it can be made under the storage root directly.
     */
    public static final String IMAGE_SAVE_PATH = "/qjcode";
}
