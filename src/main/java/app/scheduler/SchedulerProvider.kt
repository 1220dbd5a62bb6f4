package app.scheduler

/** Where a BLE connection manager's Rx work is scheduled; the DI graph hands one to BleConnectionManager. */
interface SchedulerProvider
