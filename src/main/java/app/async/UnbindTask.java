/*
 * Releases a service connection in one of two ways picked by kind: 0 takes a ServiceBinding,
 * counts down its ongoing calls and unbinds under its lock once none remain; any other kind takes
 * a ConnectionHolder, detaches the death recipient from its binding's service, then clears the
 * service.
 */
package app.async;

public final class UnbindTask extends SafeRunnable {
    public final int kind;
    public final Object owner;

    public UnbindTask(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        switch (kind) {
            case 0: {
                final ServiceBinding serviceBinding = (ServiceBinding) owner;
                synchronized (serviceBinding.lock) {
                    // Unbind only when no other ongoing call still uses the connection
                    if (serviceBinding.activeCalls.get() > 0 && serviceBinding.activeCalls.decrementAndGet() > 0) {
                        serviceBinding.logger.debug("Leaving the connection open for other ongoing calls.");
                    } else {
                        if (serviceBinding.service != null) {
                            serviceBinding.logger.debug("Unbind from service.");
                            serviceBinding.context.unbindService(serviceBinding.connection);
                            serviceBinding.isBinding = false;
                            serviceBinding.service = null;
                            serviceBinding.connection = null;
                        }
                        // onDisconnected runs whether or not a service was still bound.
                        serviceBinding.onDisconnected();
                    }
                    return;
                }
            }
            default: {
                // Detach the death recipient from the released service
                final ServiceBinding binding = (ServiceBinding) ((ConnectionHolder) owner).serviceBinding;
                binding.logger.debug("unlinkToDeath");
                binding.service.asBinder().unlinkToDeath(binding.deathRecipient, 0);
                binding.service = null;
                binding.isBinding = false;
            }
        }
    }
}
