package E9;

/*
 * Stand-in for a library internal (a kotlinx.coroutines flow operator) that the pending c0/t_2.kt
 * names as E9.l_2; not served under this name. No job runs through it.
 */
public class l_2 {
    public l_2(Object upstream, Object block) {}

    public Object collect(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return kotlin.Unit.INSTANCE;
    }
}
