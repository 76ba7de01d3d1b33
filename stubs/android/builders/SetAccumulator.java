package builders;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as builders.SetAccumulator
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class SetAccumulator {
    public SetAccumulator(Object... args) {}
    public static builders.SetAccumulator EMPTY = new builders.SetAccumulator();
    public boolean readOnly;
    public int length;
    public void checkIsMutable() {}
}
