package sheet;

/*
 * Stand-in for the obfuscated members of Material's BottomSheetBehavior (inset and padding state,
 * private in the served class) that the R8-merged app/dispatch/OrderActionCallback writes to. No
 * job runs through it.
 */
public class BottomSheetBehavior<V> {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;

    public void I() {}
}
