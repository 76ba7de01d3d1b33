package event;

/*
 * Stand-in for Firebase transport's encoded event payload (an encoding name and its bytes), the
 * type of the encodedPayload property of event.LoggedEvent. Not served under this name; no job
 * runs through it.
 */
public final class EventPayload {
    public final String encoding;
    public final byte[] bytes;

    /**
     * Null encoding or bytes are simply stored here, whereas Firebase transport's encoded payload
     * throws NullPointerException for either.
     */
    public EventPayload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
