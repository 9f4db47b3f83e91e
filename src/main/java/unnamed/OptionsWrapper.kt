/*
 * Wraps one Options value, with its flags, modules and values, in a class.
 */
package unnamed

class OptionsWrapper(val options: Options)
