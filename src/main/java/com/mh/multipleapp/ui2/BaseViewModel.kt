/*
 * An empty, open ViewModel that bounds BaseActivity's VM type parameter.
 */
package com.mh.multipleapp.ui2

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
