package app.coreplugin;

/** The options of a cloud app as the Dart side sends and receives them. */
public final class AppOptions {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    /**
     * Filled from the custom auth domain map, not the app config.
     */
    public String authDomain;
    public String databaseUrl;
    public String storageBucket;
    public String trackingId;
}
