package app.dispatch;

import checks.NullChecks;

public final class TagValue {
    public final String tag;
    /**
     * The string value associated with the tag. Nullable.
     */
    public final String value;

    /**
     * tag must be non-null and is checked here, while the value may be null and is stored as
     * given.
     */
    public TagValue(String tag, String str) {
        NullChecks.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = str;
    }
}
