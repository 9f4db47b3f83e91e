package unnamed

/** Registers the device for the chat's push messages, on the chat's executors. */
class DeviceRegistrar(val schedulers: Schedulers)
