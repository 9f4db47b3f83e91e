package com.api.feature.analytics.models

/**
 * The properties of an analytics event: a subclass's fields, each under the JSON name its
 * annotation gives (SerializedName and its aliases, or EventKey).
 */
abstract class EventProperty
