/*
 * Declares an internal class with no members and no constructor parameters.
 */
package com.welmefen.core.backend.modelsRequest

internal class CurrencyRequestImpl
