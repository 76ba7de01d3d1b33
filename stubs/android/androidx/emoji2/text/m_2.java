package androidx.emoji2.text;

/*
 * Stand-in for an obfuscated emoji2 internal (the span-adding callback interface) that the R8-merged
 * app/dispatch/TaskDispatcher implements as androidx.emoji2.text.m_2; not public under this name in
 * the served library. No job runs through it.
 */
public interface m_2 {
}
