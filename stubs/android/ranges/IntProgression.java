package ranges;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as ranges.IntProgression
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class IntProgression {
    public IntProgression(Object... args) {}
    public int first;
    public int last;
    public int step;
}
