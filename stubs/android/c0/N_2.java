package c0;

/*
 * Stand-in for a library internal (DataStore's single-process store) that the pending c0 Kotlin
 * files name as c0.N_2; not served under this name. Only the members read; no job runs through it.
 */
public class N_2 {
    public final Scope c = new Scope();
    public final Updates h = new Updates();
    public final Initializer i = new Initializer();

    public Updates h() {
        return h;
    }

    public static class Scope {
        public Object s;
    }

    public static class Updates {
        public Object t;
        public Object c;
    }

    public static class Initializer {
        public Object u;
    }
}
