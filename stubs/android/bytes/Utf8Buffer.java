package bytes;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as bytes.Utf8Buffer
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Utf8Buffer {
    public Utf8Buffer(Object... args) {}
    public long size;
    public byte readByte() { return 0; }
    public bytes.ByteSequence readByteString(long byteCount) { return new bytes.ByteSequence(); }
}
