package app.task;

import app.camera.ObserverWrapper;
import app.common.ValuePair;

import java.util.concurrent.ExecutorService;

/** Attaches observers to observables' data, each wrapped to get values on its executor. */
public final class ObserverHost {
    /**
     * The pair holds the wrapper the observer had before (null if none), which stops and is
     * removed, and the observer to attach.
     */
    public void attach(ObservableHolder holder, ExecutorService executor, ValuePair pair) {
        // The old wrapper is switched off and removed before the new one is attached, so two
        // wrappers of this holder's pair never both sit on the data.
        ObserverWrapper old = (ObserverWrapper) pair.first;
        if (old != null) {
            old.active.set(false);
            holder.data.removeObserver(old);
        }
        ObserverWrapper wrapper = new ObserverWrapper(executor, (ObserverWrapper.Observer) pair.second);
        holder.data.observe(wrapper);
    }
}
