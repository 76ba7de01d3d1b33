package app.async;

/*
 * Stand-in for a library internal (Play Core's IAppUpdateService binder interface) that the
 * R8-merged app/async/ServiceConnectTask names as app.async.AppUpdateService; not served under this
 * name. Only the members called; no job runs through it.
 */
public interface AppUpdateService extends android.os.IInterface {
}
