package com.mh.multipleapp.ui.event

/**
 * Posted on EventBus when a clone changes; carries the package and user id of that clone.
 */
class UIAppChange(val appPackage: String, val userId: Int)
