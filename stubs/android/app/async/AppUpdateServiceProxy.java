package app.async;

/*
 * Stand-in for a library internal (Play Core's binder proxy for IAppUpdateService) that the
 * R8-merged app/async/ServiceConnectTask names as app.async.AppUpdateServiceProxy; not served under
 * this name. No job runs through it.
 */
public class AppUpdateServiceProxy implements AppUpdateService {
    private final android.os.IBinder remote;

    public AppUpdateServiceProxy(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
