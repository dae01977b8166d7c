package app.coreplugin;

/** What the Dart side gets for an initialised app: its name, options and data collection setting. */
public final class InitializeResponse {
    public final String name;
    public final AppOptions options;
    public final boolean dataCollectionEnabled;

    /**
     * The options object is kept, not copied; later changes to it show here.
     */
    public InitializeResponse(String name, AppOptions options, boolean dataCollectionEnabled) {
        this.name = name;
        this.options = options;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }
}
