package E9;

/*
 * Stand-in for a library internal (DataStore's update collector) that the pending c0/y_2.kt names
 * as E9.x_2; not served under this name. No job runs through it.
 */
public class x_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public x_2(int kind, Object owner) {}

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return kotlin.Unit.INSTANCE;
    }
}
