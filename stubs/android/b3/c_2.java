package b3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as b3.c_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface c_2 {
    default k9.d_2 A(X8.b_2 classId) { return null; }
    default StackTraceElement[] a(StackTraceElement[] array) { return array; }
    default boolean b(CharSequence charSequence, int spanStart, int spanEnd, androidx.emoji2.text.u_2 emoji2ViewHelper) { return false; }
    default Object c(k9.t_2 container, S8.G_2 proto, o9.y_2 expectedType) { return null; }
    default java.util.List<Object> d(k9.t_2 container, S8.t_2 proto) { return null; }
    default java.util.List<Object> g(k9.t_2 container, S8.G_2 proto) { return null; }
    default Object get() { return null; }
    default Object getResult() { return null; }
    default java.util.ArrayList<Object> h(S8.W_2 proto, U8.f_2 nameResolver) { return null; }
    default java.util.ArrayList<Object> i(k9.r_2 container) { return null; }
    default java.util.ArrayList<Object> j(S8.Q_2 proto, U8.f_2 nameResolver) { return null; }
    default void k(b3.n_2 task) { }
    default java.util.List<Object> m(k9.t_2 container, Y8.b_2 enumEntryProto, int callableKind) { return null; }
    default java.util.List<Object> n(k9.t_2 container, Y8.b_2 callableProto, int callableKind, int parameterIndex, S8.Z_2 proto) { return null; }
    default Object o(k9.t_2 container, S8.G_2 proto, o9.y_2 expectedType) { return null; }
    default java.util.List<Object> p(k9.t_2 container, S8.G_2 proto) { return null; }
    default java.util.List<Object> r(k9.t_2 container, Y8.b_2 proto, int callableKind) { return null; }
}
