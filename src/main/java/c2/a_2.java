package c2;

/** Continues a completed task. */
public interface a_2 {
    Object a(i_2 task);
}
