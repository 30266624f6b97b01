/*
 * Declares an empty class with no members or behaviour.
 */
package com.mh.multipleapp.ui2

class LockAppUtils
