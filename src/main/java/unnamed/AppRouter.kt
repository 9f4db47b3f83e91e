/*
 * Router that passes its RouterHost to RouterBase and implements RouterContract, adding no members
 * of its own.
 */
package unnamed

class AppRouter(router: RouterHost) : RouterBase(router), RouterContract
