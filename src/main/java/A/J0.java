package A;

import app.task.TransformationInfo;

/** Told a surface request's new transformation. */
public interface J0 {
    /**
     * Gets the surface request's transformation once it changes.
     */
    void g(TransformationInfo info);
}
