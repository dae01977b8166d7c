/*
 * Each run does one of two jobs. Kind 2 reads an app's config into AppOptions and succeeds the
 * task source with an InitializeResponse, or fails it on an exception. Any other kind stores the
 * event for its context, then asks the work scheduler to upload that context.
 */
package app.camera;

import app.coreplugin.AppOptions;
import app.coreplugin.CorePlugin;
import app.coreplugin.InitializeResponse;
import app.events.Event;
import app.events.EventContext;
import app.firebaseapp.AppConfig;
import app.firebaseapp.AppInstance;
import app.scheduling.EventScheduler;
import app.tasks.TaskSource;

/**
 * Runs one of two jobs chosen by kind. Kind 2 (plugin, app, task source) succeeds the source with
 * the app's InitializeResponse; kind 8 (scheduler, context, event) persists the event in the
 * scheduler's store and asks for an upload of the context.
 */
public final class PluginTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PluginTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // Only kind 2 takes this branch; every other value runs the event branch, not just 8.
        if (kind == 2) {
            AppInstance app = (AppInstance) second;
            TaskSource source = (TaskSource) third;
            // The casts on the two lines above sit outside the try, so a wrong type throws out of
            // run and is not passed to source.fail.
            try {
                AppConfig config = app.config;
                AppOptions options = new AppOptions();
                options.apiKey = config.apiKey;
                options.appId = config.appId;
                options.messagingSenderId = config.messagingSenderId;
                options.projectId = config.projectId;
                options.databaseUrl = config.databaseUrl;
                options.storageBucket = config.storageBucket;
                options.trackingId = config.trackingId;
                // Taken from the static per-name map and not from the config; it is null when no
                // custom domain is stored for this app name.
                options.authDomain = CorePlugin.customAuthDomains.get(app.name);
                source.succeed(new InitializeResponse(app.name, options, app.dataCollectionEnabled));
            } catch (Exception e) {
                // Any exception raised while the response is built goes to the source and does not
                // escape run.
                source.fail(e);
            }
        } else {
            EventScheduler scheduler = (EventScheduler) first;
            EventContext context = (EventContext) second;
            // The event is persisted first, so it is already in the store when the upload for its
            // context is scheduled.
            scheduler.store.persist(context, (Event) third);
            scheduler.workScheduler.schedule(context, 1);
        }
    }
}
