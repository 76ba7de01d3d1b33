package transcode;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as transcode.DataTranscoder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface DataTranscoder {
    engine.ResourceHandle transform(engine.ResourceHandle resource, load.TranscodeOptions options);
}
