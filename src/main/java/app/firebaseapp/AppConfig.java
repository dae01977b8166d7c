/*
 * Immutable holder of the seven configuration strings of a cloud app, set once by the constructor
 * and read through public final fields; nothing here checks them, so any may be null.
 */
package app.firebaseapp;

/** The seven values a cloud app is configured with. */
public final class AppConfig {
    public final String appId;
    public final String apiKey;
    public final String databaseUrl;
    public final String trackingId;
    public final String messagingSenderId;
    public final String storageBucket;
    public final String projectId;

    /**
     * Arguments are stored in the order given; since all seven are Strings, swapping two of them
     * still compiles.
     */
    public AppConfig(String appId, String apiKey, String databaseUrl, String trackingId, String messagingSenderId,
            String storageBucket, String projectId) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.trackingId = trackingId;
        this.messagingSenderId = messagingSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }
}
