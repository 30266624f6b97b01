/*
 * Ui2MainActivity extension that only calls the activity's loadInstallApps, with nothing added.
 */
package com.mh.multipleapp.ui2

fun Ui2MainActivity.loadInstallAppsOnInit() {
    loadInstallApps()
}
