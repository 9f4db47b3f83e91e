package unnamed

/** The sign-out under the Robot screen's name: its hooks run as the user signs out. */
typealias LogoutManager = Logout
