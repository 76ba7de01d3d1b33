/*
 * Once a binder is delivered, the ServiceBinding's service is set and isBinding cleared before the
 * queued tasks run, so each task sees a ready binding; a failed linkToDeath is only logged and the
 * queue still runs, then is cleared.
 */
package app.async;

import logging.LogWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Iterator;

/** Task that stores the connected service, links to its death and runs the pending tasks. */
public final class ServiceConnectTask extends SafeRunnable {
    public final ConnectionHolder connection;
    public final IBinder binder;

    public ServiceConnectTask(final ConnectionHolder connection, final IBinder binder) {
        super();
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void doWork() {
        final ServiceBinding binding = (ServiceBinding) this.connection.serviceBinding;
        final int marker = ApiCallback3.marker;
        final IBinder serviceBinder = this.binder;
        Object o;
        if (serviceBinder == null) {
            o = null;
        } else {
            // A binder from the same process hands back its AppUpdateService directly; any other
            // binder is wrapped in a proxy that makes remote calls; a null binder leaves service
            // null.
            final IInterface queryLocalInterface = serviceBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (queryLocalInterface instanceof AppUpdateService) {
                o = queryLocalInterface;
            } else {
                o = new AppUpdateServiceProxy(serviceBinder);
            }
        }
        binding.service = (AppUpdateService) o;
        final LogWriter logger = binding.logger;
        logger.debug("linkToDeath");
        try {
            binding.service.asBinder().linkToDeath(binding.deathRecipient, 0);
        } catch (RemoteException e) {
            logger.error(e, "linkToDeath failed");
        }
        binding.isBinding = false;
        final Iterator iterator = binding.pendingTasks.iterator();
        // Queued SafeRunnable tasks send their own exceptions to their callbacks, so one failing
        // task does not stop the rest.
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
        binding.pendingTasks.clear();
    }
}
