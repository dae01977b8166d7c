package app.messaging;

import android.content.Intent;

/** Handles an intent. */
public interface IntentHandler {
    /**
     * Gets the intent as delivered; the interface sets no thread rule.
     */
    void handle(Intent intent);
}
