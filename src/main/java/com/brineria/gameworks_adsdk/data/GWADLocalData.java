/*
 * Loads a properties resource from the class path into one lazily created, process-wide instance
 * and answers key lookups from it with a caller-supplied default.
 */
package com.brineria.gameworks_adsdk.data;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The ad plug-ins' settings, read once from gwadsdk.properties on the class path. */
public class GWADLocalData {
    private static final String SETTINGS_FILE = "/gwadsdk.properties";
    private static GWADLocalData instance;
    private final Properties properties = new Properties();

    private GWADLocalData() {
        // An IOException while reading becomes an unchecked IllegalStateException, so GetInstance
        // callers need no checked handling.
        try (InputStream in = GWADLocalData.class.getResourceAsStream(SETTINGS_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SETTINGS_FILE, e);
        }
    }

    /**
     * Synchronized so that concurrent first calls build and load only one instance; later calls
     * return it without rereading the file.
     */
    public static synchronized GWADLocalData GetInstance() {
        if (instance == null) {
            instance = new GWADLocalData();
        }
        return instance;
    }

    public String readProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
