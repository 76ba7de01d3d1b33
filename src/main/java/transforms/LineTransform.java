/*
 * A Function1 used when item names are joined chunk by chunk: each chunk comes back followed by a
 * newline, whatever kind was given.
 */
package transforms;

import kotlin.jvm.functions.Function1;

/**
 * The receipt's item-name lambdas (kinds 0 and 1, one per BillPrinter call site): each 40-character
 * chunk after the first is printed on a line of its own.
 */
public final class LineTransform implements Function1<String, CharSequence> {
    private final int kind;

    public LineTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(String chunk) {
        return chunk + "\n";
    }
}
