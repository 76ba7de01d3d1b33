/*
 * Reacts to a dead remote binder by failing whatever work still waits on the object that owned it,
 * each failure being a RemoteException whose message is that object's name followed by " : Binder
 * has died.". The kind field decides how target is cast: 0 a ServiceBinding, 1 a
 * LegacyServiceBinding, any other value a RegistryState. The two binding cases fail and clear
 * their queued tasks, then call onDisconnected under the binding's lock; the registry case
 * notifies its pending ErrorCallbacks and then fails its completion sources under its lock.
 */
package app.async;

import completion.CompletionSource;

import legacy.LegacyServiceBinding;
import legacy.LegacyTask;

import remote.RegistryState;
import remote.ErrorCallback;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Handles binder death by failing the pending work of the owning connection.
 */
public final class BinderDeathHandler implements IBinder.DeathRecipient {
    /**
     * Must match the runtime type of target for the chosen branch, or the cast in binderDied
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BinderDeathHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void binderDied() {
        switch (kind) {
            case 0: {
                final ServiceBinding binding = (ServiceBinding) target;
                binding.logger.debug("reportBinderDeath");
                // No callback is expected to be registered here
                if (binding.callbackRef.get() != null) {
                    throw new ClassCastException();
                }
                binding.logger.debug("%s : Binder has died.", binding.name);
                // Tasks without a completion source are passed over; the rest each get a fresh
                // exception, e.g. name "store" gives the message "store : Binder has died.".
                for (SafeRunnable task : (ArrayList<SafeRunnable>) binding.pendingTasks) {
                    RemoteException e = new RemoteException(String.valueOf(binding.name).concat(" : Binder has died."));
                    CompletionSource callback = task.callback;
                    if (callback != null) {
                        callback.setException(e);
                    }
                }
                // Clearing only after the loop keeps ServiceConnectTask, which runs whatever is
                // left in pendingTasks, from running tasks already failed here.
                binding.pendingTasks.clear();
                synchronized (binding.lock) {
                    binding.onDisconnected();
                    return;
                }
            }
            case 1: {
                final LegacyServiceBinding binding = (LegacyServiceBinding) target;
                binding.logger.log("reportBinderDeath");
                if (binding.callbackRef.get() != null) {
                    throw new ClassCastException();
                }
                binding.logger.log("%s : Binder has died.", binding.name);
                for (LegacyTask task : (ArrayList<LegacyTask>) binding.pendingTasks) {
                    String name = String.valueOf(binding.name);
                    RemoteException e = new RemoteException(name.concat(" : Binder has died."));
                    CompletionSource callback = task.callback;
                    if (callback != null) {
                        callback.setException(e);
                    }
                }
                binding.pendingTasks.clear();
                synchronized (binding.lock) {
                    binding.onDisconnected();
                    return;
                }
            }
            default: {
                final RegistryState state = (RegistryState) target;
                state.logger.info("reportBinderDeath");
                if (state.callbackRef.get() != null) {
                    throw new ClassCastException();
                }
                state.logger.info("%s : Binder has died.", state.name);
                for (ErrorCallback call : (ArrayList<ErrorCallback>) state.pendingCalls) {
                    call.onError(new RemoteException(String.valueOf(state.name).concat(" : Binder has died.")));
                }
                state.pendingCalls.clear();
                synchronized (state.lock) {
                    // Failing and clearing the sources under state.lock keeps other code
                    // synchronized on that lock from touching the set mid-pass.
                    HashSet sources = state.sources;
                    for (CompletionSource source : (HashSet<CompletionSource>) sources) {
                        source.setException(new RemoteException(String.valueOf(state.name).concat(" : Binder has died.")));
                    }
                    sources.clear();
                    return;
                }
            }
        }
    }
}
