/*
 * Scheduled task whose kind selects its action: kind 0 disconnects a connected ServiceConnector,
 * while any other kind only logs a warning about long-queued tasks.
 */
package app.shared;

public final class ServiceTimerTask extends ScheduledTask {
    public final int kind;
    public final ServiceConnector connector;

    public ServiceTimerTask(ServiceConnector connector, ServiceContext context, int kind) {
        super(context);
        this.kind = kind;
        this.connector = connector;
    }

    @Override
    public final void onRun() {
        int i = this.kind;
        ServiceConnector connector = this.connector;
        switch (i) {
            case 0:
                // The connection check and disconnect come only after checkWorkerThread; a
                // connector that is not connected is left alone.
                connector.checkWorkerThread();
                if (connector.isConnected()) {
                    connector.getLog().verbose.log("Inactivity, disconnecting from the service");
                    connector.disconnect();
                    return;
                }
                return;
            default:
                connector.getLog().warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}
