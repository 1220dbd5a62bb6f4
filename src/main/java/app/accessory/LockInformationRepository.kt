package app.accessory

/**
 * Where the Wi-Fi access-code screen looks up the information of its lock.
 */
class LockInformationRepository
