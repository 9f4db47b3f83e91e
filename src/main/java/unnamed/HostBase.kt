package unnamed

/** The declaration a context receiver belongs to. */
interface HostBase
