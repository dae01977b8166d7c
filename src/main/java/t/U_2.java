package t;

/** The screen flash: `a` lights the screen (main thread), `c` schedules its timeouts. */
public final class U_2 {
    public final Runnable a;
    public final F.e c;

    public U_2(Runnable flash, F.e scheduler) {
        a = flash;
        c = scheduler;
    }
}
