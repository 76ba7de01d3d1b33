package event;

import java.util.HashMap;

/*
 * Stand-in for Firebase transport's logged event (the value that its event builder builds), which
 * R8 merged into app/databinding/TabPagerBinding. Not served under this name. Holds the properties
 * the builder passes in; no job runs through it.
 */
public final class LoggedEvent {
    public final String transportName;
    public final Integer priorityCode;
    public final EventPayload encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final HashMap autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    /**
     * Every field may be null here, whereas Firebase transport's event builder will not build
     * without a transport name, encoded payload, event and uptime millis, and metadata map.
     */
    public LoggedEvent(String transportName, Integer priorityCode, EventPayload encodedPayload, Long eventMillis,
            Long uptimeMillis, HashMap autoMetadata, Integer productId, String pseudonymousId,
            byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.priorityCode = priorityCode;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }
}
